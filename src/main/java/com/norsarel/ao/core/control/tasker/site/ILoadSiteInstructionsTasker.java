/*
 * Callers give a site id, typed long here, and a menu id; the callback receives the instruction
 * list or a failure without detail.
 */
package com.norsarel.ao.core.control.tasker.site;

import com.norsarel.engage.api.nolo.model.order.NoloSiteInstruction;

import java.util.List;

/**
 * Loads a site's instructions for a menu.
 */
public interface ILoadSiteInstructionsTasker {

    void getSiteInstructions(long siteId, int menuId, LoadSiteInstructionsCallback callback);

    interface LoadSiteInstructionsCallback {

        void onSuccess(List<NoloSiteInstruction> instructions);

        void onFailure();
    }
}
