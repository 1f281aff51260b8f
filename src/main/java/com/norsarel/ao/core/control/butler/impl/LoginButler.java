package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import javax.inject.Singleton;

/**
 * Which login flow the login screens are in: ordering (login asked for during checkout), a
 * forgotten password, account deletion or account data download behind two-factor verification,
 * and whether the account that just signed in was newly created by e-mail or by a social login.
 */
@Singleton
public class LoginButler extends BaseButler<LoginButler.LoginState> {

    static class LoginState {
        boolean inOrderFlow;
        boolean forgotPasswordFlow;
        boolean accountDeletionFlow;
        boolean downloadAccountDataFlow;
        boolean newAccount;
        boolean emailAccount;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "LoginState";
    }

    @Override
    protected LoginState getStateInstance() {
        return new LoginState();
    }

    /**
     * Records how the customer got signed in and ends any deletion or download flow, so the
     * two-factor screen that may follow verifies a login.
     */
    public void setupFlowData(boolean isNewAccount, boolean isEmailAccount) {
        state.newAccount = isNewAccount;
        state.emailAccount = isEmailAccount;
        state.accountDeletionFlow = false;
        state.downloadAccountDataFlow = false;
        saveStateToPersistence();
    }

    public boolean isNewEmailAccount() {
        return state.newAccount && state.emailAccount;
    }

    public boolean isNewSocialAccount() {
        return state.newAccount && !state.emailAccount;
    }

    public boolean isInOrderFlow() {
        return state.inOrderFlow;
    }

    /**
     * Set (by NavigationMapper) when checkout sends a user without a login or guest to the login
     * landing first, and cleared once checkout goes on with a customer.
     */
    public void setInOrderFlow(boolean inOrderFlow) {
        state.inOrderFlow = inOrderFlow;
        saveStateToPersistence();
    }

    public boolean isForgotPasswordFlow() {
        return state.forgotPasswordFlow;
    }

    public void setForgotPasswordFlow() {
        state.forgotPasswordFlow = true;
        saveStateToPersistence();
    }

    public void cancelForgotPasswordFlow() {
        state.forgotPasswordFlow = false;
        saveStateToPersistence();
    }

    public boolean isAccountDeletionFlow() {
        return state.accountDeletionFlow;
    }

    /**
     * The two-factor screen then deletes the account; it leaves a download flow.
     */
    public void setAccountDeletionFlow() {
        state.accountDeletionFlow = true;
        state.downloadAccountDataFlow = false;
        saveStateToPersistence();
    }

    public boolean isDownloadAccountDataFlow() {
        return state.downloadAccountDataFlow;
    }

    public void setDownloadAccountDataFlow() {
        state.downloadAccountDataFlow = true;
        state.accountDeletionFlow = false;
        saveStateToPersistence();
    }
}
