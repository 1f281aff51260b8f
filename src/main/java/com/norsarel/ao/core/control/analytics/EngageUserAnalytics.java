/*
 * Sets Firebase Analytics user identity and user properties from the customer butler. A login
 * records the customer id, the account type and an "in" status, and a logout writes an "out"
 * status. Favorite sites are stored as one text property. The butler is field-injected through the
 * shared Dagger injector. The login and favorite updates are skipped unless the butler reports an
 * authenticated user.
 */
package com.norsarel.ao.core.control.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;

import java.util.Set;

import javax.inject.Inject;

public final class EngageUserAnalytics extends BaseEngageFirebaseAnalytics {

    @Inject public ICustomerButler customerButler;

    /**
     * If injection never filled the field, this throws the Kotlin uninitialized-property
     * exception; the return null after that call is never reached.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler customerButler = this.customerButler;
        if (customerButler != null) {
            return customerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void setLogin(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (getCustomerButler().isUserAuthenticated()) {
            getFirebaseAnalytics().setUserId(getCustomerButler().getCustomerId());
            getFirebaseAnalytics().setUserProperty("account_type", type);
            getFirebaseAnalytics().setUserProperty("last_login_status", "in");
        }
    }

    /**
     * Only the status property changes here; the user id and account type set at login are left as
     * they were.
     */
    public final void setLogout() {
        getFirebaseAnalytics().setUserProperty("last_login_status", "out");
    }

    public final void setUserFavoriteSites(Set<Integer> favoriteSiteIds) {
        Intrinsics.checkNotNullParameter(favoriteSiteIds, "favoriteSiteIds");
        if (getCustomerButler().isUserAuthenticated()) {
            // The set is saved through its toString form, so ids 3 and 7 become text such as "[3,
            // 7]", in the order the set iterates.
            getFirebaseAnalytics().setUserProperty("favorite_site_ids", favoriteSiteIds.toString());
        }
    }
}
