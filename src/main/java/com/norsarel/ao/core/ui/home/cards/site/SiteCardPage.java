package com.norsarel.ao.core.ui.home.cards.site;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import cards.BaseQuickOrderPage;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

/**
 * The home screen's site card as a page: always shown; where an order started from one of its
 * sites leads, and what it reports, go to the page listener.
 */
public class SiteCardPage extends BaseQuickOrderPage {

    /** The page type of the site card, for the card list to make its SiteCardViewHolder. */
    public static final int PAGE_TYPE = 1;

    public SiteCardPage(int position) {
        super(position);
    }

    @Override
    public int getPageType() {
        return PAGE_TYPE;
    }

    @Override
    public void start(final PageListener listener) {
        showState(new SiteCardModel(new SiteCardModel.Listener() {
            @Override
            public void onLoaded(@NonNull NavigationTarget target, @Nullable NavigationParams navigationParams) {
                listener.onNavigate(target, navigationParams);
            }

            @Override
            public void onFailed(@NonNull Notification notification) {
                listener.onNotify(notification);
            }

            @Override
            public void onSiteChanged(@NonNull NoloNearbySite site) {
            }
        }), listener);
    }
}
