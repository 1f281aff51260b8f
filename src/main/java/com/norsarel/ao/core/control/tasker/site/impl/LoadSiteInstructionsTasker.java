/*
 * Fetches a site's instructions through engageApiDirector and forwards the result unchanged to an
 * optional callback; nothing is stored.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSiteInstructionsTasker;
import com.norsarel.engage.api.nolo.model.order.NoloSiteInstruction;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class LoadSiteInstructionsTasker extends BaseTasker implements ILoadSiteInstructionsTasker {

    @Override
    public void getSiteInstructions(long siteId, int menuId, LoadSiteInstructionsCallback callback) {
        // siteId is cast from long to int, so values outside the int range wrap; ids must fit in
        // an int to reach the right site.
        engageApiDirector.k().h((int) siteId, menuId, new EngageCallbackHandler<List<NoloSiteInstruction>>("GET SITE INSTRUCTIONS") {
            @Override
            public void onSuccess(int statusCode, List<NoloSiteInstruction> data) {
                // A null callback drops the result. data is forwarded as received, even when it is
                // null.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFailure();
                }
                return false;
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
