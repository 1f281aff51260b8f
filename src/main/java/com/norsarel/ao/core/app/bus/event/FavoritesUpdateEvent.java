package com.norsarel.ao.core.app.bus.event;

import enums.EnumEntryList;
import app.util.enums.EnumEntriesFactory;

import runtime.KotlinIntrinsics;

import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

/**
 * Event that reports a site being added to or removed from favorites.
 */
public final class FavoritesUpdateEvent {

    public NoloNearbySite site;

    public UpdateState state;

    public enum UpdateState {
        FAVORITE_ADDED,
        FAVORITE_REMOVED;

        /**
         * Returns a list built once from values(), in declaration order.
         */
        public static EnumEntryList getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntriesOf(values());
    }

    public FavoritesUpdateEvent(NoloNearbySite site, UpdateState state) {
        KotlinIntrinsics.checkNotNullParameter(site, "site");
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        this.site = site;
        this.state = state;
    }
}
