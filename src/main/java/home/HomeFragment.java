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
 * buttons) and, with a cart in progress, the cart card that continues to checkout or clears it.
 */
public class HomeFragment extends BasePageFragment {

    /** Order source of an order started from home: the automatic site choice. */
    private static final int ORDER_SOURCE_HOME = 0;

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
        pages = Arrays.asList(new SiteCardPage(0), new QuickOrderStartPage(1));
        pages.get(0).start(pageListener);
    }

    private BaseViewHolder createCard(ViewGroup parent, int pageType) {
        return pageType == SiteCardPage.PAGE_TYPE
                ? SiteCardViewHolder.create(parent, getBaseActivity())
                : CartSummaryViewHolder.create(parent);
    }

    private void showCards() {
        if (cardList != null && getView() != null) {
            cardList.show(pages);
        }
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

        TextView siteText = view.findViewById(R.id.home_site);
        NoloSite site = cartButler.hasValidCart(false) ? cartButler.getCartSite() : null;
        siteText.setVisibility(site != null ? View.VISIBLE : View.GONE);
        if (site != null) {
            siteText.setText(stringsManager.get(R.string.home_current_order, site.getName()));
            startOrderButton.setText(stringsManager.get(R.string.home_continue_order));
        }
        view.findViewById(R.id.home_order_history).setVisibility(
                customerButler.isUserAuthenticated() && settingsButler.isOrderHistoryCardEnabled() ? View.VISIBLE : View.GONE);
        // The cart may have been made, sent or cleared elsewhere: the cart card follows it.
        pages.get(1).start(pageListener);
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
