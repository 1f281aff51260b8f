package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.orderhistory.OrderHistoryCardHolder;
import app.orderhistory.QuickOrderPresenter;
import app.promo.DynamicUrlCardHolder;
import app.promo.DynamicUrlPromotion;
import app.quickorder.CartSummaryViewHolder;
import app.quickorder.QuickOrderStartPage;
import cards.BaseQuickOrderPage;
import cards.BaseViewHolder;
import cards.QuickOrderCardList;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.home.cards.site.SiteCardPage;
import com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen: greets the customer, names the store of the current cart, and starts an order
 * (the order-setup chain picks site, mode, menu and time, asking only what it cannot pick), opens
 * the store finder or, for a signed-in customer, the order history.
 * Below, its cards: the site card (nearest and favourite stores, each with its order-mode
 * buttons), with a cart in progress the cart card that continues to checkout or clears it, for a
 * signed-in customer the recent orders with quick order, and the company's promotions. A link to a
 * site that cannot take its order lands here with the link handler's message.
 */
public class HomeFragment extends BasePageFragment {

    /** Order source of an order started from home: the automatic site choice. */
    private static final int ORDER_SOURCE_HOME = 0;

    /** The message of a link to a closed site, as DeepLinkSiteClosedParams carries it. */
    private static final String DEEP_LINK_SITE_CLOSED_MESSAGE = "deep_link_site_closed_message";

    protected OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;

    private Button startOrderButton;

    private List<BaseQuickOrderPage> pages;
    private QuickOrderCardList cardList;

    /** Redraws the cards as the pages report, and goes where they lead. */
    private final BaseQuickOrderPage.PageListener pageListener = new BaseQuickOrderPage.PageListener() {
        @Override
        public void onPageReady(BaseQuickOrderPage page) {
            showCards();
        }

        @Override
        public void onNotify(Notification notification) {
            showNotification(notification);
        }

        @Override
        public void onCartRestored(BaseQuickOrderPage page) {
            showCards();
        }

        @Override
        public void onNavigate(NavigationTarget target, NavigationParams params) {
            navigateToTargetFromInitiator(target, params);
        }
    };

    /**
     * The recent-orders page (load) reports its loading and where its quick order leads; the
     * promotion page (refresh) shows or hides its card from its loading thread and opens its pages.
     */
    private final class CardsListener implements BaseQuickOrderPage.Listener, BaseQuickOrderPage.NavigationListener {
        @Override
        public void navigate(NavigationTarget target, NavigationParams params) {
            navigateToTargetFromInitiator(target, params);
        }

        @Override
        public void showNotification(Notification notification) {
            HomeFragment.this.showNotification(notification);
        }

        @Override
        public void showLoading() {
            toggleProgressOverlay(true);
        }

        @Override
        public void hideLoading() {
            toggleProgressOverlay(false);
            showCards();
        }

        @Override
        public void onPageChanged(BaseQuickOrderPage page) {
            View view = getView();
            if (view != null) {
                view.post(HomeFragment.this::showCards);
            }
        }
    }

    private final CardsListener cardsListener = new CardsListener();

    @Override
    protected String getFragmentLabel() {
        return "Home";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.HOME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startOrderButton = view.findViewById(R.id.home_start_order);
        startOrderButton.setText(stringsManager.get(R.string.home_start_order));
        startOrderButton.setOnClickListener(v -> startOrder());
        // Ordering off: the store finder and history stay, the order button goes.
        startOrderButton.setVisibility(settingsButler.isMobileOrderingEnabled() ? View.VISIBLE : View.GONE);

        Button findStores = view.findViewById(R.id.home_find_stores);
        findStores.setText(stringsManager.get(R.string.FIND_STORES_LABEL));
        findStores.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ROOT_SITE_SEARCH_SELECTED));

        Button history = view.findViewById(R.id.home_order_history);
        history.setText(stringsManager.get(R.string.home_order_history));
        history.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ROOT_ORDER_HISTORY_SELECTED));

        LinearLayout cards = view.findViewById(R.id.home_cards);
        cardList = new QuickOrderCardList(cards, this::createCard);
        pages = Arrays.asList(new SiteCardPage(0), new QuickOrderStartPage(1), new QuickOrderPresenter(2),
                new DynamicUrlPromotion(3));
        pages.get(0).start(pageListener);
    }

    private BaseViewHolder createCard(ViewGroup parent, int pageType) {
        if (pageType == SiteCardPage.PAGE_TYPE) {
            return SiteCardViewHolder.create(parent, getBaseActivity());
        }
        if (pageType == pages.get(2).getPageType()) {
            return OrderHistoryCardHolder.create(parent);
        }
        return pageType == pages.get(3).getPageType()
                ? DynamicUrlCardHolder.create(parent)
                : CartSummaryViewHolder.create(parent);
    }

    private void showCards() {
        View view = getView();
        if (cardList != null && view != null) {
            cardList.show(pages);
            showCartLine(view);
        }
    }

    /**
     * The cart line and the order button name the cart in progress, or start a new order. A
     * cleared cart keeps its site but no items, and order setup no longer resumes it.
     */
    private void showCartLine(View view) {
        TextView siteText = view.findViewById(R.id.home_site);
        NoloSite site = cartButler.hasValidCart(true) ? cartButler.getCartSite() : null;
        siteText.setVisibility(site != null ? View.VISIBLE : View.GONE);
        if (site != null) {
            siteText.setText(stringsManager.get(R.string.home_current_order, site.getName()));
        }
        startOrderButton.setText(stringsManager.get(site != null ? R.string.home_continue_order : R.string.home_start_order));
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) {
            return;
        }
        // The greeting and the cart line follow sign-in and cart changes made on other screens.
        TextView greeting = view.findViewById(R.id.home_greeting);
        String firstName = customerButler.isUserAuthenticated() ? customerButler.getFirstName() : null;
        greeting.setText(firstName == null || firstName.isEmpty()
                ? stringsManager.get(R.string.home_greeting)
                : stringsManager.get(R.string.home_greeting_name, firstName));

        showCartLine(view);
        view.findViewById(R.id.home_order_history).setVisibility(
                customerButler.isUserAuthenticated() && settingsButler.isOrderHistoryCardEnabled() ? View.VISIBLE : View.GONE);
        // The cart may have been made, sent or cleared elsewhere: the cart card follows it; so do
        // the recent orders and the promotions.
        pages.get(1).start(pageListener);
        pages.get(2).load(cardsListener);
        pages.get(3).refresh(cardsListener);

        // The message of the link that landed here, shown once.
        Bundle arguments = getArguments();
        String closedMessage = arguments != null ? arguments.getString(DEEP_LINK_SITE_CLOSED_MESSAGE) : null;
        if (closedMessage != null) {
            arguments.remove(DEEP_LINK_SITE_CLOSED_MESSAGE);
            showNotification(Notification.buildFromMessage(closedMessage).build());
        }
    }

    /**
     * Runs the order-setup chain from the start. It reuses the cart's choices when the cart is
     * still valid, so the button also resumes an order.
     */
    private void startOrder() {
        startOrderButton.setEnabled(false);
        toggleProgressOverlay(true);
        orderSetupNavigationCoordinator.navigate(ORDER_SOURCE_HOME, new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget target, NavigationParams params) {
                onSetupEnded();
                navigateToTargetFromInitiator(target, params);
            }

            @Override
            public void onNotify(Notification notification) {
                showNotification(notification);
            }

            @Override
            public void onCancel() {
                onSetupEnded();
            }
        });
    }

    private void onSetupEnded() {
        toggleProgressOverlay(false);
        if (startOrderButton != null) {
            startOrderButton.setEnabled(true);
        }
    }
}
