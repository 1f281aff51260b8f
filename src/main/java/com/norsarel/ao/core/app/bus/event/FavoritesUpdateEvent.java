/*
 * Event pairing a nearby site with whether it was added to or removed from favorites; both
 * constructor arguments must be non-null.
 */
package com.norsarel.ao.core.app.bus.event;

import kotlin.enums.EnumEntries;
import app.util.enums.EnumEntriesFactory;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

public final class FavoritesUpdateEvent {

    public NoloNearbySite site;

    public UpdateState state;

    /**
     * getEntries returns entries built once from values() when the enum class loads.
     */
    public enum UpdateState {
        FAVORITE_ADDED,
        FAVORITE_REMOVED;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntriesOf(values());
    }

    public FavoritesUpdateEvent(NoloNearbySite site, UpdateState state) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(state, "state");
        this.site = site;
        this.state = state;
    }
}
