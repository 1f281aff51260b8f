/*
 * Shows the order modes of the site held by the order-setup butler. When the butler has no site
 * and the cart is valid, it first copies the cart's site, site id and menu id into the butler. If
 * no site can be found, it shows a restart message and navigates up. Picking a mode either goes
 * straight on or, when a valid cart with items uses another mode, first asks for confirmation.
 * Going on stores the mode, raises the progress overlay and lets the address coordinator choose
 * the next screen.
 */
package ordersetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.nav.site.AddressNavigationCoordinator;
import app.nav.site.NavigationRequest;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import kotlin.Unit;

/**
 * The order-mode step of the order setup: the modes the chosen store offers (OrderModeWidget).
 * The picked mode goes to the order-setup butler and the setup goes on from the address step. A
 * cart built for another mode is only changed after the user confirms.
 */
public class OrderModeSelectionFragment extends BasePageFragment {

    protected IOrderSetupButler orderSetupButler;
    protected AddressNavigationCoordinator addressNavigationCoordinator;

    @Override
    protected String getFragmentLabel() {
        return "Order Mode Selection";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_order_mode_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.order_mode_selection_title)).setText(stringsManager.get(R.string.order_mode_selection_title));
        NoloSiteResult siteResult = orderSetupButler.getSiteResult();
        // Changing the mode of the cart (from its details) starts from the cart's store and menu.
        if (siteResult == null && cartButler.hasValidCart(true)) {
            // The butler is filled from the cart so the rest of the setup works on the cart's
            // store and menu, just as if they had been picked in the setup.
            siteResult = cartButler.getSiteResult();
            orderSetupButler.setSiteResult(siteResult);
            orderSetupButler.setSelectedSiteId(cartButler.getCartSiteId());
            orderSetupButler.setMenuId(cartButler.getCartMenuId());
        }
        // A result without a site is rejected too, because the NoloNearbySite below is built from
        // getSite().
        if (siteResult == null || siteResult.getSite() == null) {
            showNotification(Notification.buildFromStringResource(R.string.message_restart_order).build());
            navigateUp();
            return;
        }
        OrderModeWidget widget = view.findViewById(R.id.order_mode_selection_widget);
        // The widget's callback hands the mode back as an Object; the cast unboxes it into an int,
        // so the widget must pass a non-null Integer.
        widget.bindNearbySite(new NoloNearbySite(siteResult.getSite(), siteResult.getSiteAttributes(), siteResult.getSiteSettings()),
                (site, orderMode) -> {
                    onOrderModeSelected((Integer) orderMode);
                    // The callback is a Kotlin function, so it must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    private void onOrderModeSelected(int orderMode) {
        // For example, a valid cart with 2 items in mode 1: picking mode 2 asks first, while
        // picking mode 1 goes straight on. With an empty cart, any mode goes straight on.
        if (cartButler.hasValidCart(true) && cartButler.getCartSize() > 0 && cartButler.getOrderMode() != orderMode) {
            // Only confirming calls continueSetup; cancelling leaves the butler's order mode
            // unchanged.
            showNotification(Notification.buildFromStringResource(R.string.order_mode_change_confirm_message)
                    .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                    .setConfirmStringResource(R.string.changeOrderModeConfirm)
                    .setCancelStringResource(R.string.cancel)
                    .setActionOnConfirm(() -> continueSetup(orderMode))
                    .build());
        } else {
            continueSetup(orderMode);
        }
    }

    private void continueSetup(int orderMode) {
        // The mode is stored before navigating, so the address coordinator starts with the new
        // mode already in place.
        orderSetupButler.setOrderMode(orderMode);
        // Lowered in onNavigate and onCancel.
        toggleProgressOverlay(true);
        addressNavigationCoordinator.navigate(new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget target, NavigationParams params) {
                toggleProgressOverlay(false);
                navigateToTargetFromInitiator(target, params);
            }

            @Override
            public void onNotify(Notification notification) {
                showNotification(notification);
            }

            @Override
            public void onCancel() {
                toggleProgressOverlay(false);
            }
        });
    }
}
