/*
 * Wraps the list of nearby sites with delivery estimates; the getter returns the same list
 * reference the constructor was given.
 */
package com.norsarel.engage.api.nolo.model.site;

import java.util.List;

public class NoloNearbySitesWithEstimates {
    private List<NoloNearbySiteWithEstimates> nearbySitesWithEstimates;

    public NoloNearbySitesWithEstimates(List<NoloNearbySiteWithEstimates> nearbySitesWithEstimates) {
        this.nearbySitesWithEstimates = nearbySitesWithEstimates;
    }

    public List<NoloNearbySiteWithEstimates> getNearbySitesWithEstimates() {
        return nearbySitesWithEstimates;
    }
}
