package app.nav.site

import app.navigation.params.OrderSetupInProgressParams
import app.nav.site.NavigationRequest.NavigationRequestListener
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ISiteButler
import com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker
import com.norsarel.ao.core.model.settings.SettingsSet
import com.norsarel.ao.core.ui.base.popup.Notification
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult
import app.navigation.NavigationTarget
import app.deeplink.DeepLinkParser
import com.norsarel.ao.core.R
import javax.inject.Inject

/**
 * Navigation step that resolves the site for the order (selected site, cart, cached site result,
 * single site, historical order or deep link) before continuing.
 *
 * - [routeSite] - checks the loaded site against the order mode and the active cart; it then
 *   loads settings + available files via [loadSettingsAndFiles], asks whether to start a new
 *   order, or applies the deep link data.
 * - [openSite] - stores the site result and continues with the next step.
 */
abstract class SiteNavigator : OrderModeStep() {

    @Inject
    lateinit var loadSiteTasker: ILoadSitesTasker

    @Inject
    lateinit var siteButler: ISiteButler

    @Inject
    lateinit var getAvailableFilesTasker: GetAvailableFilesTasker

    /**
     * The site is opened only after both parallel loads report success, and these two flags record
     * which ones have finished. Whichever load finishes second calls openSite.
     */
    private var settingsLoaded = false
    private var filesLoaded = false

    /**
     * Loads settings (forced) and available files for [result], then opens the site once both
     * have finished. A non-positive [menuId] resolves to the site's first menu. Shows a generic
     * failure notification and cancels navigation if settings cannot be loaded.
     */
    private fun loadSettingsAndFiles(
        result: NoloSiteResult,
        menuId: Int,
        navListener: NavigationRequestListener
    ) {
        // Both flags are reset on every call, so a completion left over from an earlier call
        // cannot open this site early.
        settingsLoaded = false
        filesLoaded = false

        val siteId = result.site.id

        // Non-positive menu ids fall back to the site's first menu.
        val actualMenuId = if (menuId > 0) menuId else result.menus[0].menuId

        loadSettingsTasker.forceLoadSiteSettings(siteId, actualMenuId,
            object : ILoadSettingsTasker.LoadSettingsCallback {
                override fun onSuccess(settingsSet: SettingsSet?) {
                    // A null settings set counts as a failure. Then settingsLoaded stays false, so
                    // the files callback alone never opens the site.
                    settingsSet?.let {
                        settingsLoaded = true
                        if (filesLoaded) {
                            openSite(navListener, result)
                        }
                    }
                        ?: onFailure()
                }

                override fun onFailure() {
                    navListener.onNotify(NavigationErrors.genericNotification())
                    navListener.onCancel()
                }
            })

        // This load starts without waiting for the settings load above, so the two callbacks can
        // arrive in either order.
        getAvailableFilesTasker.getAvailableFiles(true, result.site.designId) {
            filesLoaded = true
            if (settingsLoaded) {
                openSite(navListener, result)
            }
        }
    }

    private fun loadSite(siteId: Int, navListener: NavigationRequestListener) {
        // The callback keeps a reference to this navigator so that a loaded site goes through
        // routeSite.
        loadSiteTasker.loadSite(siteId, LoadSiteCallback(navListener, this))
    }

    private fun openSite(
        navListener: NavigationRequestListener,
        result: NoloSiteResult
    ) {
        // The result is stored before continuing, so later steps read this site from
        // orderSetupButler.
        orderSetupButler.setSiteResult(result)
        // This calls the base step's navigate, not this class's override, so site resolution does
        // not run again.
        super.navigate(navListener)
    }

    private fun routeSite(
        result: NoloSiteResult,
        navListener: NavigationRequestListener
    ) {
        val site = result.site
        // An invalid site shows a notification and cancels navigation. Neither settings nor files are loaded.
        if (siteButler.shouldShowErrorForNavigation(site, orderSetupButler.orderMode)) {
            val notification = Notification.buildFromStringResource(R.string.message_not_valid_order_site)
                .build()
            navListener.onNotify(notification)
            navListener.onCancel()
        } else if (cartButler.hasValidCart(true) && cartButler.cartDesignId != site.designId) {
            // The cart belongs to a site with another design: ask before starting a new order.
            val notification = Notification.buildFromStringResource(R.string.message_restart_order)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setActionOnConfirm { clearCartAndOpenSite(result, navListener) }
                .setActionOnCancel { cancelNavigation(navListener) }
                .build()
            navListener.onNotify(notification)
        } else if (orderSetupButler.deepLinkData != null) {
            openDeepLinkSite(result, navListener)
        } else {
            // -1 makes loadSettingsAndFiles use the site's first menu.
            loadSettingsAndFiles(result, -1, navListener)
        }
    }

    private fun clearCartAndOpenSite(
        result: NoloSiteResult,
        navListener: NavigationRequestListener
    ) {
        // The cart is cleared before loading, so it no longer takes priority over the new site.
        cartButler.clearCart()
        loadSettingsAndFiles(result, -1, navListener)
    }

    private fun cancelNavigation(navListener: NavigationRequestListener) {
        navListener.onCancel()
    }

    private fun openDeepLinkSite(
        result: NoloSiteResult,
        navListener: NavigationRequestListener
    ) {
        // If the deep link data is gone by now, navigation is cancelled.
        orderSetupButler.deepLinkData?.let { deepLinkData ->
            val site = result.site
            // The link is parsed only against the ids of menus that getValidSiteMenus keeps.
            val menus = menuButler.getValidSiteMenus(result.menus)
            val menuIds = menus.map { it.menuId }
            val parsedData = DeepLinkParser.parseItemDeepLink(deepLinkData.uri, site.designId, menuIds)
            if (parsedData != null) {
                parsedData.menuId?.toInt()?.let { orderSetupButler.setMenuId(it) }
                orderSetupButler.setDeepLinkData(
                    site.id,
                    parsedData.tableId,
                    parsedData.menuId,
                    parsedData.itemId,
                    parsedData.action,
                    parsedData.userSelectsSites,
                    parsedData.userSelectsDeliveryAddress
                )

                val deepLinkMenuId = parsedData.menuId
                // A link without a menu id passes -1, which falls back to the first menu.
                loadSettingsAndFiles(
                    result,
                    deepLinkMenuId ?: -1,
                    navListener
                )
            } else {
                // A link that cannot be parsed cancels without a notification.
                navListener.onCancel()
            }
        } ?: navListener.onCancel()
    }

    override fun injectDependencies() {
        EngageDaggerManager.getInjector().inject(this)
    }

    override fun navigate(navListener: NavigationRequestListener) {
        // -1 means no site has been selected. Sources are tried in order: selected site, cart,
        // stored result, single site, historical order, deep link, then site search.
        var siteId = orderSetupButler.selectedSiteId
        var result: NoloSiteResult

        val hasValidCart = cartButler.hasValidCart(true)
        val historicalOrder = orderSetupButler.historicalOrder

        if (siteId != -1) { // the user selected a site for this context - check if we have site details already
            // A cart for the selected site is opened directly. It skips routeSite and the settings
            // and files load.
            if (hasValidCart && cartButler.cartSiteId == siteId) {
                result = cartButler.siteResult
                openSite(navListener, result)
            } else {
                loadSite(siteId, navListener)
            }
        } else if (hasValidCart) { // we have a cart - get site details from there since we have valid data
            result = cartButler.siteResult
            openSite(navListener, result)
        } else if (orderSetupButler.siteResult != null) {
            // A stored result still goes through the order-mode, cart and deep-link checks in
            // routeSite.
            orderSetupButler.siteResult?.let { routeSite(it, navListener) }
        } else if (settingsButler.hasSingleSite()) { // we have only one site - check for site details for that
            siteId = settingsButler.singleSiteId
            loadSite(siteId, navListener)
        } else if (historicalOrder != null) {
            siteId = historicalOrder.siteId
            loadSite(siteId, navListener)
        } else {
            val deepLinkData = orderSetupButler.deepLinkData
            // Deep link data is ignored when the link leaves site selection to the user.
            if (deepLinkData != null && !orderSetupButler.doesUserSelectsSite()) { // We have a site from the deep link
                siteId = orderSetupButler.deepLinkSiteId
                loadSite(siteId, navListener)
            } else { // No site known yet - let the user search for one
                navListener.onNavigate(
                    NavigationTarget.ROOT_SITE_SEARCH_SELECTED,
                    OrderSetupInProgressParams()
                )
            }
        }
    }

    /**
     * A null result is treated like a failure. The tasker's own notification is dropped and the
     * generic one is shown.
     */
    class LoadSiteCallback(
        private val navListener: NavigationRequestListener,
        private val siteNavigator: SiteNavigator
    ) : ILoadSitesTasker.OnSiteLoadedCallback {
        override fun onLoadSucceeded(result: NoloSiteResult?) {
            result?.let { siteNavigator.routeSite(it, navListener) }
                ?: onLoadFailed(null)
        }

        override fun onLoadFailed(notification: Notification?) {
            navListener.onNotify(NavigationErrors.genericNotification())
            navListener.onCancel()
        }
    }
}
