/*
 * Asks the server API for the current server time and, when a non-null Calendar comes back, stores
 * it on the injected server butler. No callback is taken and nothing is returned, so callers read
 * the time from the butler afterwards. A null result or a failed request leaves the stored time
 * unchanged.
 */
package com.norsarel.ao.core.control.tasker.time.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import java.util.Calendar;

import javax.inject.Inject;

public final class GetServerTimeTasker extends BaseTasker {
    @Inject
    public ServerButler serverButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ServerButler getServerButler() {
        ServerButler serverButler = this.serverButler;
        if (serverButler != null) {
            return serverButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serverButler");
        return null;
    }

    public final void getServerTime() {
        this.engageApiDirector.getServerApi().getServerTime(new EngageCallbackHandler<Calendar>("GET SERVER TIME") {
            @Override
            public void onSuccess(int type, Calendar result) {
                if (result != null) {
                    getServerButler().setServerTime(result);
                }
            }

            @Override
            public boolean onFailure(int type, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The error is not acted on; the handler only gets true back.
                return true;
            }
        });
    }
}
