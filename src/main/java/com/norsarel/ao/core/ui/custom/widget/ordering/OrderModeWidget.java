/*
 * Shows one button for each order mode a nearby site supports, styled from an XML attribute. The
 * constructor injects dependencies through EngageDaggerManager, inflates widget_order_mode and
 * reads orderModeStyle. bindNearbySite filters the site's mode list and computes the site
 * condition once. It then gives each shown OrderModeButton that condition, the click listener, the
 * style and a single-mode flag. Injection has to come first, because the getters throw until their
 * fields are set and bindNearbySite needs settingsButler and siteButler.
 */
package com.norsarel.ao.core.ui.custom.widget.ordering;

import android.view.View;
import app.nav.site.OrderSetupNavigationCoordinator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.ArrayList;
import java.util.List;

import com.norsarel.ao.core.R;

public final class OrderModeWidget extends ConstraintLayout {
    public ISettingsButler settingsButler;
    public ISiteButler siteButler;
    public IStringsManager stringsManager;

    public IOrderSetupButler orderSetupButler;

    public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;

    /**
     * Resource id passed to every bound button as its style. It stays at
     * R.color.order_mode_button_default unless the layout sets orderModeStyle.
     */
    private int orderModeStyleResId = R.color.order_mode_button_default;

    public OrderModeWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");

        // Runs before any other step so the injected fields are set before bindNearbySite reaches
        // them through their throwing getters.
        EngageDaggerManager.getInjector().inject(this);

        // Attaches widget_order_mode to this layout, which supplies the four order_mode_button_*
        // views looked up in bindNearbySite.
        inflate(context, R.layout.widget_order_mode, this);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.OrderModeWidget);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        // getResourceId returns the passed default when the attribute is absent, so a layout
        // without orderModeStyle keeps the default color resource.
        orderModeStyleResId =
                typedArray.getResourceId(R.styleable.OrderModeWidget_orderModeStyle, orderModeStyleResId);

        // The TypedArray is recycled only after the value is read; reading from it after recycle
        // is not allowed.
        typedArray.recycle();
    }

    /**
     * Each call settles all four buttons: every button is either bound and shown or set to GONE. A
     * second call with another site therefore also hides buttons shown for the first one. An empty
     * or missing mode list hides all four, and the listener is handed unchanged to each shown
     * button.
     */
    public final void bindNearbySite(NoloNearbySite nearbySite, Function2 onOrderModeClickListener) {
        Intrinsics.checkNotNullParameter(nearbySite, "nearbySite");
        Intrinsics.checkNotNullParameter(onOrderModeClickListener, "onOrderModeClickListener");

        NoloSite kioskSite = nearbySite.getSite();
        // A missing site or mode list becomes an empty list, so every later contains check is
        // false.
        List<Integer> supportedOrderModes = kioskSite != null ? kioskSite.getSupportedOrderModes() : null;
        if (supportedOrderModes == null) {
            supportedOrderModes = new ArrayList<Integer>();
        }

        if (!this.getSettingsButler().shouldShowDineInButton()) {
            // The cast to Object selects remove(Object), which drops the element 16; remove(int)
            // would remove the entry at index 16 instead.
            supportedOrderModes.remove((Object)16);
        }

        // Computed once and passed to every button that gets bound.
        int siteCondition = this.getSiteButler().getSiteCondition(nearbySite);
        // Counted after the removal above, so it counts the modes still in play. For modes [1, 16]
        // with dine-in turned off it is 1, and pickup is bound with true as its third argument. It
        // counts list entries, so [2, 32] gives 2 although both lead to the curbside button.
        int zeroSize = supportedOrderModes.size();
        OrderModeButton orderModeButtonPickup = this.findViewById(R.id.order_mode_button_pickup);

        if (supportedOrderModes.contains(1)) {
            orderModeButtonPickup.setNearbySite(nearbySite);
            orderModeButtonPickup.setOnOrderModeClickListener$lib_core_release(onOrderModeClickListener);

            // The third argument is true only when exactly one mode remains in the list.
            orderModeButtonPickup.bind(1, siteCondition, zeroSize == 1, orderModeStyleResId);
            orderModeButtonPickup.show();
        } else {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            orderModeButtonPickup.setVisibility(View.GONE);
        }

        OrderModeButton orderModeButtonEatIn = this.findViewById(R.id.order_mode_button_dine_in);

        // Shown only when the setting allows dine-in and the site lists mode 16; with the setting
        // off, 16 was already removed above.
        if (this.getSettingsButler().shouldShowDineInButton() && supportedOrderModes.contains(16)) {
            orderModeButtonEatIn.setNearbySite(nearbySite);
            orderModeButtonEatIn.setOnOrderModeClickListener$lib_core_release(onOrderModeClickListener);

            orderModeButtonEatIn.bind(16, siteCondition, zeroSize == 1, orderModeStyleResId);
            orderModeButtonEatIn.show();
        } else {
            orderModeButtonEatIn.setVisibility(View.GONE);
        }

        OrderModeButton orderModeButtonDelivery = this.findViewById(R.id.order_mode_button_delivery);

        if (supportedOrderModes.contains(4)) {
            orderModeButtonDelivery.setNearbySite(nearbySite);
            orderModeButtonDelivery.setOnOrderModeClickListener$lib_core_release(onOrderModeClickListener);

            orderModeButtonDelivery.bind(4, siteCondition, zeroSize == 1, orderModeStyleResId);
            orderModeButtonDelivery.show();
        } else {
            orderModeButtonDelivery.setVisibility(View.GONE);
        }

        OrderModeButton orderModeButtonCurbside = this.findViewById(R.id.order_mode_button_curbside);
        final boolean hasCurbsideMode = supportedOrderModes.contains(2);
        // Either mode 2 or mode 32 shows this button, which is always bound with mode 2.
        if (!hasCurbsideMode && !supportedOrderModes.contains(32)) {
            orderModeButtonCurbside.setVisibility(View.GONE);
            // Curbside is the last button handled, so returning here only skips its binding.
            return;
        }
        orderModeButtonCurbside.setNearbySite(nearbySite);
        orderModeButtonCurbside.setOnOrderModeClickListener$lib_core_release(onOrderModeClickListener);

        orderModeButtonCurbside.bind(2, siteCondition, zeroSize == 1, orderModeStyleResId);
        orderModeButtonCurbside.show();
    }

    /**
     * This getter and the four below return their field or throw
     * UninitializedPropertyAccessException naming it; the return null after the throw is never
     * reached.
     */
    public final IOrderSetupButler getOrderSetupButler() {
        IOrderSetupButler iOrderSetupButler = this.orderSetupButler;
        if (iOrderSetupButler != null) {
            return iOrderSetupButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupButler");
        return null;
    }

    public final OrderSetupNavigationCoordinator getOrderSetupNavigationCoordinator() {
        OrderSetupNavigationCoordinator nagivationCoordinator = this.orderSetupNavigationCoordinator;
        if (nagivationCoordinator != null) {
            return nagivationCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupNavigationCoordinator");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final ISiteButler getSiteButler() {
        ISiteButler iSiteButler = this.siteButler;
        if (iSiteButler != null) {
            return iSiteButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager iStringsManager = this.stringsManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    /**
     * Each setter rejects null, so a field set through a setter never makes its getter throw.
     */
    public final void setOrderSetupButler(IOrderSetupButler iOrderSetupButler) {
        Intrinsics.checkNotNullParameter(iOrderSetupButler, "<set-?>");
        this.orderSetupButler = iOrderSetupButler;
    }

    public final void setOrderSetupNavigationCoordinator(OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        Intrinsics.checkNotNullParameter(orderSetupNavigationCoordinator, "<set-?>");
        this.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    public final void setSettingsButler(ISettingsButler iSettingsButler) {
        Intrinsics.checkNotNullParameter(iSettingsButler, "<set-?>");
        this.settingsButler = iSettingsButler;
    }

    public final void setSiteButler(ISiteButler iSiteButler) {
        Intrinsics.checkNotNullParameter(iSiteButler, "<set-?>");
        this.siteButler = iSiteButler;
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }
}
