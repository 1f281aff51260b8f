/*
 * Fetches the list of image URLs from the content API, takes the first one, cuts it at its last
 * slash and stores the part before it as the CDN base URL on the ContentButler. The caller's
 * onCompletion runs once the call ends, whether it succeeded, failed or returned nothing, so it
 * signals completion rather than success.
 */
package com.norsarel.ao.core.control.tasker.content.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.ContentButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import kotlin.text.StringsKt;

import java.util.List;

import javax.inject.Inject;

public final class GetCdnUrlTasker extends BaseTasker {
    @Inject
    public ContentButler contentButler;

    /**
     * Throws the Kotlin runtime's UninitializedPropertyAccessException if injection has not set
     * contentButler; the return null after it is never reached.
     */
    public final ContentButler getContentButler() {
        ContentButler contentButler = this.contentButler;
        if (contentButler != null) {
            return contentButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentButler");
        return null;
    }

    public final void getCdnUrl(final Function0<Unit> onCompletion) {
        Intrinsics.checkNotNullParameter(onCompletion, "onCompletion");
        this.engageApiDirector.getContentApi().getImageUrls(new EngageCallbackHandler<List<String>>("GET IMAGE URLS") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onCompletion.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, List<String> response) {
                // A null or empty list leaves the stored base URL unchanged. For a first entry
                // a/b/c.png, lastIndexOf gives 3 and the stored base becomes a/b; a null first
                // entry stores null.
                if (response != null && !response.isEmpty()) {
                    String firstUrl = response.get(0);
                    Number slashIndex = firstUrl != null ? firstUrl.lastIndexOf("/") : null;
                    String baseUrl = slashIndex != null ? firstUrl.substring(0, slashIndex.intValue()) : null;
                    GetCdnUrlTasker.this.getContentButler().setCdnBaseUrl(baseUrl);
                }
                onCompletion.invoke();
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
