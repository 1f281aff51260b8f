/*
 * Submits the order through CreateOrderCoordinator every time the fragment resumes, then acts on
 * the callback. On success with a valid cart, it clears payment data and resets the payment mode.
 * It fetches a Braintree one-time token when Braintree is enabled, then navigates to
 * ORDER_CREATED. When the order was already placed, dismissing the notification clears the cart,
 * navigates, and finishes the activity. On failure the fragment goes back and calls the
 * onOrderFailed hook. A customer is required, and login returns to CHECKOUT_BUTTON_PRESSED.
 */
package app.checkout.review;

import com.norsarel.ao.core.R;
import app.checkout.order.CreateOrderCoordinator;
import app.navigation.NavigationTarget;
import app.tip.BaseLoginAwareFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

/**
 * Fragment that creates the order and continues once it is created
 */
public final class OrderPaymentFragment extends BaseLoginAwareFragment {

    @Inject
    public IPaymentButler paymentButler;

    @Inject
    public BraintreeTasker braintreeTasker;

    @Inject
    public CreateOrderCoordinator createOrderCoordinator;

    /**
     * Created once per fragment and attached to the already-placed notification, so dismissing it
     * runs onOrderAlreadyPlacedClose.
     */
    private final Notification.OnActionListener actionListener = OrderPaymentFragment.this::onOrderAlreadyPlacedClose;

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.order_payment_label);
    }

    @Override
    protected NavigationTarget getDestinationOnLogin() {
        return NavigationTarget.CHECKOUT_BUTTON_PRESSED;
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        // Declares that this screen needs customer information.
        return RequiredInfo.CUSTOMER;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_payment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every onResume, so returning to this fragment submits the order again.
        getCreateOrderCoordinator().submitOrder(new CreateOrderCoordinator.CreateOrderCallback() {
            @Override
            public void onOrderAlreadyPlaced() {
                showNotification(Notification.buildFromStringResource(R.string.order_already_placed_message)
                        .setActionOnDismiss(actionListener)
                        .build()
                );
            }

            @Override
            public void onSuccess() {
                // Skipped while detached from an activity; nothing is navigated or cleared.
                if (getActivity() != null) {
                    // no cart found
                    if (!cartButler.hasValidCart(true)) {
                        // The cart check fails, so the order-created path below is skipped.
                        navigateToTargetFromInitiator(NavigationTarget.TAX_AND_TOTAL_NO_CART_FOUND, true);
                        return;
                    }

                    // continue with the created order
                    onOrderPlaced();
                }
            }

            @Override
            public void onNotify(Notification notification, boolean isPostOrderFailure) {
                // The isPostOrderFailure flag is ignored here; only the notification is shown.
                showNotification(notification);
            }

            @Override
            public void onFailure() {
                // Leaves the screen first, then calls the hook, always passing false from this
                // path.
                systemOnBackPressed();

                onOrderFailed(false);
            }
        });
    }

    /**
     * Has no body here.
     */
    protected void onOrderFailed(boolean isPostOrderFailure) {

    }

    private void onOrderPlaced() {
        // Clears earlier payment data before the new order's payment step begins.
        getPaymentButler().clearPaymentData();
        orderButler.setOrderPaymentMode(0);
        // with Braintree enabled a one-time payment token is fetched before moving on
        if (settingsButler.isBraintreeEnabled()) {
            // Navigation waits for the token callback; if that callback never runs, the screen
            // stays put.
            getBraintreeTasker().getOneTimeToken(token -> {
                // The token is stored before navigating, so the next screen can read it from the
                // payment butler.
                getPaymentButler().setBraintreePaymentToken(token);

                navigateToTargetFromInitiator(NavigationTarget.ORDER_CREATED);
                return Unit.INSTANCE;
            });
        } else {
            navigateToTargetFromInitiator(NavigationTarget.ORDER_CREATED);
        }
    }

    private void onOrderAlreadyPlacedClose(){
        // close the activity
        Activity activity = getBaseActivity();
        if (activity != null) {
            // clear the cart
            cartButler.clearCart();

            // Navigates before finishing, so the navigation is started from a still-running
            // activity.
            navigateToTargetFromInitiator(NavigationTarget.CTT_ORDER_ALREADY_PLACED, true);

            activity.finish();
        }
    }

    /**
     * Lateinit-style access: Intrinsics throws if injection has not set the field, so return null
     * is never reached.
     */
    public final BraintreeTasker getBraintreeTasker() {
        BraintreeTasker braintreeTasker = this.braintreeTasker;
        if (braintreeTasker != null) {
            return braintreeTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("braintreeTasker");
        return null;
    }

    public final CreateOrderCoordinator getCreateOrderCoordinator() {
        CreateOrderCoordinator createOrderCoordinator = this.createOrderCoordinator;
        if (createOrderCoordinator != null) {
            return createOrderCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createOrderCoordinator");
        return null;
    }

    public final IPaymentButler getPaymentButler() {
        IPaymentButler iPaymentButler = this.paymentButler;
        if (iPaymentButler != null) {
            return iPaymentButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentButler");
        return null;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }
}
