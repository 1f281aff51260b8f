/*
 * Loads the privacy agreement contents, delivers them to onSuccess and caches each usable result
 * in LegalButler. A reply is usable when the HTML-rendered text of getClientContent or
 * getNcrContent is longer than 2 characters. A failed request, a null reply or unusable content
 * all take the failure path. That path delivers contents cached by an earlier load if there are
 * any, and otherwise passes a load-error notification builder to onFailure. As a singleton, the
 * class keeps one builder and one injected LegalButler for all calls.
 */
package com.norsarel.ao.core.control.tasker.privacypolicy;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.LegalButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.privacy.NoloPrivacyAgreementContents;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.norsarel.ao.core.R;
import kotlin.jvm.functions.Function1;

@Singleton
public final class GetPrivacyAgreementContentTasker extends BaseTasker {

    @Inject
    public LegalButler legalButler;

    /**
     * Built once and passed to onFailure on each failure, so all callers receive the same builder
     * instance.
     */
    private final Notification.Builder builder =
            Notification.buildFromStringResource(R.string.PRIVACY_AGREEMENT_LOAD_ERROR);

    public final LegalButler getLegalButler() {
        LegalButler iLegalButler = this.legalButler;
        if (iLegalButler != null) {
            return iLegalButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("legalButler");
        return null;
    }

    public final void getContents(final Function1 onSuccess,
                                  final Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        engageApiDirector.f().b(
                new EngageCallbackHandler<NoloPrivacyAgreementContents>("GET PRIVACY AGREEMENT CONTENTS") {
                    @Override
                    public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

                        // Fall back to the contents stored from an earlier successful load.
                        NoloPrivacyAgreementContents cachedPrivacyPolicy =
                                getLegalButler().getPrivacyAgreementContents();
                        if (cachedPrivacyPolicy != null) {
                            onSuccess.invoke(cachedPrivacyPolicy);
                        } else {
                            onFailure.invoke(GetPrivacyAgreementContentTasker.this.builder);
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(int statusCode, NoloPrivacyAgreementContents response) {
                        if (response != null) {
                            CharSequence clientContent =
                                    Html.fromHtml(response.getClientContent());
                            CharSequence ncrContent =
                                    Html.fromHtml(response.getNcrContent());
                            // Length is tested on the rendered text, not the raw HTML; e.g. a
                            // rendered length of 3 in either part passes, while lengths of 2 in
                            // both fail, and then the response is neither cached nor delivered.
                            if ((clientContent != null && clientContent.length() > 2) ||
                                    (ncrContent != null && ncrContent.length() > 2)) {
                                getLegalButler().setPrivacyAgreementContents(response);
                                onSuccess.invoke(response);
                            } else {
                                // Calling onFailure with placeholder values makes empty content
                                // fall back to the cached contents, just as a failed request does.
                                onFailure(0, "", "");
                            }
                        } else {
                            // A null response takes the same fallback route as unusable content.
                            onFailure(0, "", "");
                        }
                    }
                });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
