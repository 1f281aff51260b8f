/*
 * A checkbox-led panel for paying with the current customer's stored value. Binding sets the
 * checkbox label and mode, styles the add-value button and asks the tasker to load the balance;
 * its callback then animates the amount in and calls onComplete. The checkbox state drives the
 * container's visibility, both through setChecked and through the wrapping listener that
 * setOnCheckedChangeListener installs. Dependencies are field-injected in the constructor and read
 * through getters that throw while unset. bindPaymentStoredValue must run before updateBalance,
 * because updateBalance writes into the StoredValueBalance stored there.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.StoredValueWidgetBinding;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.norsarel.ao.core.R;
import colors.ColorsManager;

public final class PaymentStoredValueWidget extends ConstraintLayout {

    private StoredValueWidgetBinding binding;
    /**
     * Set only by bindPaymentStoredValue. updateBalance throws
     * UninitializedPropertyAccessException while this is null.
     */
    private StoredValueBalance paymentStoredValue;

    public PaymentStoredValueWidget(Context context, AttributeSet attr) {
        super(context, attr);

        // inflate view
        StoredValueWidgetBinding view = StoredValueWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        // Inflation attaches the layout to this view (third argument true), so the binding's views
        // are already children here.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // The binding is stored before injection runs. Until injection completes, the injected
        // fields are null and their getters would throw.
        binding = view;

        // inject
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Public so the injector can write them. They are read through the getters below, which throw
     * while a field is unset.
     */
    @Inject public IStringsManager stringsManager;
    @Inject public ColorsManager colorManager;
    @Inject public IPaymentButler paymentButler;
    @Inject public IOrderButler orderButler;
    @Inject public ISettingsButler settingsButler;
    @Inject public ICustomerButler customerButler;
    @Inject public LoadStoredValueTasker loadStoredValueTasker;
    @Inject public MoneyFormatter moneyFormatter;

    // Accessor for the private setVisibility(boolean), used by CheckedChangeCallback
    public static final void access$setVisibility(PaymentStoredValueWidget widget, boolean visible) {
        widget.setVisibility(visible);
    }

    public final void setAddValueListener(OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Replaces any click listener the add-value button had before.
        binding.addValueButton.setOnClickListener(clickListener);
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");
        // The wrapper forwards each change to the caller's listener and then updates the
        // container, so callers need not manage visibility themselves.
        binding.checkbox.setOnCheckedChangeListener(new CheckedChangeCallback(onCheckedChangeListener, this));
    }

    public final boolean isChecked() {
        // Reads the state from the checkbox view itself, not from the container's visibility.
        return binding.checkbox.isValueChecked();
    }

    public final void setChecked(boolean checked) {
        binding.checkbox.setChecked(checked);
        // Sets visibility directly as well, so the container follows the value even when no
        // listener has been installed.
        setVisibility(checked);
    }

    private final void setVisibility(boolean visible) {
        if (visible) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden container takes no layout space.
            binding.container.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the balance holder first, because the load callback's updateBalance writes into it.
     * The amount starts at zero and, once the load returns, animates from zero to the loaded
     * balance before onComplete runs. onComplete runs only from that callback, so it is not
     * invoked if the load never calls back.
     */
    public final void bindPaymentStoredValue(StoredValueBalance paymentStoredValue, boolean checked, final Function0 onComplete) {
        Intrinsics.checkNotNullParameter(paymentStoredValue, "paymentStoredValue");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");

        this.paymentStoredValue = paymentStoredValue;
        // The split-payment setting is passed to the checkbox as its mode flag, together with the
        // caller's checked state.
        boolean enabled = getSettingsButler().isSplitPaymentEnabled();

        // set title/description
        binding.checkbox.setLabelAndMode(R.string.storedValueLabel, enabled, checked);

        // format button
        IconButton button = binding.addValueButton;
        // Text, progress tint and icon all use the addValueButton color, so the button's parts
        // match.
        button.setText(getStringsManager().get(R.string.addValue));
        button.setTextColor(getColorManager().getColor(R.color.addValueButton));
        button.setProgressTint(getColorManager().getColor(R.color.addValueButton));
        button.setButtonImage(getColorManager().getTintedDrawable(R.drawable.addValueIcon, R.color.addValueButton));

        // Resets the shown amount to zero, because the later animation in onBalanceLoaded always
        // starts from zero.
        binding.checkbox.setAmount(BigDecimal.ZERO);

        // load balance
        class StoredValueBalanceCallback extends Lambda implements Function1 {
            /**
             * Local callback that captures onComplete. invoke casts its argument to SvCard and
             * passes it to onBalanceLoaded.
             */
            StoredValueBalanceCallback() {
                super(1);
            }

            /**
             * Always animates from zero, the amount bind left showing, up to the card's balance.
             * For example, a balance of 25.00 counts up from 0 to 25.00, and only then does
             * onComplete fire.
             */
            public final void onBalanceLoaded(SvCard it) {
                Intrinsics.checkNotNullParameter(it, "it");

                BigDecimal oldBalance = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(oldBalance, "ZERO");
                BigDecimal newBalance = it.getBalance();
                Intrinsics.checkNotNullExpressionValue(newBalance, "getBalance(...)");

                updateBalance(oldBalance, newBalance);
                onComplete.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onBalanceLoaded((SvCard) o);
                return Unit.INSTANCE;
            }
        }

        // A new callback is built on each bind, so each bind starts its own load and its own
        // onComplete.
        getLoadStoredValueTasker().loadStoredValueOfCurrentCustomer(true, new StoredValueBalanceCallback());
    }

    /**
     * Writes newBalance into the stored holder, animates the checkbox amount from oldBalance to
     * newBalance, and returns that same holder. The null check runs twice, once before the write
     * and once before the return, and either throws UninitializedPropertyAccessException if
     * nothing has been bound yet.
     */
    public final StoredValueBalance updateBalance(BigDecimal oldBalance, BigDecimal newBalance) {
        Intrinsics.checkNotNullParameter(oldBalance, "oldBalance");
        Intrinsics.checkNotNullParameter(newBalance, "balance");

        StoredValueBalance current = paymentStoredValue;
        StoredValueBalance value = current;
        if (current == null) {
            // This call throws, so the assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("paymentStoredValue");
            value = null;
        }

        value.setAvailableStoredValue(newBalance);

        binding.checkbox.animateAmount(oldBalance, newBalance);

        current = paymentStoredValue;
        value = current;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStoredValue");
            value = null;
        }

        return value;
    }

    /**
     * Returns the injected manager, or throws UninitializedPropertyAccessException if injection
     * has not set it. Every getter below follows the same pattern.
     */
    public final ColorsManager getColorManager() {
        ColorsManager manager = colorManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorManager");
            return null;
        }
    }

    /**
     * The setters reject null through checkNotNullParameter; the public fields themselves have no
     * such guard.
     */
    public final void setColorManager(ColorsManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        colorManager = manager;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler butler = customerButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customerButler");
            return null;
        }
    }

    public final void setCustomerButler(ICustomerButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        customerButler = butler;
    }

    public final LoadStoredValueTasker getLoadStoredValueTasker() {
        LoadStoredValueTasker tasker = loadStoredValueTasker;
        if (tasker != null) {
            return tasker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadStoredValueTasker");
            return null;
        }
    }

    public final void setLoadStoredValueTasker(LoadStoredValueTasker tasker) {
        Intrinsics.checkNotNullParameter(tasker, "<set-?>");
        loadStoredValueTasker = tasker;
    }

    public final MoneyFormatter getMoneyFormatter() {
        MoneyFormatter formatter = moneyFormatter;
        if (formatter != null) {
            return formatter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("moneyFormatter");
            return null;
        }
    }

    public final void setMoneyFormatter(MoneyFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "<set-?>");
        moneyFormatter = formatter;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler butler = orderButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orderButler");
            return null;
        }
    }

    public final void setOrderButler(IOrderButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        orderButler = butler;
    }

    public final IPaymentButler getPaymentButler() {
        IPaymentButler butler = paymentButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentButler");
            return null;
        }
    }

    public final void setPaymentButler(IPaymentButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        paymentButler = butler;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler butler = settingsButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
            return null;
        }
    }

    public final void setSettingsButler(ISettingsButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        settingsButler = butler;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager manager = stringsManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
            return null;
        }
    }

    public final void setStringsManager(IStringsManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        stringsManager = manager;
    }
}
