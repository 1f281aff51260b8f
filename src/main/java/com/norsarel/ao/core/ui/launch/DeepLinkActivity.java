package com.norsarel.ao.core.ui.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.checkout.DeepLinkHandler;

import app.login.LaunchIntentFactory;

/**
 * Resolves an incoming deep link and forwards to its target, or launches the app with the link
 * when the app has not been launched yet.
 */
public class DeepLinkActivity extends AppCompatActivity {

    @Inject
    CoreConfiguration configuration;

    @Inject
    protected IAppSessionButler appSessionButler;

    @Inject
    DeepLinkHandler deepLinkRouter;

    @Inject
    LaunchIntentFactory intentFactory;

    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        routeLaunchIntent();
    }

    /**
     * A missing intent finishes at once. A link whose host matches our deep-link host is handled
     * directly. Anything else, including an intent with no data, goes through the app-link
     * provider first.
     */
    protected void routeLaunchIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        String ourHost = getString(R.string.DEEP_LINK_HOST);
        if (uri != null && ourHost.equals(uri.getHost())) {
            handleUri(uri);
            return;
        }
        // Both success and failure end in handleUri, falling back to the intent's own data, so
        // every path finishes this activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, linkData -> handleAppLinkResult(intent, linkData))
                .addOnFailureListener(this, e -> handleAppLinkError(intent, e));
    }

    private void handleAppLinkResult(Intent intent, PendingDynamicLinkData linkData) {
        // With no resolved link, the raw intent data is used; if that is also null, handleUri
        // finishes.
        if (linkData != null) {
            handleUri(linkData.getLink());
        } else {
            handleUri(intent.getData());
        }
    }

    private void handleAppLinkError(Intent intent, Exception e) {
        handleUri(intent.getData());
    }

    /**
     * Given a valid deep link, route the appropriate way based on application state.
     *
     * @param uri A deep link that has been registered to the app
     */
    protected void handleUri(@Nullable Uri uri) {
        if (uri == null) {
            finish();
            return;
        }

        // When the app is already launched, the link is routed in place. Otherwise the main
        // activity starts with the link, and its launch flow routes it.
        if (appSessionButler.isAppLaunched()) {
            deepLinkRouter.handleDeepLink(uri, this::launchResolvedTarget);
        } else {
            launchMainWithUri(uri);
        }
    }

    /**
     * Finishes whether or not a target was resolved; the notification is not used here.
     */
    private void launchResolvedTarget(@Nullable FragmentSpec spec, @Nullable Notification notification) {
        if (spec != null) {
            Intent intent = spec.getIntent(this);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtras(spec.getBundle());
                startActivity(intent);
                overridePendingTransition(R.anim.ENTER, R.anim.EXIT);
            }
        }
        finish();
    }

    /**
     * Given a deep link, launch the main activity in a new task with the link.
     *
     * @param uri Link that we want to launch to
     */
    protected void launchMainWithUri(Uri uri) {
        Intent launchIntent = intentFactory.createLaunchIntent(this);
        launchIntent.setData(uri);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop any existing
        // task so the link starts on a fresh back stack.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(launchIntent);
        finish();
    }
}
