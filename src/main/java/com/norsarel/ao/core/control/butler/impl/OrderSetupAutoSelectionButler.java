/*
 * Persisted scratch state for automatic site selection. It holds the order mode, the nearby sites
 * (plain and with estimates), the site picked from each, and the delivery address. Every setter
 * writes one field and saves at once, and reset replaces the whole state with fresh defaults. The
 * two zone helpers only scan the list they are given and neither read nor write state.
 * isThirdPartyDeliveryEnabled reads the stored plain nearby site.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Keeps the state of automatic site selection between the zone check and the navigation that
 * follows it. The order mode starts at -1, meaning "not set".
 */
@Singleton
public class OrderSetupAutoSelectionButler extends BaseButler<OrderSetupAutoSelectionButler.AutoSelectionState> implements IOrderSetupAutoSelectionButler {

    /**
     * The plain and with-estimates results are independent fields; setting one never updates the
     * other, so callers must keep them in step.
     */
    static class AutoSelectionState {
        int selectedOrderMode;
        List<NoloNearbySite> nearbySites;
        NoloNearbySite nearbySite;
        NoloNearbySitesWithEstimates nearbySitesWithEstimates;
        NoloNearbySiteWithEstimates nearbySiteWithEstimates;
        CustomerAddress deliveryAddress;

        AutoSelectionState() {
            // -1 marks "no order mode yet"; callers must test for it before using the value as a
            // mode.
            this.selectedOrderMode = -1;
            // Starts as an empty list rather than null; setNearbySites keeps that true.
            this.nearbySites = new ArrayList<>();
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "OrderSetupAutoSelectionState";
    }

    @Override
    protected AutoSelectionState getStateInstance() {
        return new AutoSelectionState();
    }

    @Override
    public void reset() {
        // Building a new state object resets every field to its constructor default, including the
        // -1 order mode and the empty list, then persists that.
        state = new AutoSelectionState();
        saveStateToPersistence();
    }

    @Override
    public int getSelectedOrderMode() {
        return state.selectedOrderMode;
    }

    @Override
    public void setSelectedOrderMode(int orderMode) {
        state.selectedOrderMode = orderMode;
        saveStateToPersistence();
    }

    @Override
    public List<NoloNearbySite> getNearbySites() {
        // Returns the stored list itself, so changes made through it are not saved until the next
        // setter call.
        return state.nearbySites;
    }

    @Override
    public void setNearbySites(List<NoloNearbySite> nearbySites) {
        // Copied so the caller's list stays separate; null becomes an empty list.
        state.nearbySites = nearbySites != null ? new ArrayList<>(nearbySites) : new ArrayList<>();
        saveStateToPersistence();
    }

    @Override
    public NoloNearbySite getNearbySite() {
        return state.nearbySite;
    }

    @Override
    public void setNearbySite(NoloNearbySite nearbySite) {
        state.nearbySite = nearbySite;
        saveStateToPersistence();
    }

    @Override
    public NoloNearbySitesWithEstimates getNearbySitesWithEstimates() {
        return state.nearbySitesWithEstimates;
    }

    @Override
    public void setNearbySitesWithEstimates(NoloNearbySitesWithEstimates nearbySitesWithEstimates) {
        state.nearbySitesWithEstimates = nearbySitesWithEstimates;
        saveStateToPersistence();
    }

    @Override
    public NoloNearbySiteWithEstimates getNearbySiteWithEstimates() {
        return state.nearbySiteWithEstimates;
    }

    @Override
    public void setNearbySiteWithEstimates(NoloNearbySiteWithEstimates nearbySiteWithEstimates) {
        state.nearbySiteWithEstimates = nearbySiteWithEstimates;
        saveStateToPersistence();
    }

    @Override
    public CustomerAddress getDeliveryAddress() {
        return state.deliveryAddress;
    }

    @Override
    public void setDeliveryAddress(CustomerAddress deliveryAddress) {
        state.deliveryAddress = deliveryAddress;
        saveStateToPersistence();
    }

    @Override
    public NoloNearbySite getSiteWithDeliveryInZone(List<NoloNearbySite> sites) {
        if (sites != null) {
            for (NoloNearbySite site : sites) {
                // The first match in list order wins. For [A outside, B inside, C inside], B is
                // returned. This relies on the caller passing the list sorted by distance.
                if (site != null && site.isInDeliveryZone()) {
                    return site;
                }
            }
        }
        return null;
    }

    @Override
    public NoloNearbySiteWithEstimates getSiteWithDeliveryInZoneWithEstimates(NoloNearbySitesWithEstimates sites) {
        // A null container, or one with a null inner list, yields null, just like a list with no
        // site in zone.
        if (sites != null && sites.getNearbySitesWithEstimates() != null) {
            for (NoloNearbySiteWithEstimates site : sites.getNearbySitesWithEstimates()) {
                if (site != null && site.isInDeliveryZone()) {
                    return site;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isThirdPartyDeliveryEnabled() {
        NoloNearbySite nearbySite = state.nearbySite;
        // Reads only the plain picked site, not the with-estimates one. It is false when nothing
        // is picked or the site is missing.
        return nearbySite != null && nearbySite.getSite() != null && nearbySite.getSite().isThirdPartyDeliveryEnabled();
    }
}
