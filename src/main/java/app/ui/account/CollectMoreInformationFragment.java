/*
 * onViewCreated prefills name, phone and postal code from the stored customer and shows the Clutch
 * opt-in only to a customer not yet opted in. submit checks the fields and stores the updated
 * customer in the butler. It then enrolls the customer in loyalty, runs the Clutch opt-in if that
 * box is shown and checked, and finishes in goOn. The progress overlay stays on from enrollment
 * until goOn or the enrollment failure hides it.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.checkout.ClutchLoyaltyOptIn;
import app.coordinator.SignUpCoordinator;
import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.loyalty.ClutchLoyaltyOptWidget;

import kotlin.Unit;

/**
 * After a sign-in or a loyalty lookup that left the customer's profile short of what loyalty
 * needs: the missing name, phone and postal code, then the enrollment in loyalty with the phone
 * number. Under Clutch loyalty a customer not opted in yet is offered the Clutch opt-in, which
 * ClutchLoyaltyOptIn saves before the balances are refreshed. The customer then goes on as after a
 * sign-in (to checkout when a cart is waiting).
 */
public class CollectMoreInformationFragment extends BasePageFragment {

    /**
     * Filled by the injection that inject() starts; package-private and used in submit.
     */
    LoyaltyEnrollCustomerTasker loyaltyEnrollCustomerTasker;
    SignUpCoordinator enrollmentHelper;

    private EditText firstName;
    private EditText lastName;
    private EditText phone;
    private EditText postalCode;
    /**
     * Its visibility, set in onViewCreated, is also what submit checks to decide whether to opt
     * in.
     */
    private ClutchLoyaltyOptWidget clutchOptIn;

    @Override
    protected String getFragmentLabel() {
        return "Collect More Information";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.AUTHENTICATION;
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        // The page hides the navigation menu, so the customer leaves only through continue.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_collect_more_information, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.collect_info_message)).setText(stringsManager.get(R.string.collect_info_message));
        Customer customer = customerButler.getCustomer();
        // With no stored customer every field starts empty, showing only its hint.
        firstName = field(view, R.id.collect_info_first_name, R.string.firstNameHint, customer != null ? customer.getFirstName() : null);
        lastName = field(view, R.id.collect_info_last_name, R.string.lastNameHint, customer != null ? customer.getLastName() : null);
        phone = field(view, R.id.collect_info_phone, R.string.loyalty_lookup_phone_hint, customer != null ? customer.getVoicePhone() : null);
        postalCode = field(view, R.id.collect_info_postal_code, R.string.collect_info_postal_code,
                customer != null ? customer.getPostalCode() : null);
        clutchOptIn = view.findViewById(R.id.collect_info_clutch_opt_in);
        // Visible only when Clutch loyalty is on, a customer exists and that customer is not opted
        // in yet.
        clutchOptIn.setVisibility(settingsButler.isClutchLoyaltyEnabled() && customer != null
                && !customer.isOptedIntoClutchLoyalty() ? View.VISIBLE : View.GONE);
        Button continueButton = view.findViewById(R.id.collect_info_continue);
        continueButton.setText(stringsManager.get(R.string.continueButtonText));
        continueButton.setOnClickListener(v -> submit());
    }

    /**
     * A null value leaves whatever text the layout gives the field; the hint is always set.
     */
    private EditText field(View view, int id, int hint, String value) {
        EditText field = view.findViewById(id);
        field.setHint(stringsManager.get(hint));
        if (value != null) {
            field.setText(value);
        }
        return field;
    }

    private void submit() {
        // Keeps digits only, so "(555) 123-4567" becomes "5551234567"; input with no digits gives
        // an empty string and is rejected below.
        String phoneDigits = phone.getText().toString().replaceAll("\\D+", "");
        // First name, last name and phone are required; the postal code may be left empty.
        if (firstName.getText().toString().trim().isEmpty() || lastName.getText().toString().trim().isEmpty() || phoneDigits.isEmpty()) {
            showNotification(Notification.buildFromStringResource(R.string.selectionRequiredError).build());
            return;
        }
        // Works on customer.copy() and hands the result to setCustomer below; with no stored
        // customer the lookup is aborted instead.
        Customer customer = customerButler.getCustomer() != null ? customerButler.getCustomer().copy() : null;
        if (customer == null) {
            navigateToTargetFromInitiator(NavigationTarget.LOYALTY_LOOKUP_ABORTED);
            return;
        }
        customer.setFirstName(firstName.getText().toString().trim());
        customer.setLastName(lastName.getText().toString().trim());
        customer.setVoicePhone(phoneDigits);
        customer.setPostalCode(postalCode.getText().toString().trim());
        // Stored before enrollment; if enrollment fails, the updated customer stays stored.
        customerButler.setCustomer(customer);
        toggleProgressOverlay(true);
        // On success, the opt-in runs only if it was offered and checked; otherwise the customer
        // goes on at once.
        loyaltyEnrollCustomerTasker.enrollCustomerInLoyalty(customer.getCustomerId(), enrolled -> {
            if (clutchOptIn.getVisibility() == View.VISIBLE && clutchOptIn.isChecked()) {
                // goOn is the second callback; the first does nothing.
                new ClutchLoyaltyOptIn().optIntoClutchLoyalty(() -> Unit.INSTANCE, this::goOn);
            } else {
                goOn();
            }
            return Unit.INSTANCE;
        }, () -> {
            // On enrollment failure the page stays open with an error, so the customer can submit
            // again.
            toggleProgressOverlay(false);
            showNotification(Notification.buildFromStringResource(R.string.loyalty_profile_error).build());
            return Unit.INSTANCE;
        });
    }

    private Unit goOn() {
        toggleProgressOverlay(false);
        // A valid cart sends the customer on in the order flow; otherwise the plain after-sign-in
        // target is used.
        navigateToTargetFromInitiator(cartButler.hasValidCart(false)
                ? NavigationTarget.LOGIN_SUCCESSFUL_ORDER_FLOW : NavigationTarget.LOGIN_SUCCESSFUL, true);
        return Unit.INSTANCE;
    }
}
