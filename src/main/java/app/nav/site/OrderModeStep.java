/*
 * Settles the order mode on the order setup butler, then hands navigation to the parent
 * coordinator, using only the modes the selected site supports. Candidates are tried in turn: a
 * mode already set, the valid cart's mode, the historical order's mode, then a deep-link
 * preference. Failing those, several modes open a chooser. A single mode is taken directly, or
 * confirmed through a pop-up when a valid cart uses another mode. No modes at all fall back to
 * mode 1.
 */
package app.nav.site;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationTarget;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.norsarel.ao.core.R;

public abstract class OrderModeStep extends AddressNavigationCoordinator {
    public Context context;

    /**
     * Codes 1, 2, 4 and 16 map to their display-name strings; any other code yields 0.
     */
    private final int orderModeToStringId(int orderMode) {
        return orderMode != 1 ? orderMode != 2 ? orderMode != 4 ? orderMode != 16 ? 0 : R.string.orderMode16Name : R.string.orderMode4Name : R.string.orderMode2Name : R.string.orderMode1Name;
    }

    /**
     * Throws UninitializedPropertyAccessException when no context was injected; that Kotlin helper
     * always throws, so the null return is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    @Override
    public void navigate(NavigationRequest.NavigationRequestListener navListener) {
        Intrinsics.checkNotNullParameter(navListener, "navListener");
        NoloSiteResult siteResult = getOrderSetupButler().getSiteResult();
        NoloSite site = siteResult != null ? siteResult.getSite() : null;
        List<Integer> supportedOrderModes = site != null ? site.getSupportedOrderModes() : null;
        // A missing site result, site or mode list becomes an empty list. That leaves only the
        // deep-link and final branches, and both then set mode 1.
        if (supportedOrderModes == null) {
            supportedOrderModes = new ArrayList<>();
        }
        // A mode below 0 counts as unset; a set mode is kept only while the site still supports
        // it.
        if (getOrderSetupButler().getOrderMode() > -1 && supportedOrderModes.contains(Integer.valueOf(getOrderSetupButler().getOrderMode()))) {
            super.navigate(navListener);
        } else if (getCartButler().hasValidCart(true) && supportedOrderModes.contains(Integer.valueOf(getCartButler().getOrderMode()))) {
            getOrderSetupButler().setOrderMode(getCartButler().getOrderMode());
            super.navigate(navListener);
        } else {
            HistoricalOrder historicalOrder = getOrderSetupButler().getHistoricalOrder();
            if (historicalOrder != null && supportedOrderModes.contains(Integer.valueOf(historicalOrder.getOrderMode()))) {
                getOrderSetupButler().setOrderMode(historicalOrder.getOrderMode());
                super.navigate(navListener);
            } else if (getOrderSetupButler().getDeepLinkData() != null) {
                // Example: supported modes [4, 2] give 2; when none of 1, 16, 2 or 4 is supported,
                // mode 1 is still set.
                IOrderSetupButler orderSetupButler = getOrderSetupButler();
                // Deep links pick the first supported mode in this order of preference
                orderSetupButler.setOrderMode(supportedOrderModes.contains(1) ? 1 : supportedOrderModes.contains(16) ? 16 : supportedOrderModes.contains(2) ? 2 : supportedOrderModes.contains(4) ? 4 : 1);
                super.navigate(navListener);
            } else if (supportedOrderModes.size() > 1) {
                NavigationRequest.NavigationRequestListener.OrderNavListenerDefaults.navigateTo$default(navListener, NavigationTarget.START_ORDER_WITH_ORDER_MODES, null, 2, null);
            } else if (supportedOrderModes.size() == 1) {
                if (!getCartButler().hasValidCart(true)) {
                    IOrderSetupButler singleModeButler = getOrderSetupButler();
                    Object first = CollectionsKt.first(supportedOrderModes);
                    Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                    singleModeButler.setOrderMode(((Number) first).intValue());
                    super.navigate(navListener);
                    return;
                }
                // The cart was built for another mode, so ask before switching to the only supported one
                String currentModeName = getStringsManager().get(orderModeToStringId(getCartButler().getOrderMode()));
                IStringsManager stringsManager = getStringsManager();
                Object firstSupportedMode = CollectionsKt.first(supportedOrderModes);
                Intrinsics.checkNotNullExpressionValue(firstSupportedMode, "first(...)");
                String newModeName = stringsManager.get(orderModeToStringId(((Number) firstSupportedMode).intValue()));
                String placeholder = getContext().getString(R.string.orderModePlaceholder);
                Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
                String template = getStringsManager().get(R.string.changeOrderModeMessage);
                Intrinsics.checkNotNullExpressionValue(template, "get(...)");
                Intrinsics.checkNotNull(currentModeName);
                // Only the first placeholder gets the cart's current mode name, and every later
                // one gets the new name; with placeholder {p}, the template "from {p} to {p}" with
                // current A and new B gives "from A to B".
                String messageWithCurrentMode = StringsKt.replaceFirst(template, placeholder, currentModeName, false);
                Intrinsics.checkNotNull(newModeName);
                // supportedOrderModes is reassigned above, so the lambda needs this final copy.
                final List<Integer> list = supportedOrderModes;
                // Navigation pauses here: confirming sets the single supported mode and resumes
                // the parent navigate, while cancelling ends the request through onCancel.
                navListener.onNotify(Notification.buildFromMessage(StringsKt.replace(messageWithCurrentMode, placeholder, newModeName, false)).setDisplayType(Notification.DisplayType.OPTION_POP_UP).setActionOnConfirm(() -> {
                    IOrderSetupButler confirmButler = getOrderSetupButler();
                    Object confirmedMode = CollectionsKt.first(list);
                    Intrinsics.checkNotNullExpressionValue(confirmedMode, "first(...)");
                    confirmButler.setOrderMode(((Number) confirmedMode).intValue());
                    super.navigate(navListener);
                }).setActionOnCancel(() -> navListener.onCancel()).setConfirmStringResource(R.string.changeOrderModeConfirm).setCancelStringResource(R.string.cancel).build());
            } else {
                // With no supported modes and no deep link, mode 1 is set without checking the
                // site.
                getOrderSetupButler().setOrderMode(1);
                super.navigate(navListener);
            }
        }
    }
}
