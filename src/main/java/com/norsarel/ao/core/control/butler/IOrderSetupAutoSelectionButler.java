package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;

import java.util.List;

/**
 * What automatic site selection has found so far: the order mode it runs for, the sites near the
 * delivery address, the one picked among them and the address itself. Cleared before each run.
 */
public interface IOrderSetupAutoSelectionButler {

    void reset();

    int getSelectedOrderMode();

    void setSelectedOrderMode(int orderMode);

    List<NoloNearbySite> getNearbySites();

    void setNearbySites(List<NoloNearbySite> nearbySites);

    NoloNearbySite getNearbySite();

    void setNearbySite(NoloNearbySite nearbySite);

    NoloNearbySitesWithEstimates getNearbySitesWithEstimates();

    void setNearbySitesWithEstimates(NoloNearbySitesWithEstimates nearbySitesWithEstimates);

    NoloNearbySiteWithEstimates getNearbySiteWithEstimates();

    void setNearbySiteWithEstimates(NoloNearbySiteWithEstimates nearbySiteWithEstimates);

    CustomerAddress getDeliveryAddress();

    void setDeliveryAddress(CustomerAddress deliveryAddress);

    /**
     * The closest of the sites (they come sorted by distance) whose delivery zone holds the
     * address, or null.
     */
    NoloNearbySite getSiteWithDeliveryInZone(List<NoloNearbySite> sites);

    NoloNearbySiteWithEstimates getSiteWithDeliveryInZoneWithEstimates(NoloNearbySitesWithEstimates sites);

    /**
     * Whether the picked site delivers through a third party.
     */
    boolean isThirdPartyDeliveryEnabled();
}
