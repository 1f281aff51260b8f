/*
 * Shows the current cart as a quick-order card: the site name, an optional promise time, item
 * rows, and buttons to clear the cart or go on to checkout. create inflates the layout, and the
 * constructor finds the views and wires the click handlers. bindState then takes the listener from
 * the QuickOrderStartState and fills the card from the injected cart and settings butlers. The
 * first three items are always listed and any others sit in a collapsible section. Clear and
 * continue report back through that listener, and continue shows a progress bar while the
 * navigator resolves the next target.
 */
package app.quickorder;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import cards.BaseQuickOrderState;
import cards.BaseViewHolder;

import com.norsarel.ao.core.R;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CartSummaryViewHolder extends BaseViewHolder {

    /**
     * These fields stay null until injectDependencies runs Dagger injection, and bindState reads
     * cartButler and the formatters, so injection must come before any bind.
     */
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected ICartButler cartButler;
    @Inject
    protected TimeFormatter timeFormatter;
    @Inject
    protected MoneyFormatter moneyFormatter;
    @Inject
    protected IMenuFormatter menuFormatter;
    @Inject
    protected OrderSetupNavigationCoordinator navigator;

    private CustomTextView summaryText;
    private CustomTextView promiseText;
    private CustomTextView moreText;
    private ProgressBar progressBar;
    private Button primaryButton;
    private Button secondaryButton;
    private LinearLayout itemsLayout;
    private LinearLayout extraItemsLayout;

    /**
     * Set on each bindState call; submitCart does nothing while it is still null.
     */
    private QuickOrderStartState.QuickOrderListener listener;

    /**
     * Private, so instances come only from create, which inflates the card layout first.
     */
    private CartSummaryViewHolder(View view) {
        super(view);

        summaryText = view.findViewById(R.id.quick_order_summary);
        promiseText = view.findViewById(R.id.quick_order_promise_time);
        moreText = view.findViewById(R.id.quick_order_more);
        progressBar = view.findViewById(R.id.quick_order_progress);
        primaryButton = view.findViewById(R.id.quick_order_clear_button);
        secondaryButton = view.findViewById(R.id.quick_order_continue_button);
        itemsLayout = view.findViewById(R.id.quick_order_items);
        extraItemsLayout = view.findViewById(R.id.quick_order_extra_items);

        viewHelper.tintProgressBar(progressBar, R.color.progress_tint);
        viewHelper.setTintedDrawable(promiseText, R.color.promise_icon_tint, R.drawable.ic_promise_time);

        // setOnClickListener also makes these views clickable; bindState then narrows that to
        // carts with more than three items.
        itemsLayout.setOnClickListener(this::onItemsClick);
        extraItemsLayout.setOnClickListener(this::onExtraItemsClick);
        moreText.setOnClickListener(this::onMoreClick);

        // Button labels and colour are set once here, not on each bind.
        primaryButton.setText(stringsManager.get(R.string.quick_order_clear_cart));
        primaryButton.setOnClickListener(this::onPrimaryClick);
        secondaryButton.setText(stringsManager.get(R.string.quick_order_continue));
        secondaryButton.setTextColor(viewHelper.getColor(R.color.continue_text_color));
        secondaryButton.setOnClickListener(this::onSecondaryClick);
    }

    @Override
    protected void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public static CartSummaryViewHolder create(ViewGroup parent) {
        View view = inflate(parent, R.layout.quick_order_cart_summary);
        return new CartSummaryViewHolder(view);
    }

    @Override
    protected void bindState(BaseQuickOrderState state) {
        // The state must be a QuickOrderStartState, or this cast throws ClassCastException.
        this.listener = ((QuickOrderStartState) state).getListener();
        Cart cart = cartButler.getCart();
        NoloSite cartSite = cartButler.getCartSite();
        // Resets any spinner left from an earlier checkout attempt when the holder is bound again.
        setLoading(false);
        // If the cart or its site is missing, the card asks its listener to cancel; the page's
        // cartCallbacks then clear the cart and offer an undo.
        if (cartSite != null && cart != null) {
            summaryText.setText(stringsManager.get(R.string.quick_order_site_summary, cartSite.getName()));

            Calendar promiseTime = Calendar.getInstance();
            promiseTime.setTimeInMillis(cartButler.getCartPromiseTimeMillis());
            // The promise line appears only for ordering type 1 and orders that are not
            // third-party delivery. Its wording depends on whether the order is delivery or
            // pickup.
            if (settingsButler.getMobileOrderingType() == 1 && !cartButler.isThirdPartyDeliveryOrder()) {
                promiseText.setText(stringsManager.get(cartButler.isDelivery()
                                ? R.string.delivery_promise_time
                                : R.string.pickup_promise_time,
                        timeFormatter.getFormattedPromiseTimeWithDateIfApplicable(promiseTime)));
                promiseText.setVisibility(View.VISIBLE);
            } else {
                promiseText.setVisibility(View.GONE);
            }

            // Only the first three items are shown until the list is expanded
            boolean showMore = cartButler.getCartSize() > 3;
            // Example: with five items, "more" is shown, items 0 to 2 go into itemsLayout and
            // items 3 and 4 into extraItemsLayout. With three or fewer, the toggle views stop
            // responding to clicks.
            moreText.setVisibility(showMore ? View.VISIBLE : View.GONE);
            itemsLayout.setClickable(showMore);
            extraItemsLayout.setClickable(showMore);
            moreText.setClickable(showMore);

            List<CartItem> itemList = cart.getItemList();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Both containers are emptied first so that binding again does not add the rows twice.
            itemsLayout.removeAllViews();
            extraItemsLayout.removeAllViews();
            for (int i = 0; i < itemList.size() && i < 3; i++) {
                View itemView = createItemView(itemList.get(i), inflater, itemsLayout);
                itemsLayout.addView(itemView);
            }
            for (int i = 3; i < itemList.size(); i++) {
                View itemView = createItemView(itemList.get(i), inflater, extraItemsLayout);
                extraItemsLayout.addView(itemView);
            }

            // Each bind starts collapsed, so the check below reads false and sets the "show more"
            // text and the expand icon.
            extraItemsLayout.setVisibility(View.GONE);
            boolean more = extraItemsLayout.getVisibility() == View.VISIBLE;
            moreText.setText(stringsManager.get(more ? R.string.show_less : R.string.show_more));
            Drawable icon = viewHelper.getTintedDrawable(more
                    ? R.drawable.ic_collapse
                    : R.drawable.ic_expand, R.color.more_icon_tint);
            moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        } else if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Inflates with attachToRoot false so the caller adds the row itself. When the item has no
     * price, the price view keeps its text as inflated.
     */
    private View createItemView(CartItem item, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.quick_order_cart_item, container, false);
        CustomTextView itemDescription = view.findViewById(R.id.cart_item_name);
        CustomTextView itemPrice = view.findViewById(R.id.cart_item_price);

        itemDescription.setText(menuFormatter.getCartItemDisplayName(item, true));
        Money price = item.getPrice(true);
        if (price != null) {
            itemPrice.setText(moneyFormatter.format(price));
        }

        return view;
    }

    /**
     * Flips the extra section, and the label and icon show the next action: after expanding, the
     * text reads "show less" with the collapse icon; after collapsing, it reads "show more" with
     * the expand icon.
     */
    private void toggleExtraItems() {
        boolean more = extraItemsLayout.getVisibility() == View.VISIBLE;
        extraItemsLayout.setVisibility(more ? View.GONE : View.VISIBLE);
        moreText.setText(stringsManager.get(more ? R.string.show_more : R.string.show_less));

        Drawable icon = viewHelper.getTintedDrawable(!more
                ? R.drawable.ic_collapse
                : R.drawable.ic_expand, R.color.more_icon_tint);
        moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Disables the clear button, re-enables it 500 ms later through a Handler on the calling
     * thread's looper, and then cancels. In QuickOrderStartPage that cancel clears the cart.
     */
    private void submitCart() {
        if (listener != null) {
            // Guard against repeated taps for half a second
            primaryButton.setEnabled(false);
            new Handler().postDelayed(() -> enablePrimaryButton(), 500);
            listener.onCancel();
        }
    }

    private void enablePrimaryButton() {
        primaryButton.setEnabled(true);
    }

    /**
     * While navigating, the continue button is hidden and the spinner shown. onNavigate and
     * onCancel undo this, but onNotify only forwards the notification and leaves loading on.
     */
    private void showCheckoutFlow() {
        setLoading(true);

        navigator.navigate(-1, new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget target, NavigationParams params) {
                setLoading(false);
                listener.onNavigate(target, params);
            }

            @Override
            public void onNotify(Notification notification) {
                listener.onNotify(notification);
            }

            @Override
            public void onCancel() {
                setLoading(false);
            }
        });
    }

    /**
     * All three toggle handlers do the same thing; they exist as method references that match
     * View.OnClickListener.
     */
    private void onItemsClick(View view) {
        toggleExtraItems();
    }

    private void onExtraItemsClick(View view) {
        toggleExtraItems();
    }

    private void onMoreClick(View view) {
        toggleExtraItems();
    }

    private void onPrimaryClick(View view) {
        submitCart();
    }

    private void onSecondaryClick(View view) {
        showCheckoutFlow();
    }

    /**
     * INVISIBLE keeps the space of each view, so swapping the button and the spinner does not
     * shift the layout. The null checks cover calls made before the views are found.
     */
    private void setLoading(boolean loading) {
        if (secondaryButton != null) {
            secondaryButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
