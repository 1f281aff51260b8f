/*
 * Manages one saved card through a view-binding page. onViewCreated wires the save button and
 * calls setupCard. setupCard asks the card widget to set up the card and keeps the
 * PaymentCreditCard it returns. The widget later calls back either to hide the progress overlay or
 * to start removal. Removing asks for confirmation, then deletes by the card's account ids. Saving
 * checks the input, gets a card token first when the company uses connected payments, and then
 * saves. Every successful remove or save calls setupCard again to reload. Every failure hides the
 * overlay and shows a notification.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;
import app.ui.binding.ManageCreditCardBinding;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The customer's saved card: shown with a remove button, or a form to save a new one (through
 * connected payments when the company uses them).
 */
public class CardManagementFragment extends BaseViewBindingPageFragment<ManageCreditCardBinding> {

    /**
     * These three are set by CardManagementFragment_MembersInjector through the injector that
     * inject() uses.
     */
    protected ConnectedPaymentsTasker connectedPaymentsCoordinator;
    protected ConnectedPaymentSaveTasker savePaymentCoordinator;
    protected DeletePaymentsTasker deletePaymentsTasker;

    /**
     * Replaced by every setupCard. confirmRemove reads its account ids and saveCard reads its
     * saved cards, so both depend on setupCard having run first, which onViewCreated ensures.
     */
    private PaymentCreditCard paymentCreditCard;

    @Override
    protected String getFragmentLabel() {
        return "Card Management";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(ManageCreditCardBinding.inflate(inflater));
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
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManageCreditCardBinding binding = getFragBinding();
        binding.creditCardWidget.setFragmentManager(getParentFragmentManager());
        binding.buttonBlock.setTextRight(stringsManager.get(R.string.card_management_save));
        binding.buttonBlock.setRightOnClickListener(v -> saveCard());
        setupCard();
    }

    private void setupCard() {
        ManageCreditCardBinding binding = getFragBinding();
        if (binding == null) {
            // Returns before the overlay is turned on, so a page whose view is gone is not left
            // showing progress.
            return;
        }
        // Stays on until the widget calls the first callback below. This is why the success paths
        // of remove and save leave the overlay on and call setupCard.
        toggleProgressOverlay(true);
        paymentCreditCard = binding.creditCardWidget.setupManageCard(new PaymentCreditCard(null, null, null, 7, null),
                () -> {
                    toggleProgressOverlay(false);
                    return Unit.INSTANCE;
                },
                () -> {
                    confirmRemove();
                    return Unit.INSTANCE;
                });
    }

    private void confirmRemove() {
        showNotification(Notification.buildFromStringResource(R.string.card_management_remove)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setCancelStringResource(R.string.cancel)
                .setActionOnConfirm(() -> {
                    toggleProgressOverlay(true);
                    // On success the overlay stays on while setupCard reloads. On failure the
                    // overlay is hidden and the notification the tasker passes back is shown.
                    deletePaymentsTasker.deletePayments(paymentCreditCard.getAccountIds(), () -> {
                        setupCard();
                        return Unit.INSTANCE;
                    }, notification -> {
                        toggleProgressOverlay(false);
                        showNotification((Notification) notification);
                        return Unit.INSTANCE;
                    });
                })
                .build());
    }

    private void saveCard() {
        ManageCreditCardBinding binding = getFragBinding();
        // A missing binding and invalid input both lead to the invalid-card-number message, and
        // nothing is sent.
        if (binding == null || !binding.creditCardWidget.isInputValid()) {
            showNotification(Notification.buildFromStringResource(R.string.cardNumberInvalid).build());
            return;
        }
        PaymentEntry entry = binding.creditCardWidget.getPaymentEntry();
        // Falls back to an empty list, so save always receives a list even when the widget reports
        // no saved cards.
        List saved = paymentCreditCard.getAllSavedCards() != null ? paymentCreditCard.getAllSavedCards() : new ArrayList<>();
        toggleProgressOverlay(true);
        // With connected payments the card is saved only after a token arrives, in its formatted
        // form. Without them it is saved right away with a null token.
        if (settingsButler.companyUsesConnectedPayments()) {
            connectedPaymentsCoordinator.startPayment(entry, token -> {
                save(entry, saved, token.getFormattedCardToken());
                return Unit.INSTANCE;
            }, () -> {
                toggleProgressOverlay(false);
                showNotification(Notification.buildFromStringResource(R.string.payment_token_error).build());
                return Unit.INSTANCE;
            });
        } else {
            save(entry, saved, null);
        }
    }

    private void save(PaymentEntry entry, List saved, String cardToken) {
        // On success a message is shown and the card is reloaded. On failure the overlay is hidden
        // and a generic error is shown.
        savePaymentCoordinator.savePaymentEntry(entry, saved, cardToken, () -> {
            showNotification(Notification.buildFromStringResource(R.string.card_management_saved).build());
            setupCard();
            return Unit.INSTANCE;
        }, () -> {
            toggleProgressOverlay(false);
            showNotification(Notification.buildFromStringResource(R.string.generic_error).build());
            return Unit.INSTANCE;
        });
    }
}
