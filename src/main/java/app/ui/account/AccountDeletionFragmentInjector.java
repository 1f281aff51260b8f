/*
 * Dagger member-injection helper whose one static method assigns the given tasker to the
 * fragment's protected deletionTasker field.
 */
package app.ui.account;

import app.checkout.AccountDeletionFlowTasker;

import dagger.MembersInjector;

/**
 * DI for the account deletion fragment
 */
public abstract class AccountDeletionFragmentInjector implements MembersInjector {
    public static void injectDeletionTasker(AccountDeletionFragment instance, AccountDeletionFlowTasker tasker) {
        instance.deletionTasker = tasker;
    }
}
