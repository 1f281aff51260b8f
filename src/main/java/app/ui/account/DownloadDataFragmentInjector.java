/*
 * Dagger member-injection helper that assigns the given CustomerLoginTasker2 to the fragment's
 * protected downloadTasker field.
 */
package app.ui.account;

import app.checkout.CustomerLoginTasker2;

import dagger.MembersInjector;

public abstract class DownloadDataFragmentInjector implements MembersInjector {

    public static void injectDownloadTasker(DownloadDataFragment instance, CustomerLoginTasker2 downloadTasker) {
        instance.downloadTasker = downloadTasker;
    }
}
