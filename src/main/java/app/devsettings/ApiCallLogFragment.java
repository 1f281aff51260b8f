/*
 * Developer screen that lists the API calls logged by the analytics tracker and lets a tester open
 * one call or clear them all. On resume it asks the session manager to check access. It hands over
 * a callback that shows a notification, and dismissing that notification navigates home. Once the
 * view exists it reads the logged calls, sets a status line and binds the calls to a list adapter
 * whose row taps open a detail screen for the chosen event. It also wires a clear button that
 * wipes both the stored log and the adapter.
 */
package app.devsettings;

import app.ui.adapters.DevApiCallsAdapter;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import app.ui.binding.ApiCallLogBinding;

import java.util.LinkedList;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.SessionManager;

import app.navigation.NavigationTarget;

import app.navigation.base.NavigationParams;

import app.navigation.params.FailedApiCallParams;

import com.norsarel.ao.core.R;

public final class ApiCallLogFragment extends BaseViewBindingPageFragment<ApiCallLogBinding> {
    /**
     * Filled by the injector's setModuleHelper and read only through getModuleHelper.
     */
    @Inject public SessionManager moduleHelper;

    public SessionManager getModuleHelper() {
        SessionManager helper = this.moduleHelper;
        if (helper != null) {
            return helper;
        } else {
            // This is Kotlin's lateinit check: an unset field throws
            // UninitializedPropertyAccessException here, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("moduleHelper");
            return null;
        }
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.DEVSETTINGS;
    }

    @Override
    protected String getFragmentLabel() {
        String string = getString(R.string.api_call_log_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setFragBinding(ApiCallLogBinding.inflate(inflater));
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Callback handed to checkAccess; each Notification.Builder it receives is shown with a
        // dismiss action that returns the user to the home root.
        final class DismissToHomeAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                showDialog((Notification.Builder)p1);
                return Unit.INSTANCE;
            }


            private static final void navigateHome(ApiCallLogFragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                navigateToTarget(fragment, NavigationTarget.ROOT_HOME_SELECTED);
            }

            public final void showDialog(Notification.Builder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ApiCallLogFragment fragment = ApiCallLogFragment.this;
                fragment.showNotification(it.setActionOnDismiss(() -> navigateHome(fragment)).build());
            }

            DismissToHomeAction() {
                super(1);
            }
        }
        // A new callback is built on every resume, so the access check runs each time the screen
        // returns to the foreground.
        getModuleHelper().checkAccess(new DismissToHomeAction());
    }


    /**
     * Static bridge so the local callback classes can navigate through this fragment.
     */
    public static final void navigateToTarget(ApiCallLogFragment fragment, NavigationTarget target) {
        fragment.navigateToTargetFromInitiator(target);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The same list instance goes to the adapter below and also decides the status text.
        LinkedList apiCalls = tracker.getCalls(context);
        ApiCallLogBinding fragBinding = this.getFragBinding();
        // Without a binding, none of the status text, list or clear button is set up.
        if (fragBinding != null) {
            // isEmpty() ^ true just means not empty: one or more calls show the logged message,
            // and zero calls show the none message.
            fragBinding.statusText.setText(apiCalls.isEmpty() ^ true ? this.getString(R.string.api_calls_logged) : this.getString(R.string.no_api_calls));
            class ApiCallClickAction extends Lambda implements Function1 {
                ApiCallClickAction() {
                    super(1);
                }
                public final void onCallClicked(AnalyticsEvent event) {
                    ApiCallLogFragment fragment = ApiCallLogFragment.this;
                    FailedApiCallParams failedApiCallParams = new FailedApiCallParams(event);

                    // The tapped event travels to the detail screen target wrapped in
                    // FailedApiCallParams.
                    ApiCallLogFragment.navigateToTargetWithArgs(fragment, NavigationTarget.DEV_API_CALL_DETAIL_PRESSED, failedApiCallParams);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onCallClicked((AnalyticsEvent)p1);
                    return Unit.INSTANCE;
                }

            }
            DevApiCallsAdapter adapter = new DevApiCallsAdapter(apiCalls, new ApiCallClickAction());
            fragBinding.apiCallsList.setAdapter(adapter);
            // The binding is fetched again, and clearButton may be absent from the layout; in that
            // case no clear action exists.
            ApiCallLogBinding fragBinding1 = this.getFragBinding();
            if (fragBinding1 != null) {
                final ButtonBlock block;
                if ((block = fragBinding1.clearButton) != null) {
                    // The lambda captures this adapter and binding, so the click clears exactly
                    // the list shown now.
                    block.setOnClickListener(v -> onClearLogsClicked(this, adapter, fragBinding, v));
                }
            }
        }
    }

    /** Clears logged API calls and resets button text. */
    private static final void onClearLogsClicked(ApiCallLogFragment fragment, DevApiCallsAdapter adapter, ApiCallLogBinding binding, View theView) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Context context = fragment.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Stored calls are cleared first and the adapter second, so the list and the tracker
        // agree; the status is then forced to the empty message.
        tracker.clearCalls(context);
        adapter.clear();
        binding.statusText.setText(fragment.getString(R.string.no_api_calls));
    }

    public static final void navigateToTargetWithArgs(
            ApiCallLogFragment fragment, NavigationTarget navigationTarget, NavigationParams params) {
        // Passes params along so the target screen receives the selected call.
        fragment.navigateToTargetFromInitiator(navigationTarget, params);
    }
}
