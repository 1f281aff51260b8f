/*
 * Shows the customer's recent past orders as a swipeable carousel on a card, with a quick-order
 * button and an order-setup button that act on whichever page is current. bindState takes the
 * callbacks out of an OrderSelectionState, loads the orders, rebuilds the pager adapter and
 * indicator, and wires the page listener. Page changes and the end of an order-setup load feed
 * back into updateButtonStates. That method sets each button's alpha and clickability from the
 * current order's site, the cart and the quick-order setting. Clicks hand the selected order to
 * the callbacks, with a completion lambda that stops the matching spinner.
 */
package app.orderhistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import cards.BaseQuickOrderState;
import cards.BaseViewHolder;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.custom.layout.viewpager.WrapContentViewPager;
import com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import app.checkout.LoadSavedPaymentsCoordinator;

import java.util.ArrayList;
import java.util.List;

import com.norsarel.ao.core.R;

public class OrderHistoryCardHolder extends BaseViewHolder {
    /**
     * The five service fields below are protected so that the static setters in
     * OrderHistoryCardInjector, in the same package, can assign them.
     */
    protected ICartButler cartButler;
    protected LoadSavedPaymentsCoordinator orderButler;
    protected IOrderHistoryButler orderHistoryButler;
    protected ISettingsButler settingsButler;
    protected ISiteButler siteButler;
    private CarouselIndicator carouselIndicator;
    /**
     * Set only in the constructor; when the current order's site can take orders, this value is
     * passed as the quick-order enabled flag.
     */
    private boolean payInStore;
    private OrderHistoryPagerAdapter pagerAdapter;
    /**
     * One instance per holder. Selecting a page recomputes both buttons, then forwards the
     * selection and the pager to the base onPageSelected.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            OrderHistoryCardHolder.this.updateButtonStates(position);
            OrderHistoryCardHolder orderHistoryCardHolder = OrderHistoryCardHolder.this;
            orderHistoryCardHolder.onPageSelected(orderHistoryCardHolder.viewPager, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Order mode 2 cannot be quick ordered
            if (((HistoricalOrder) OrderHistoryCardHolder.this.orders.get(position)).getOrderMode() == 2) {
                // Runs on each scroll callback and changes only setEnabled and the text colour;
                // alpha and clickability stay as updateButtonStates left them.
                OrderHistoryCardHolder.this.quickOrderButton.setEnabled(false);
                OrderHistoryCardHolder.this.quickOrderButton.setTextColor(OrderHistoryCardHolder.this.colorsManager.getColor(R.color.quickOrderDisabledText));
                return;
            }
            OrderHistoryCardHolder.this.quickOrderButton.setEnabled(true);
            OrderHistoryCardHolder.this.quickOrderButton.setTextColor(OrderHistoryCardHolder.this.colorsManager.getColor(R.color.quickOrderText));
        }
    };
    private final View.OnClickListener onQuickOrderClickListener;
    public OrderSelectionState.OrderSelectionCallbacks selectionCallbacks;
    private Button quickOrderButton;
    private ProgressBar quickOrderProgress;
    /**
     * Starts empty, so updateButtonStates does nothing before the first bind, including when the
     * constructor calls it; bindState replaces this list.
     */
    private List<HistoricalOrder> orders = new ArrayList<>();
    private Button orderSetupButton;
    private ProgressBar orderSetupProgress;
    private FrameLayout quickOrderContainer;
    private WrapContentViewPager viewPager;

    /**
     * Private; create is how holders are built, and it supplies an inflated card view that must
     * contain every id looked up below.
     */
    private OrderHistoryCardHolder(View view) {
        super(view);
        // The click listeners are built once here and attached again on each bind, so rebinding
        // does not create new handlers.
        this.onQuickOrderClickListener = view1 -> onQuickOrderClicked(view1);
        this.onOrderSetupClickListener = view1 -> onOrderSetupClicked(view1);
        this.viewPager = (WrapContentViewPager) view.findViewById(R.id.orderHistoryPager);
        this.carouselIndicator = (CarouselIndicator) view.findViewById(R.id.orderHistoryIndicator);
        this.quickOrderButton = (Button) view.findViewById(R.id.quickOrderButton);
        this.quickOrderProgress = (ProgressBar) view.findViewById(R.id.quickOrderProgress);
        this.orderSetupButton = (Button) view.findViewById(R.id.orderSetupButton);
        this.orderSetupProgress = (ProgressBar) view.findViewById(R.id.orderSetupProgress);
        this.quickOrderContainer = (FrameLayout) view.findViewById(R.id.quickOrderContainer);
        // payInStore ends up true whenever quick order is enabled, but only the last branch
        // refreshes the button states here.
        if (!this.settingsButler.isQuickOrderEnabled()) {
            this.quickOrderContainer.setVisibility(View.GONE);
        } else if (this.settingsButler.doesCompanyUsePayInStore()) {
            this.payInStore = true;
        } else if (this.settingsButler.isQuickOrderEnabled()) {
            this.payInStore = true;
            updateButtonStates(this.viewPager.getCurrentItem());
        }
        // Both spinners are tinted once, here; the loading setters only toggle their visibility
        // afterwards.
        this.colorsManager.tintProgressBar(this.orderSetupProgress, R.color.orderSetupProgress);
        this.colorsManager.tintProgressBar(this.quickOrderProgress, R.color.quickOrderProgress);
    }

    /**
     * Does nothing until bindState has supplied callbacks. The lambda passed along stops the
     * quick-order spinner when the handler reports completion, for example after the clear-cart
     * prompt is cancelled.
     */
    private void onQuickOrderClicked(View view) {
        if (this.selectionCallbacks != null) {
            setQuickOrderLoading(true);
            this.selectionCallbacks.startSelectedOrder(getSelectedOrder(), () -> resetQuickOrderLoading());
        }
    }

    /**
     * Follows the quick-order pattern but goes through navigateToOrderSetup; its lambda stops the
     * order-setup spinner and recomputes the buttons.
     */
    private void onOrderSetupClicked(View view) {
        if (this.selectionCallbacks != null) {
            setOrderSetupLoading(true);
            this.selectionCallbacks.navigateToOrderSetup(getSelectedOrder(), () -> resetOrderSetupLoading());
        }
    }

    /**
     * Indexes the order list by the pager's current page, so it needs at least one order; with an
     * empty list, get(0) throws IndexOutOfBoundsException.
     */
    private HistoricalOrder getSelectedOrder() {
        return this.orders.get(this.viewPager.getCurrentItem());
    }

    private void resetQuickOrderLoading() {
        setQuickOrderLoading(false);
    }

    private void resetOrderSetupLoading() {
        setOrderSetupLoading(false);
    }

    private final View.OnClickListener onOrderSetupClickListener;

    /**
     * A disabled button is dimmed to 0.2 alpha and made unclickable rather than passed
     * setEnabled(false). When quick order is switched off in settings, enabledQuickOrder is
     * ignored and the container is hidden instead. Example: (true, false) gives order setup alpha
     * 1.0 and clickable, and quick order alpha 0.2 and not clickable.
     */
    private void setButtonsEnabled(boolean enabledOrderSetup, boolean enabledQuickOrder) {
        float f = 0.2f;
        this.orderSetupButton.setAlpha(enabledOrderSetup ? 1.0f : 0.2f);
        this.orderSetupButton.setClickable(enabledOrderSetup);
        if (this.settingsButler.isQuickOrderEnabled()) {
            Button button = this.quickOrderButton;
            if (enabledQuickOrder) {
                f = 1.0f;
            }
            button.setAlpha(f);
            this.quickOrderButton.setClickable(enabledQuickOrder);
            return;
        }
        this.quickOrderContainer.setVisibility(View.GONE);
    }

    private void setOrderSetupLoading(boolean loading) {
        // The button goes INVISIBLE, keeping its space while the progress bar shows; the
        // progress bar goes GONE when idle. The other button is blocked meanwhile.
        this.orderSetupButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        this.orderSetupProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            this.quickOrderButton.setClickable(false);
        } else {
            // Ending the load recomputes both buttons from the current order instead of restoring
            // their earlier clickability.
            updateButtonStates(this.viewPager.getCurrentItem());
        }
    }

    /**
     * Unlike setOrderSetupLoading, ending this load makes order setup clickable directly, without
     * calling updateButtonStates.
     */
    private void setQuickOrderLoading(boolean loading) {
        this.quickOrderButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        this.quickOrderProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.orderSetupButton.setClickable(!loading);
    }

    /**
     * Does nothing for a null or empty list. If the current order has a site that is available and
     * supports ordering, order setup is enabled and quick order follows payInStore. Otherwise
     * order setup is enabled only when hasValidCart(true) holds, and quick order is disabled.
     * Example: an order with an unavailable site and no valid cart leaves both buttons at 0.2
     * alpha and unclickable.
     */
    private void updateButtonStates(int position) {
        List<HistoricalOrder> list = this.orders;
        if (list != null && !list.isEmpty()) {
            HistoricalOrder order = this.orders.get(position);
            if (order != null) {
                NoloSite site = order.getSite();
                if (site != null && this.siteButler.isSiteAvailable(site) && this.siteButler.doesSiteSupportOrdering(site)) {
                    setButtonsEnabled(true, this.payInStore);
                    return;
                }
            }
            setButtonsEnabled(this.cartButler.hasValidCart(true), false);
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Inflates the orderHistoryCard layout into the parent and wraps it in a new holder.
     */
    public static OrderHistoryCardHolder create(ViewGroup parent) {
        return new OrderHistoryCardHolder(inflate(parent, R.layout.orderHistoryCard));
    }

    /**
     * Expects an OrderSelectionState; any other state type fails the cast. Each bind reloads the
     * orders, resets labels and click listeners, rebuilds the adapter and returns to the first
     * page before recomputing the buttons.
     */
    @Override
    protected void bindState(BaseQuickOrderState state) {
        this.selectionCallbacks = ((OrderSelectionState) state).getCallbacks();
        // Passes 5 to the history butler. The returned list is the same one the adapter below is
        // given, so pager positions index both.
        this.orders = this.orderHistoryButler.getUniqueHistoricalOrders(5);
        this.quickOrderButton.setText(this.stringsManager.get(R.string.quickOrderButtonLabel));
        this.quickOrderButton.setTextColor(this.colorsManager.getColor(R.color.quickOrderText));
        this.quickOrderButton.setOnClickListener(this.onQuickOrderClickListener);
        this.orderSetupButton.setText(this.stringsManager.get(R.string.orderSetupButtonLabel));
        this.orderSetupButton.setOnClickListener(this.onOrderSetupClickListener);
        // The adapter and indicator follow the latest orders on every bind.
        this.pagerAdapter = new OrderHistoryPagerAdapter(this.context, this.orders);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Every rebind returns to the first page, with smooth scrolling.
        this.viewPager.setCurrentItem(0, true);
        // Keeps every order's page alive off screen, so swiping never destroys or re-inflates a
        // page; ViewPager raises a limit below 1 to 1, which covers an empty list.
        this.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        this.carouselIndicator.attachToViewPager(this.viewPager);
        // With zero or one order the indicator keeps its space but is hidden.
        this.carouselIndicator.setVisibility(this.orders.size() <= 1 ? View.INVISIBLE : View.VISIBLE);
        // Removing first keeps repeated binds from registering the page listener twice.
        this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        updateButtonStates(this.viewPager.getCurrentItem());
    }
}
