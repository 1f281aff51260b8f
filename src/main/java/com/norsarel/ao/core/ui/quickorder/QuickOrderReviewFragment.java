/*
 * Builds the review page from two sources: the cart butler gives the store, promise time and item
 * names, and the order butler's unplaced order gives the payment summary. The injected fields are
 * dereferenced without checks, so they must be set before onViewCreated runs. When no unplaced
 * order exists, onViewCreated returns early and binds nothing. Place order disables its button and
 * shows the progress overlay, then hands five callbacks to the checkout; onSubmitEnded undoes
 * both, and four of the five callbacks call it.
 */
package com.norsarel.ao.core.ui.quickorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.checkout.OrderCheckout;
import app.checkout.SubmitOrderCallbacks;
import app.navigation.NavigationTarget;
import app.navigation.params.PendingOrderParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;

import kotlin.Unit;

/**
 * The last step of a quick order: the reordered cart (store, time, items) and the order's
 * payment summary, created by the quick-order checkout. Place order pays and places it and opens
 * the confirmation; Edit order goes back to the menu.
 */
public class QuickOrderReviewFragment extends BasePageFragment {

    /**
     * Supplies the unplaced order that is checked and summarised in onViewCreated, and the
     * table-service flag read after placement.
     */
    protected IOrderButler orderButler;
    protected OrderCheckout orderCheckout;
    protected IMenuFormatter menuFormatter;
    protected TimeFormatter timeFormatter;

    /**
     * Kept as a field so onSubmitEnded can re-enable it; it stays null when onViewCreated returns
     * early, which is why onSubmitEnded checks it.
     */
    private Button placeOrderButton;

    @Override
    protected String getFragmentLabel() {
        return "Quick Order Review";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.CUSTOMER;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_quick_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no unplaced order there is nothing to summarise or place, so the page leaves for
        // the no-cart target and returns before binding any view.
        if (orderButler.getUnplacedOrder() == null) {
            navigateToTargetFromInitiator(NavigationTarget.TAX_AND_TOTAL_NO_CART_FOUND, true);
            return;
        }
        NoloSite site = cartButler.getCartSite();
        // getInstance starts at the current time in the default zone; setTimeInMillis then moves
        // it to the cart's promise time and keeps that zone for formatting.
        Calendar promiseTime = Calendar.getInstance();
        promiseTime.setTimeInMillis(cartButler.getCartPromiseTimeMillis());
        ((TextView) view.findViewById(R.id.quick_order_site)).setText(site != null ? site.getName() : "");
        ((TextView) view.findViewById(R.id.quick_order_time)).setText(timeFormatter.getFormattedPromiseTimeWithDateIfApplicable(promiseTime));
        // A newline goes before every item except the first, so items A and B give A, a newline,
        // then B, with no trailing break; an empty cart gives empty text.
        StringBuilder items = new StringBuilder();
        for (CartItem item : cartButler.getCartItems()) {
            if (items.length() > 0) {
                items.append('\n');
            }
            items.append(menuFormatter.getCartItemDisplayName(item, true));
        }
        ((TextView) view.findViewById(R.id.quick_order_items)).setText(items);
        PaymentSummaryWidget summary = view.findViewById(R.id.quick_order_summary);
        summary.showSummary(summary.createPaymentSummary(orderButler.getUnplacedOrder(), customerButler.isUserAuthenticated()), false);

        Button edit = view.findViewById(R.id.quick_order_edit);
        edit.setText(stringsManager.get(R.string.EDIT_ORDER_MENU_TITLE));
        edit.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.EDIT_ORDER_FROM_REVIEW_PRESSED));
        placeOrderButton = view.findViewById(R.id.quick_order_place);
        placeOrderButton.setText(stringsManager.get(R.string.quick_order_place));
        placeOrderButton.setOnClickListener(v -> placeOrder());
    }

    private void placeOrder() {
        // Disabling the button and showing the overlay before submitting keeps a second tap from
        // placing the order again while the request is running.
        placeOrderButton.setEnabled(false);
        toggleProgressOverlay(true);
        // The third lambda only shows its notification and leaves the overlay up and the button
        // disabled; the other four all call onSubmitEnded. Each lambda returns Unit.INSTANCE
        // because the callbacks are Kotlin function types.
        orderCheckout.placeOrder(null, new SubmitOrderCallbacks(
                orderId -> {
                    // onSubmitEnded runs before navigating, so the overlay and button are restored
                    // first. The id arrives untyped and is read through Number.intValue: a Long
                    // 1234 becomes 1234, and a value outside the int range keeps only its low 32
                    // bits.
                    onSubmitEnded();
                    // The placed order's id: checkout has cleared the butler's current order by now.
                    navigateToTargetFromInitiator(orderButler.isTableService() ? NavigationTarget.ORDER_PLACED_BUTTON_PRESSED_TBS
                                    : NavigationTarget.ORDER_PLACED_BUTTON_PRESSED,
                            new PendingOrderParams(((Number) orderId).intValue(), orderButler.isTableService()), true);
                    return Unit.INSTANCE;
                },
                notification -> {
                    onSubmitEnded();
                    showNotification((Notification) notification);
                    return Unit.INSTANCE;
                },
                notification -> {
                    showNotification((Notification) notification);
                    return Unit.INSTANCE;
                },
                () -> {
                    onSubmitEnded();
                    return Unit.INSTANCE;
                },
                () -> {
                    onSubmitEnded();
                    navigateToTargetFromInitiator(NavigationTarget.CTT_ORDER_ALREADY_PLACED, true);
                    return Unit.INSTANCE;
                },
                null, null));
    }

    private void onSubmitEnded() {
        // Hides the overlay and re-enables the button; the null check covers a button that
        // onViewCreated never bound.
        toggleProgressOverlay(false);
        if (placeOrderButton != null) {
            placeOrderButton.setEnabled(true);
        }
    }
}
