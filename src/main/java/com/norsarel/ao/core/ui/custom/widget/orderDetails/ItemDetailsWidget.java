/*
 * Shows one order entry, either a single line item or a combo, in one of two layouts held side by
 * side: a compact one and a detailed one. Each has rows for name, price, quantity, modifiers,
 * special instructions and recipient. Every bind method first calls showCompactLayout or
 * showDetailedLayout, which shows that container, hides the other and points the six shared row
 * fields at its children. The row fields therefore always refer to the layout shown last. Row text
 * comes from the injected formatters and passes through setTextOrHide, which hides any row whose
 * text is empty. Combo binds hide the quantity, instruction and recipient rows outright.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class ItemDetailsWidget extends ConstraintLayout {

    /**
     * The four injected fields are public so the injector can fill them in the constructor. Code
     * here reads them only through the getters below, which throw rather than hand back null.
     */
    @Inject
    public IOrderFormatter orderFormatter;

    @Inject
    public IStringsManager stringManager;

    @Inject
    public MoneyFormatter moneyFormatter;

    @Inject
    public IOrderDetailsFormatter orderDetailsFormatter;

    /**
     * Both containers are looked up once, in the constructor. After any bind call, exactly one of
     * them is visible and the other is GONE.
     */
    private RelativeLayout compactLayout;

    private ConstraintLayout detailedLayout;

    /**
     * Each showCompactLayout or showDetailedLayout call reassigns all six row fields, so they
     * point into whichever container was shown last. They stay null until the first such call.
     */
    private CustomTextView nameView;

    private CustomTextView priceView;

    private CustomTextView quantityView;

    private CustomTextView modifiersView;

    private CustomTextView specialInstructionView;

    private CustomTextView recipientView;

    /**
     * Injection must happen before any bind method runs, because the getters throw on a missing
     * formatter. Inflating attaches the layout's views to this widget, and only after that can
     * findViewById find the two containers. A missing id fails the not-null check here rather than
     * later.
     */
    public ItemDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);

        inflate(context, R.layout.widget_item_details, this);

        View view = findViewById(R.id.item_details_compact_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        compactLayout = (RelativeLayout) view;

        View view2 = findViewById(R.id.item_details_detailed_layout);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        detailedLayout = (ConstraintLayout) view2;
    }

    /**
     * Makes the detailed container visible, hides the compact one and rebinds the six row fields
     * to the detailed children. Calling it again simply repeats the same lookups.
     */
    private final void showDetailedLayout() {
        compactLayout.setVisibility(View.GONE);
        detailedLayout.setVisibility(View.VISIBLE);
        View view = findViewById(R.id.item_details_detailed_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        nameView = (CustomTextView) view;

        View view2 = findViewById(R.id.item_details_detailed_price);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        priceView = (CustomTextView) view2;

        View view3 = findViewById(R.id.item_details_detailed_quantity);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        quantityView = (CustomTextView) view3;

        View view4 = findViewById(R.id.item_details_detailed_modifiers);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        modifiersView = (CustomTextView) view4;

        View view5 = findViewById(R.id.item_details_detailed_special_instruction);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        specialInstructionView = (CustomTextView) view5;

        View view6 = findViewById(R.id.item_details_detailed_recipient);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        recipientView = (CustomTextView) view6;
    }

    /**
     * Does the same as showDetailedLayout for the compact container. Text already set in the
     * detailed container stays there, only hidden.
     */
    private final void showCompactLayout() {
        compactLayout.setVisibility(View.VISIBLE);
        detailedLayout.setVisibility(View.GONE);
        View view = findViewById(R.id.item_details_compact_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        nameView = (CustomTextView) view;

        View view2 = findViewById(R.id.item_details_compact_price);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        priceView = (CustomTextView) view2;

        View view3 = findViewById(R.id.item_details_compact_quantity);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        quantityView = (CustomTextView) view3;

        View view4 = findViewById(R.id.item_details_compact_modifiers);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        modifiersView = (CustomTextView) view4;

        View view5 = findViewById(R.id.item_details_compact_special_instruction);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        specialInstructionView = (CustomTextView) view5;

        View view6 = findViewById(R.id.item_details_compact_recipient);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        recipientView = (CustomTextView) view6;
    }

    /**
     * Empty text hides the row and leaves its old text in place. Any other text is set and the row
     * is made visible again. That matters because rows are reused and an earlier bind may have
     * hidden them. For example, "" hides the quantity row while "2" shows it. A null string throws
     * when its length is read.
     */
    private final void setTextOrHide(String str, CustomTextView customTextView) {
        if (str.length() == 0) {
            customTextView.setVisibility(View.GONE);
            return;
        }
        customTextView.setText(str);
        customTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds a line item into the compact layout, taking every row from orderFormatter. Name and
     * price are always set; the other four rows appear only when their formatted text is
     * non-empty.
     */
    public final void bindLineItem(NoloLineItem noloLineItem) {
        Intrinsics.checkNotNullParameter(noloLineItem, "noloLineItem");
        showCompactLayout();
        TextView textView = nameView;
        CustomTextView customTextView = null;
        // This check cannot fire after showCompactLayout, which has just assigned every row field.
        // The same holds for the later checks on the other rows.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvName");
            textView = null;
        }
        textView.setText(noloLineItem.getName());
        TextView textView2 = priceView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            textView2 = null;
        }
        textView2.setText(getOrderFormatter().getLineItemTotalPrice(noloLineItem));
        String lineItemQuantity = getOrderFormatter().getLineItemQuantity(noloLineItem);
        // The bullet list is converted to a String so it can go through setTextOrHide like the
        // other rows.
        String charSequence = getOrderFormatter().getBaseLineItemModifierBulletList(noloLineItem).toString();
        Intrinsics.checkNotNullExpressionValue(charSequence, "toString(...)");
        String lineItemSpecialInstructions = getOrderFormatter().getLineItemSpecialInstructions(noloLineItem);
        String lineItemRecipientName = getOrderFormatter().getLineItemRecipientName(noloLineItem);
        // Quantity, instructions and recipient are each null-checked just before use. A null from
        // the formatter therefore fails here, naming the value, instead of inside setTextOrHide.
        Intrinsics.checkNotNull(lineItemQuantity);
        CustomTextView customTextView2 = quantityView;
        if (customTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvQuantity");
            customTextView2 = null;
        }
        setTextOrHide(lineItemQuantity, customTextView2);
        CustomTextView customTextView3 = modifiersView;
        if (customTextView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvModifiers");
            customTextView3 = null;
        }
        setTextOrHide(charSequence, customTextView3);
        Intrinsics.checkNotNull(lineItemSpecialInstructions);
        CustomTextView customTextView4 = specialInstructionView;
        if (customTextView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSpecialInstruction");
            customTextView4 = null;
        }
        setTextOrHide(lineItemSpecialInstructions, customTextView4);
        Intrinsics.checkNotNull(lineItemRecipientName);
        CustomTextView customTextView5 = recipientView;
        if (customTextView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRecipient");
        } else {
            customTextView = customTextView5;
        }
        setTextOrHide(lineItemRecipientName, customTextView);
    }

    /**
     * Binds a combo into the compact layout. The price comes from the combo itself; lineItems is
     * only passed to the formatter to build the modifier list. Quantity, special-instruction and
     * recipient rows are always hidden. A later line-item bind on the same widget relies on
     * setTextOrHide to show them again.
     */
    public final void bindComboItem(NoloComboItem noloComboItem, List lineItems) {
        Intrinsics.checkNotNullParameter(noloComboItem, "noloComboItem");
        Intrinsics.checkNotNullParameter(lineItems, "lineItems");
        showCompactLayout();
        TextView textView = nameView;
        View view = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvName");
            textView = null;
        }
        textView.setText(noloComboItem.getName());
        // Converts the BigDecimal price to double for the Money constructor. bindDetailedComboItem
        // passes the BigDecimal itself instead.
        Money money = new Money(noloComboItem.getPrice().doubleValue());
        TextView textView2 = priceView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            textView2 = null;
        }
        textView2.setText(getMoneyFormatter().format(money));
        View view2 = quantityView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvQuantity");
            view2 = null;
        }
        view2.setVisibility(View.GONE);
        String comboItemModifierBulletList = getOrderFormatter().getComboItemModifierBulletList(noloComboItem, lineItems);
        Intrinsics.checkNotNull(comboItemModifierBulletList);
        CustomTextView customTextView = modifiersView;
        if (customTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvModifiers");
            customTextView = null;
        }
        setTextOrHide(comboItemModifierBulletList, customTextView);
        View view3 = specialInstructionView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSpecialInstruction");
            view3 = null;
        }
        view3.setVisibility(View.GONE);
        View view4 = recipientView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRecipient");
        } else {
            view = view4;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Fills the same rows as bindComboItem, but in the detailed layout. lineItems must be non-null
     * even when item is null. A null item still switches to the detailed layout, yet every row
     * keeps whatever it showed before.
     */
    public final void bindDetailedComboItem(NoloComboItem item, List lineItems) {
        Intrinsics.checkNotNullParameter(lineItems, "lineItems");
        showDetailedLayout();
        if (item != null) {
            TextView textView = nameView;
            CustomTextView customTextView = null;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
                textView = null;
            }
            textView.setText(item.getName());
            TextView textView2 = priceView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                textView2 = null;
            }
            MoneyFormatter moneyFormatter = getMoneyFormatter();
            BigDecimal price = item.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
            textView2.setText(moneyFormatter.format(new Money(price)));
            String comboItemModifierBulletList = getOrderFormatter().getComboItemModifierBulletList(item, lineItems);
            View view = quantityView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuantity");
                view = null;
            }
            view.setVisibility(View.GONE);
            View view2 = specialInstructionView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSpecialInstruction");
                view2 = null;
            }
            view2.setVisibility(View.GONE);
            View view3 = recipientView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRecipient");
                view3 = null;
            }
            view3.setVisibility(View.GONE);
            // The modifier text is null-checked only here, after the other three rows have already
            // been hidden.
            Intrinsics.checkNotNull(comboItemModifierBulletList);
            CustomTextView customTextView2 = modifiersView;
            if (customTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvModifiers");
            } else {
                customTextView = customTextView2;
            }
            setTextOrHide(comboItemModifierBulletList, customTextView);
        }
    }

    /**
     * Returns the injected formatter, or throws UninitializedPropertyAccessException if injection
     * did not set it. The return after that call is never reached, because it always throws. The
     * other three getters follow the same rule.
     */
    public final MoneyFormatter getMoneyFormatter() {
        MoneyFormatter moneyFormatter = this.moneyFormatter;
        if (moneyFormatter != null) {
            return moneyFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moneyFormatter");
        return null;
    }

    public final IOrderDetailsFormatter getOrderDetailsFormatter() {
        IOrderDetailsFormatter iOrderDetailsFormatter = this.orderDetailsFormatter;
        if (iOrderDetailsFormatter != null) {
            return iOrderDetailsFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderDetailsFormatter");
        return null;
    }

    public final IOrderFormatter getOrderFormatter() {
        IOrderFormatter iOrderFormatter = this.orderFormatter;
        if (iOrderFormatter != null) {
            return iOrderFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderFormatter");
        return null;
    }

    public final IStringsManager getStringManager() {
        IStringsManager iStringsManager = this.stringManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringManager");
        return null;
    }

    /**
     * Replaces the injected formatter. A null argument is rejected with an exception, so after any
     * set the getter cannot find null. The other setters behave the same way.
     */
    public final void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        Intrinsics.checkNotNullParameter(moneyFormatter, "<set-?>");
        this.moneyFormatter = moneyFormatter;
    }

    public final void setOrderDetailsFormatter(IOrderDetailsFormatter iOrderDetailsFormatter) {
        Intrinsics.checkNotNullParameter(iOrderDetailsFormatter, "<set-?>");
        this.orderDetailsFormatter = iOrderDetailsFormatter;
    }

    public final void setOrderFormatter(IOrderFormatter iOrderFormatter) {
        Intrinsics.checkNotNullParameter(iOrderFormatter, "<set-?>");
        this.orderFormatter = iOrderFormatter;
    }

    public final void setStringManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringManager = iStringsManager;
    }

    /**
     * Binds a line item into the detailed layout. Price still comes from orderFormatter, while
     * quantity, modifiers, instructions and recipient come from orderDetailsFormatter. Those rows
     * can therefore read differently from what bindLineItem shows for the same item. A null item
     * only switches layouts.
     */
    public final void setupOrderDetailsItemDetails(NoloLineItem item) {
        showDetailedLayout();
        if (item != null) {
            TextView textView = nameView;
            CustomTextView customTextView = null;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
                textView = null;
            }
            textView.setText(item.getName());
            TextView textView2 = priceView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                textView2 = null;
            }
            textView2.setText(getOrderFormatter().getLineItemTotalPrice(item));
            // These four strings are not null-checked before use. A null from any of them fails
            // inside setTextOrHide when its length is read.
            String lineItemQuantity = getOrderDetailsFormatter().getLineItemQuantity(item);
            String charSequence = getOrderDetailsFormatter().getBaseLineItemModifierBulletList(item).toString();
            Intrinsics.checkNotNullExpressionValue(charSequence, "toString(...)");
            String lineItemSpecialInstructions = getOrderDetailsFormatter().getLineItemSpecialInstructions(item);
            String lineItemRecipientName = getOrderDetailsFormatter().getLineItemRecipientName(item);
            // As in bindLineItem, this check cannot fire because showDetailedLayout has just set
            // every row field.
            CustomTextView customTextView2 = quantityView;
            if (customTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvQuantity");
                customTextView2 = null;
            }
            setTextOrHide(lineItemQuantity, customTextView2);
            CustomTextView customTextView3 = modifiersView;
            if (customTextView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvModifiers");
                customTextView3 = null;
            }
            setTextOrHide(charSequence, customTextView3);
            CustomTextView customTextView4 = specialInstructionView;
            if (customTextView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSpecialInstruction");
                customTextView4 = null;
            }
            setTextOrHide(lineItemSpecialInstructions, customTextView4);
            CustomTextView customTextView5 = recipientView;
            if (customTextView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRecipient");
            } else {
                customTextView = customTextView5;
            }
            setTextOrHide(lineItemRecipientName, customTextView);
        }
    }
}
