/*
 * Drives the stored value page, where the customer sees the card balance, picks an amount and pays
 * to add it. onCreate reads the launch arguments. onViewCreated loads the balance, fills the
 * amount pager and builds the card widget and pay button in that order. A click validates the
 * card, asks for confirmation and then goes to processPayment, which builds a payment in one of
 * three ways and hands it to addStoredValue. The scroll position and the pager's scrolling flag
 * jointly decide whether pull-to-refresh is enabled.
 */
package app.storedvalue;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;
import app.ui.binding.StoredValueBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCard;
import com.norsarel.ao.core.ui.custom.widget.storedvalue.ValueSelectionPager;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueResult;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import com.norsarel.ao.core.R;

import java.util.Calendar;
import java.util.List;

public final class StoredValueFragment extends BaseViewBindingPageFragment<StoredValueBinding> {
    
    /**
     * Set by setupCardWidget from the widget's return value. processPayment relies on it, so
     * setupCardWidget must have run before the first payment.
     */
    private PaymentCreditCard paymentCreditCard;
    /**
     * Set from the launch arguments. When true, the barcode action is hidden and a successful load
     * navigates back instead of showing a toast.
     */
    private boolean insufficientFunds;
    /**
     * Null until the first onResume, which makes that resume a timestamp-only pass.
     */
    private Calendar lastPaymentCheck;
    
    public IPaymentButler paymentButler;
    public MoneyFormatter moneyFormatter;
    public IStoredValueButler storedValueButler;
    public ConnectedPaymentsTasker connectedPaymentsCoordinator;
    public ConnectedPaymentSaveTasker savePaymentCoordinator;
    public LoadStoredValueTasker loadStoredValueTasker;
    public AddStoredValueTasker addStoredValueTasker;
    /**
     * True between the pager's scroll start and scroll stop events; read by updateRefreshEnabled.
     */
    private boolean scrollInProgress;
    /**
     * A requested amount is used only if it is positive and one of the presets. Without arguments
     * it stays -1. With arguments but no such key, getInt yields 0, and the positive check ignores
     * that too.
     */
    private int valueToAdd = -1;
    
    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.LOYALTY;
    }
    
    @Override
    protected String getFragmentLabel() {
        return stringsManager.get((R.string.stored_value_page_label));
    }
    
    @Override
    protected boolean pageUsesBarcodeAction() {
        return !insufficientFunds;
    }
    
    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
    
    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.STOREDVALUE;
    }
    
    @Override
    protected void inflate(@NonNull LayoutInflater inflater) {
        setFragBinding(StoredValueBinding.inflate(inflater));
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as false, so the page then behaves as a normal top-up.
            insufficientFunds = args.getBoolean("payment_insufficient_fund");
            valueToAdd = args.getInt("value_to_add");
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The first resume only records the time. Later resumes move the timestamp and reload the
        // saved cards only when needsPaymentUpdate reports true, so the interval counts from that point.
        if (lastPaymentCheck != null) {
            if (paymentButler.needsPaymentUpdate(lastPaymentCheck.getTimeInMillis())) {
                lastPaymentCheck = Calendar.getInstance();
                StoredValueBinding binding = getFragBinding();
                if (binding != null) setupCardWidget(binding);
            }
        } else {
            lastPaymentCheck = Calendar.getInstance();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProgressOverlayText(stringsManager.get(R.string.stored_value_progress));
        
        // The binding can be null if the view is not bound yet; every setup step is skipped in
        // that case.
        StoredValueBinding binding = getFragBinding();
        if (binding != null) {
            // Any scroll of the page re-evaluates pull-to-refresh, so it switches off as soon as
            // the page leaves the top.
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this::onScrollChanged);
            setupRefresh(binding);
            // Starts the balance request early so it runs while the rest of the page is set up.
            loadBalance(binding);
            
            binding.subtitleText.setText(stringsManager.get(R.string.stored_value_subtitle));
            setupValueSelector(binding);
            binding.titleText.setText(stringsManager.get(R.string.stored_value_title));
            setupCardWidget(binding);
            setupPayButton(binding);
        }
    }
    
    /**
     * Puts the header, refresh indicator and button into their loading states;
     * BalanceLoadedCallback undoes all three when the card arrives.
     */
    private void loadBalance(@NonNull StoredValueBinding binding) {
        binding.headerWidget.setLoading(true);
        binding.refreshLayout.setRefreshing(true);
        binding.actionButton.setButtonState(2);
        loadStoredValueTasker.loadStoredValueOfCurrentCustomer(true, new BalanceLoadedCallback(binding));
    }
    
    /**
     * Chooses the pager's start index: the requested amount first, then the last saved choice,
     * else 0. With presets [10, 25, 50], valueToAdd 25 gives index 1; valueToAdd -1 with last
     * choice 50 gives index 2; neither present gives 0.
     */
    private void setupValueSelector(@NonNull StoredValueBinding binding) {
        List<Integer> presets = settingsButler.getMobileGiftCardLoadValuesList();
        int selected = storedValueButler.getLastSelectedStoredValue();
        int index = 0;
        
        if (valueToAdd > 0 && presets.contains(valueToAdd)) {
            index = presets.indexOf(valueToAdd);
        } else if (presets.contains(selected)) {
            index = presets.indexOf(selected);
        }
        
        binding.valuePager.setValues(presets, index);
        
        // Flags the pager scroll so a horizontal swipe is not taken as a pull-to-refresh.
        binding.valuePager.setOnScrollListener(new ValueSelectionPager.ScrollListener() {
            @Override
            public void onScrollStarted() {
                scrollInProgress = true;
                updateRefreshEnabled();
            }
            
            @Override
            public void onScrollStopped() {
                scrollInProgress = false;
                updateRefreshEnabled();
            }
        });
    }
    
    private void onScrollChanged() {
        updateRefreshEnabled();
    }
    
    private void setupPayButton(@NonNull StoredValueBinding binding) {
        binding.actionButton.setButtonOnClickListener(v -> {
            // An invalid card entry ends the click silently, with no popup and no payment.
            if (!binding.creditCardWidget.isInputValid()) return;
            
            // The amount is read once, at click time. The confirm message and the charged amount
            // both use this value, even if the pager moves while the popup is open.
            int valueToLoad = binding.valuePager.getCurrentValue();
            Notification notification = Notification.buildFromStringResource(R.string.stored_value_confirm_add, moneyFormatter.format(new Money(valueToLoad)))
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setConfirmStringResource(R.string.popup_confirm)
                .setCancelStringResource(R.string.popup_cancel)
                .setActionOnConfirm(() -> processPayment(binding, valueToLoad))
                .build();
            
            showNotification(notification);
        });
    }
    
    /**
     * Payment construction has three branches. A saved card gets the CVV and postal code added and
     * is never saved again. With connected payments, the card is tokenized first and the token is
     * used both to pay and to save. Otherwise a plain payment is built and saved without a token.
     */
    private void processPayment(@NonNull StoredValueBinding binding, int valueToLoad) {
        // The overlay stays up until addStoredValue's handlers or the token error handler hide it.
        toggleProgressOverlay(true);
        // Copies the current widget entry into the shared card model, so every branch below
        // converts the latest input.
        paymentCreditCard.setPaymentEntry(binding.creditCardWidget.getPaymentEntry());
        
        if (binding.creditCardWidget.isSavedCardSelected()) {
            NoloPayment payment = paymentCreditCard.toSavedPayment();
            payment.setSecurityCode(binding.creditCardWidget.getCvv());
            payment.setZipCode(binding.creditCardWidget.getPostalCode());
            addStoredValue(binding, valueToLoad, payment);
        } else if (settingsButler.companyUsesConnectedPayments()) {
            Function1<CpToken, Unit> tokenHandler = token -> {
                addStoredValue(binding, valueToLoad, paymentCreditCard.toConnectedPayment(token));
                // savePayment starts right after the add request, without waiting for its result.
                savePayment(binding, token.getFormattedCardToken());
                return Unit.INSTANCE;
            };
            Function0<Unit> errorHandler = () -> {
                // A token failure ends the flow here: the overlay is hidden and no stored value
                // request is made.
                toggleProgressOverlay(false);
                showNotification(Notification.buildFromMessage(stringsManager.get(R.string.payment_token_error)).build());
                return Unit.INSTANCE;
            };
            connectedPaymentsCoordinator.startPayment(paymentCreditCard.getPaymentEntry(), tokenHandler, errorHandler);
        } else {
            NoloPayment payment = paymentCreditCard.toNoloPayment();
            addStoredValue(binding, valueToLoad, payment);
            savePayment(binding, null);
        }
    }
    
    /**
     * Sends the load request. On success the header shows the new balance when one came back. The
     * cached balance is marked stale in every case. The page then either leaves, or scrolls to the
     * top with a toast, and the card entry is cleared. On error the overlay and header loading are
     * turned off and the supplied notification is shown.
     */
    private void addStoredValue(@NonNull StoredValueBinding binding, int amount, NoloPayment payment) {
        binding.headerWidget.setLoading(true);
        
        Function1<NoloStoredValueResult, Unit> successHandler = noloStoredValueResult -> {
            if (noloStoredValueResult != null) {
                binding.headerWidget.setSVCard(new SvCard(noloStoredValueResult.getCardNumber(), noloStoredValueResult.getNewBalance()));
            }
            // Runs even when the result is null, so the next balance read is refreshed rather than
            // cached.
            storedValueButler.setCardBalanceStale();
            
            if (insufficientFunds) {
                navigateUp();
            } else {
                binding.scrollView.smoothScrollTo(0, 0);
                showNotification(Notification.buildFromStringResource(R.string.stored_value_added)
                .setDisplayType(Notification.DisplayType.FRENCH_TOAST).build());
            }
            
            toggleProgressOverlay(false);
            binding.headerWidget.setLoading(false);
            binding.creditCardWidget.clearCardEntry();
            return Unit.INSTANCE;
        };
        
        Function1<Notification, Unit> errorHandler = notification -> {
            toggleProgressOverlay(false);
            showNotification(notification);
            binding.headerWidget.setLoading(false);
            return Unit.INSTANCE;
        };
        
        addStoredValueTasker.addStoredValueToCurrentCustomer(amount, payment, successHandler, errorHandler);
    }
    
    /**
     * Rebuilds the card widget and replaces paymentCreditCard with the widget's result. Called at
     * view creation, on a resume that needs a payment update, and after a card is saved. The
     * button stays in state 2 until the widget invokes ResetButtonAction.
     */
    private void setupCardWidget(@NonNull StoredValueBinding binding) {
        binding.actionButton.setButtonState(2);
        binding.creditCardWidget.setFragmentManager(getBaseActivity().getSupportFragmentManager());
        paymentCreditCard = binding.creditCardWidget.submitCreditCard(new PaymentCreditCard(null, null, null, 7, null), new ResetButtonAction(binding));
    }
    
    /**
     * The two refresh colours alternate across four slots. A pull marks the cached balance stale
     * before reloading, so the reload fetches a fresh value.
     */
    private void setupRefresh(@NonNull StoredValueBinding binding) {
        int firstColor = colorsManager.getColor(R.color.refresh_color_first);
        int secondColor = colorsManager.getColor(R.color.refresh_color_second);
        binding.refreshLayout.setColorSchemeColors(firstColor, secondColor, firstColor, secondColor);
        binding.refreshLayout.setOnRefreshListener(() -> {
            storedValueButler.setCardBalanceStale();
            loadBalance(binding);
        });
        binding.refreshLayout.setEnabled(true);
    }
    
    // Pull-to-refresh only works at the top of the page and while the value pager is not scrolling.
    private void updateRefreshEnabled() {
        // The refresh layout is not touched if the view is gone when a late scroll event arrives.
        StoredValueBinding binding = getFragBinding();
        if (binding != null)
            binding.refreshLayout.setEnabled(binding.scrollView.getScrollY() == 0 && !scrollInProgress);
    }
    
    // Saves the entered card when the user asked to keep it.
    private void savePayment(@NonNull StoredValueBinding binding, @Nullable String cardToken) {
        // Skipped for an already saved card, and when the save box is unchecked. A null saved-card
        // list is passed as an empty list. On success the widget is rebuilt and cleared so the new
        // card appears; failure is ignored through NoOpAction.
        if (!binding.creditCardWidget.isSavedCardSelected() && binding.creditCardWidget.isSaveCardChecked()) {
            PaymentEntry paymentEntry = binding.creditCardWidget.getPaymentEntry();
            List savedCards = paymentCreditCard.getAllSavedCards();
            savePaymentCoordinator.savePaymentEntry(paymentEntry, savedCards == null ? CollectionsKt.emptyList() : savedCards, cardToken,
                () -> {
                    setupCardWidget(binding);
                    binding.creditCardWidget.clearCardEntry();
                    return Unit.INSTANCE;
                }, NoOpAction.INSTANCE
            );
        }
    }
    
}
