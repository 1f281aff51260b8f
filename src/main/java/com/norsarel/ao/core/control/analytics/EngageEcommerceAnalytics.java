/*
 * Turns cart and order activity into Firebase Analytics e-commerce events. Cart events build one
 * item bundle from a CartItem and, apart from viewItem, log nothing when the cart item has no menu
 * item. Order events convert the order's line items and then its combo line items into item
 * bundles, join them into one items array with line items first, and attach amounts from a
 * NoloFinancialSummary. Every event that carries an amount also carries the currency code from
 * moneyFormatter, and the injected fields and FirebaseAnalytics instance are set by the base
 * constructor through inject() before any method here can run.
 */
package com.norsarel.ao.core.control.analytics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class EngageEcommerceAnalytics extends BaseEngageFirebaseAnalytics {
    @Inject
    public IMenuButler menuButler;
    /**
     * Source of the currency code put on every amount event and every item bundle;
     * getMoneyFormatter() throws if injection left it unset.
     */
    @Inject
    public MoneyFormatter moneyFormatter;
    @Inject
    public PaymentFormatter paymentFormatter;
    /**
     * Supplies the brandName string used as item_brand on every item bundle.
     */
    @Inject
    public IStringsManager stringsManager;

    /**
     * Logs add_payment_info with the summary's total as value, its discount, the payment type
     * labels as a string array and the given items; submitPurchase calls it just before logging
     * the purchase event.
     */
    private final void addPaymentInfo(List<String> paymentTypes, NoloFinancialSummary summary, Bundle[] items) {
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
        bundle.putDouble("value", summary.getTotal().doubleValue());
        bundle.putDouble("discount", summary.getDiscount().doubleValue());
        // toArray with a zero-length array allocates a String[] sized to the list, so an empty
        // list still sends an empty array under payment_type.
        bundle.putStringArray("payment_type", (String[]) paymentTypes.toArray(new String[0]));
        bundle.putParcelableArray("items", (Parcelable[]) items);
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("add_payment_info", bundle);
    }

    /**
     * Returns null when the cart item has no menu item, so callers must check; the item price uses
     * getPriceAsDouble(false), while the cart events' own value uses getPriceAsDouble(true).
     */
    private final Bundle createItemBundle(CartItem cartItem) {
        Bundle bundle;
        NoloMenuItem menuItem = cartItem.getMenuItem();
        if (menuItem != null) {
            bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(menuItem.getId()));
            bundle.putString("item_name", menuItem.getName().toString());
            bundle.putString("item_brand", getStringsManager().get(R.string.brandName));
            bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
            bundle.putDouble("price", cartItem.getPriceAsDouble(false));
            bundle.putInt("quantity", cartItem.getQuantity());
        } else {
            bundle = null;
        }
        return bundle;
    }

    /**
     * Same keys as the CartItem form but taken from an order line: id from getMenuItemId, price
     * from the unit price; never returns null.
     */
    private final Bundle createItemBundle(NoloLineItem noloLineItem) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(noloLineItem.getMenuItemId()));
        bundle.putString("item_name", noloLineItem.getName().toString());
        bundle.putString("item_brand", getStringsManager().get(R.string.brandName));
        bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
        bundle.putDouble("price", noloLineItem.getUnitPrice().doubleValue());
        bundle.putInt("quantity", noloLineItem.getQuantity());
        return bundle;
    }

    /**
     * Logs add_to_cart with a one-element items array, or nothing at all when the cart item has no
     * menu item.
     */
    public final void addItemToCart(CartItem cartItem) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Bundle createItemBundle = createItemBundle(cartItem);
        if (createItemBundle != null) {
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
            bundle.putDouble("value", cartItem.getPriceAsDouble(true));
            bundle.putParcelableArray("items", (Parcelable[]) new Bundle[]{createItemBundle});
            Unit unit = Unit.INSTANCE;
            firebaseAnalytics.logEvent("add_to_cart", bundle);
        }
    }

    /**
     * Logs select_promotion; the orderId argument becomes promotion_id and the order's site id
     * becomes location_id, with every line and combo line item as items.
     */
    public final void applyPromotion(String orderId, String name, NoloOrder order) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(order, "order");
        List<NoloLineItem> lineItems = order.getLineItems();
        Intrinsics.checkNotNullExpressionValue(lineItems, "getLineItems(...)");
        // The list is a Collection, so the ArrayList is sized to its exact length and the 10 is
        // not used; a null element fails checkNotNull and throws before any event is logged.
        Collection<Bundle> itemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (NoloLineItem item : lineItems) {
            Intrinsics.checkNotNull(item);
            itemBundles.add(createItemBundle(item));
        }
        // Gives a Bundle[] of exactly the list's size; an order with no line items yields an empty
        // array.
        Bundle[] items = itemBundles.toArray(new Bundle[0]);
        List<NoloLineItem> comboLineItems = order.getComboLineItems();
        Intrinsics.checkNotNullExpressionValue(comboLineItems, "getComboLineItems(...)");
        Collection<Bundle> comboItemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboLineItems, 10));
        for (NoloLineItem item : comboLineItems) {
            Intrinsics.checkNotNull(item);
            comboItemBundles.add(createItemBundle(item));
        }
        Bundle[] comboItems = comboItemBundles.toArray(new Bundle[0]);
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", orderId);
        bundle.putString("promotion_name", name);
        bundle.putString("location_id", String.valueOf(order.getSiteId()));
        // Concatenates the two arrays in order: 3 line items and 1 combo line item give a
        // 4-element items array with the combo last.
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.addSpread(items);
        spreadBuilder.addSpread(comboItems);
        bundle.putParcelableArray("items", (Parcelable[]) spreadBuilder.toArray(new Bundle[spreadBuilder.size()]));
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("select_promotion", bundle);
    }

    /**
     * Logs begin_checkout; value is the subtotal rather than the total, with discount and tax
     * alongside and no transaction or location id.
     */
    public final void beginCheckout(NoloOrder order, NoloFinancialSummary financialSummary) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(financialSummary, "financialSummary");
        List<NoloLineItem> lineItems = order.getLineItems();
        Intrinsics.checkNotNullExpressionValue(lineItems, "getLineItems(...)");
        Collection<Bundle> itemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (NoloLineItem item : lineItems) {
            Intrinsics.checkNotNull(item);
            itemBundles.add(createItemBundle(item));
        }
        Bundle[] items = itemBundles.toArray(new Bundle[0]);
        List<NoloLineItem> comboLineItems = order.getComboLineItems();
        Intrinsics.checkNotNullExpressionValue(comboLineItems, "getComboLineItems(...)");
        Collection<Bundle> comboItemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboLineItems, 10));
        for (NoloLineItem item : comboLineItems) {
            Intrinsics.checkNotNull(item);
            comboItemBundles.add(createItemBundle(item));
        }
        Bundle[] comboItems = comboItemBundles.toArray(new Bundle[0]);
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
        bundle.putDouble("value", financialSummary.getSubtotal().doubleValue());
        bundle.putDouble("discount", financialSummary.getDiscount().doubleValue());
        bundle.putDouble("tax", financialSummary.getTax().doubleValue());
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.addSpread(items);
        spreadBuilder.addSpread(comboItems);
        bundle.putParcelableArray("items", (Parcelable[]) spreadBuilder.toArray(new Bundle[spreadBuilder.size()]));
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("begin_checkout", bundle);
    }

    public final MoneyFormatter getMoneyFormatter() {
        MoneyFormatter moneyFormatter = this.moneyFormatter;
        if (moneyFormatter != null) {
            return moneyFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moneyFormatter");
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
     * Called from the base constructor before this class's constructor runs; it fills the injected
     * fields here and the base context, which setup() needs right after this call.
     */
    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Logs refund for the whole order: every line and combo item, the order id as transaction_id,
     * the site id, and the summary's total, tax and discount.
     */
    public final void refundPurchase(NoloOrder order, NoloFinancialSummary financialSummary) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(financialSummary, "financialSummary");
        List<NoloLineItem> lineItems = order.getLineItems();
        Intrinsics.checkNotNullExpressionValue(lineItems, "getLineItems(...)");
        Collection<Bundle> itemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (NoloLineItem item : lineItems) {
            Intrinsics.checkNotNull(item);
            itemBundles.add(createItemBundle(item));
        }
        Bundle[] items = itemBundles.toArray(new Bundle[0]);
        List<NoloLineItem> comboLineItems = order.getComboLineItems();
        Intrinsics.checkNotNullExpressionValue(comboLineItems, "getComboLineItems(...)");
        Collection<Bundle> comboItemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboLineItems, 10));
        for (NoloLineItem item : comboLineItems) {
            Intrinsics.checkNotNull(item);
            comboItemBundles.add(createItemBundle(item));
        }
        Bundle[] comboItems = comboItemBundles.toArray(new Bundle[0]);
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", String.valueOf(order.getOrderId()));
        bundle.putString("location_id", String.valueOf(order.getSiteId()));
        bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
        bundle.putDouble("value", financialSummary.getTotal().doubleValue());
        bundle.putDouble("tax", financialSummary.getTax().doubleValue());
        bundle.putDouble("discount", financialSummary.getDiscount().doubleValue());
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.addSpread(items);
        spreadBuilder.addSpread(comboItems);
        bundle.putParcelableArray("items", (Parcelable[]) spreadBuilder.toArray(new Bundle[spreadBuilder.size()]));
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("refund", bundle);
    }

    /**
     * Mirror of addItemToCart under remove_from_cart, likewise skipped entirely when the cart item
     * has no menu item.
     */
    public final void removeItemFromCart(CartItem cartItem) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Bundle createItemBundle = createItemBundle(cartItem);
        if (createItemBundle != null) {
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
            bundle.putDouble("value", cartItem.getPriceAsDouble(true));
            bundle.putParcelableArray("items", (Parcelable[]) new Bundle[]{createItemBundle});
            Unit unit = Unit.INSTANCE;
            firebaseAnalytics.logEvent("remove_from_cart", bundle);
        }
    }

    /**
     * Logs a removal of the old item and then an addition of the new one; each half is skipped on
     * its own when its cart item lacks a menu item, so only one of the two events may appear.
     */
    public final void replaceItemOfCart(CartItem oldCartItem, CartItem newCartItem) {
        Intrinsics.checkNotNullParameter(oldCartItem, "oldCartItem");
        Intrinsics.checkNotNullParameter(newCartItem, "newCartItem");
        removeItemFromCart(oldCartItem);
        addItemToCart(newCartItem);
    }

    /**
     * Logs two events in order, add_payment_info then purchase, sharing one combined items array.
     * When z is true the summary's fees are sent as shipping, otherwise the key is left out; with
     * total 25.0, tax 2.0, fees 3.0 and z true, the purchase event gets value 25.0, tax 2.0 and
     * shipping 3.0.
     */
    public final void submitPurchase(boolean z, List<String> paymentMethodLabels, NoloOrder order, NoloFinancialSummary financialSummary) {
        Intrinsics.checkNotNullParameter(paymentMethodLabels, "paymentMethodLabels");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(financialSummary, "financialSummary");
        List<NoloLineItem> lineItems = order.getLineItems();
        Intrinsics.checkNotNullExpressionValue(lineItems, "getLineItems(...)");
        Collection<Bundle> itemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (NoloLineItem item : lineItems) {
            Intrinsics.checkNotNull(item);
            itemBundles.add(createItemBundle(item));
        }
        Bundle[] items = itemBundles.toArray(new Bundle[0]);
        List<NoloLineItem> comboLineItems = order.getComboLineItems();
        Intrinsics.checkNotNullExpressionValue(comboLineItems, "getComboLineItems(...)");
        Collection<Bundle> comboItemBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboLineItems, 10));
        for (NoloLineItem item : comboLineItems) {
            Intrinsics.checkNotNull(item);
            comboItemBundles.add(createItemBundle(item));
        }
        Bundle[] comboItems = comboItemBundles.toArray(new Bundle[0]);
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.addSpread(items);
        spreadBuilder.addSpread(comboItems);
        Bundle[] allItems = (Bundle[]) spreadBuilder.toArray(new Bundle[spreadBuilder.size()]);
        // Reuses allItems rather than rebuilding the item bundles, and is logged before the
        // purchase event.
        addPaymentInfo(paymentMethodLabels, financialSummary, allItems);
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", String.valueOf(order.getOrderId()));
        bundle.putString("location_id", String.valueOf(order.getSiteId()));
        bundle.putString("currency", getMoneyFormatter().getCurrencyCode());
        bundle.putDouble("value", financialSummary.getTotal().doubleValue());
        bundle.putDouble("tax", financialSummary.getTax().doubleValue());
        if (z) {
            bundle.putDouble("shipping", financialSummary.getFees().doubleValue());
        }
        bundle.putDouble("discount", financialSummary.getDiscount().doubleValue());
        bundle.putParcelableArray("items", (Parcelable[]) allItems);
        Unit unit = Unit.INSTANCE;
        firebaseAnalytics.logEvent("purchase", bundle);
    }

    /**
     * Uses the item bundle itself as the event parameters instead of wrapping it in an items
     * array; when the cart item has no menu item that bundle is null and is passed on as such.
     */
    public final void viewItem(CartItem cartItem) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        getFirebaseAnalytics().logEvent("view_item", createItemBundle(cartItem));
    }
}
