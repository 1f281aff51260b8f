/*
 * Card state that SiteCardViewHolder.bind casts to take its Listener, which is then handed to each
 * SiteInfoPagerAdapter. The nested Listener has the same three callbacks as SiteCardListener,
 * which the adapter wraps around it for each site.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import cards.BaseQuickOrderState;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

class SiteCardModel extends BaseQuickOrderState {

    private Listener listener;

    /* package */ SiteCardModel(@NonNull Listener listener) {
        this.listener = listener;
    }

    @NonNull
    /* package */ Listener getListener() {
        return listener;
    }

    interface Listener {
        void onLoaded(@NonNull NavigationTarget target, @Nullable NavigationParams navigationParams);
        void onFailed(@NonNull Notification notification);
        void onSiteChanged(@NonNull NoloNearbySite site);
    }
}
