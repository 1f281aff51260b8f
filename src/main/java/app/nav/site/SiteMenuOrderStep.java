/*
 * Chooses the menu for the order, then hands navigation to the parent step, drawing only from the
 * site's menus that the menu butler reports valid for the current order mode. A deep link with a
 * matching menu wins, provided any valid cart uses that same menu. Without a deep link, a menu
 * already set under order mode 2 is kept; otherwise the cart's menu, then the historical order's
 * menu, is reused when still offered. Failing those, several menus open a menu list screen, one
 * menu is selected directly, and none produces a notice and a cancel.
 */
package app.nav.site;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenu;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.navigation.NavigationTarget;
import app.navigation.params.MenuListParams;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.norsarel.ao.core.R;

public class SiteMenuOrderStep extends BaseSiteMenuStep {
    /**
     * Names the parent step's navigate, which each accepted choice below calls once a menu id is
     * in place.
     */
    private final void continueNavigation(NavigationRequest.NavigationRequestListener navListener) {
        super.navigate(navListener);
    }

    @Override
    public void injectDependencies() {
        // Asks the app-wide Dagger injector to populate this step's dependencies.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void navigate(NavigationRequest.NavigationRequestListener navListener) {
        Intrinsics.checkNotNullParameter(navListener, "navListener");
        NoloSiteResult siteResult = getOrderSetupButler().getSiteResult();
        List validSiteMenus = siteResult != null ? getMenuButler().getValidSiteMenus(siteResult.getMenus(), getOrderSetupButler().getOrderMode()) : null;
        // With no site result the list is empty, and every path then ends in the no-menus notice
        // and cancel, unless the mode 2 rule with a set menu id applies.
        if (validSiteMenus == null) {
            validSiteMenus = CollectionsKt.emptyList();
        }
        OrderSetupButler.ItemDeepLinkData deepLinkData = getOrderSetupButler().getDeepLinkData();
        HistoricalOrder historicalOrder = getOrderSetupButler().getHistoricalOrder();
        // In the deep-link path only the deep link's menu id is matched; the cart and historical
        // order menus are not tried as fallbacks.
        if (deepLinkData != null) {
            if (!(validSiteMenus instanceof Collection) || !validSiteMenus.isEmpty()) {
                Iterator iterator = validSiteMenus.iterator();
                while (iterator.hasNext()) {
                    NoloMenu menu = (NoloMenu) iterator.next();
                    int menuId = menu.getMenuId();
                    Integer deepLinkMenuId = deepLinkData.getMenuId();
                    // A deep link without a menu id never matches, so it drops to the count-based
                    // choice below.
                    if (deepLinkMenuId != null && menuId == deepLinkMenuId.intValue()) {
                        // An existing cart only allows the deep link when it targets the cart's menu
                        if (getCartButler().hasValidCart(true)) {
                            int cartMenuId = getCartButler().getCartMenuId();
                            Integer cartDeepLinkMenuId = deepLinkData.getMenuId();
                            // Example: with valid menus 3 and 7 and a deep link to 7, a cart on
                            // menu 7 continues with 7, while a cart on menu 3 cancels the whole
                            // request.
                            if (cartDeepLinkMenuId == null || cartMenuId != cartDeepLinkMenuId.intValue()) {
                                navListener.onCancel();
                                return;
                            } else {
                                getOrderSetupButler().setMenuId(getCartButler().getCartMenuId());
                                continueNavigation(navListener);
                                return;
                            }
                        }
                        // The id already matched as non-null above, so without a valid cart it is
                        // always stored here.
                        Number selectedMenuId = deepLinkData.getMenuId();
                        if (selectedMenuId != null) {
                            int intValue = selectedMenuId.intValue();
                            getOrderSetupButler().setMenuId(intValue);
                        }
                        continueNavigation(navListener);
                        return;
                    }
                }
            }
            // When no valid menu matched the deep link, the choice falls back on the count of
            // valid menus.
            if (validSiteMenus.size() > 1) {
                // The user picks from the valid list on the menu screen; the parent navigate is
                // not called here.
                navListener.onNavigate(NavigationTarget.ORDER_FLOW_MULTIPLE_MENUS, new MenuListParams(validSiteMenus));
                return;
            } else if (validSiteMenus.size() == 1) {
                getOrderSetupButler().setMenuId(((NoloMenu) CollectionsKt.first(validSiteMenus)).getMenuId());
                continueNavigation(navListener);
                return;
            } else {
                // With no valid menus the user is told first, then the request is cancelled.
                navListener.onNotify(Notification.buildFromStringResource(R.string.noMenusAvailable).build());
                navListener.onCancel();
                return;
            }
        } else if (getOrderSetupButler().getMenuId() > 0 && getOrderSetupButler().getOrderMode() == 2) {
            // A menu id above 0 under order mode 2 is kept without checking it against the valid
            // menus or the cart.
            continueNavigation(navListener);
            return;
        } else {
            // Reuse the cart's menu when the site still offers it
            if (getCartButler().hasValidCart(true)) {
                // Example: with valid menus 3 and 7, a cart on menu 7 selects 7, while a cart on
                // menu 5 finds no match and moves on to the historical order.
                if (!(validSiteMenus instanceof Collection) || !validSiteMenus.isEmpty()) {
                    Iterator cartIterator = validSiteMenus.iterator();
                    while (cartIterator.hasNext()) {
                        NoloMenu cartMenu = (NoloMenu) cartIterator.next();
                        if (cartMenu.getMenuId() == getCartButler().getCartMenuId()) {
                            getOrderSetupButler().setMenuId(getCartButler().getCartMenuId());
                            continueNavigation(navListener);
                            return;
                        }
                    }
                }
            }
            // Otherwise reuse the historical order's menu when the site still offers it
            if (historicalOrder != null) {
                // This is the same scan using the historical order's menu id; when neither scan
                // matches, the count rules below decide.
                if (!(validSiteMenus instanceof Collection) || !validSiteMenus.isEmpty()) {
                    Iterator historyIterator = validSiteMenus.iterator();
                    while (historyIterator.hasNext()) {
                        NoloMenu historyMenu = (NoloMenu) historyIterator.next();
                        if (historyMenu.getMenuId() == historicalOrder.getMenuId()) {
                            getOrderSetupButler().setMenuId(historicalOrder.getMenuId());
                            continueNavigation(navListener);
                            return;
                        }
                    }
                }
            }
            // The count rules match the deep-link fallback: a list screen for several menus, a
            // direct choice for one, and a notice and cancel for none.
            if (validSiteMenus.size() > 1) {
                navListener.onNavigate(NavigationTarget.ORDER_FLOW_MULTIPLE_MENUS, new MenuListParams(validSiteMenus));
                return;
            } else if (validSiteMenus.size() == 1) {
                getOrderSetupButler().setMenuId(((NoloMenu) CollectionsKt.first(validSiteMenus)).getMenuId());
                continueNavigation(navListener);
                return;
            } else {
                navListener.onNotify(Notification.buildFromStringResource(R.string.noMenusAvailable).build());
                navListener.onCancel();
                return;
            }
        }
    }
}
