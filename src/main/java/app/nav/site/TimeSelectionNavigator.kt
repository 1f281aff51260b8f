package app.nav.site

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler
import com.norsarel.ao.core.control.formatter.ISiteFormatter
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker
import com.norsarel.ao.core.model.menu.CheckoutBlockReason
import com.norsarel.ao.core.model.settings.SettingsSet
import com.norsarel.ao.core.ui.base.popup.Notification
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup
import app.navigation.NavigationTarget
import app.nav.site.NavigationRequest.NavigationRequestListener
import app.util.SiteEligibility
import com.norsarel.ao.core.R
import java.util.Calendar
import javax.inject.Inject

open class TimeSelectionNavigator : MenuDataNavigationCoordinator() {

    @Inject
    lateinit var loadTimesTasker: ILoadAvailableTimesTasker

    @Inject
    lateinit var settingsButler: ISettingsButler

    @Inject
    lateinit var loadSettingsTasker: ILoadSettingsTasker

    @Inject
    lateinit var siteFormatter: ISiteFormatter

    @Inject
    lateinit var checkoutBlockingButler: CheckoutBlockingButler

    /**
     * This is set at the start of navigate, and every time and settings callback reports through
     * it.
     */
    private lateinit var navListener: NavigationRequestListener
    val loadFailureNotification: Notification by lazy {
        Notification.buildFromStringResource(R.string.message_time_loading_failed).build()
    }

    /** When set, navigation continues to the menu time-selection screen instead of the next step. */
    private var timeSelectionPending = false

    /**
     * The current time shifted by the site's time offset, or the first available time when
     * checkout is currently blocked by time or date.
     */
    private fun computeEarliestTime(days: List<NoloOrderTimeGroup>): Long {
        val site = orderSetupButler.siteResult?.site
        // Offset minutes become milliseconds. For example, 90 minutes becomes 5,400,000 ms. With
        // no site, an offset of 0 is passed in.
        val offsetMs = SiteEligibility.getMinutesToSiteTime(site?.timeOffsetMinutes ?: 0, Calendar.getInstance().timeInMillis) * 60_000
        val nowHopeMs = Calendar.getInstance().timeInMillis + offsetMs
        // With no site, blockReason is null, so the shifted current time is returned.
        val blockReason = site?.let { checkoutBlockingButler.isCheckoutBlocked(it, nowHopeMs) }
        return if (blockReason == CheckoutBlockReason.TIME || blockReason == CheckoutBlockReason.DATE) {
            // Callers pass a non-empty list, because onSuccess returns early when it is empty.
            days[0].firstTime.asMillis
        } else {
            nowHopeMs
        }
    }

    private fun createTimesCallback(): ILoadAvailableTimesTasker.OnTimesLoadedCallback =
        object : ILoadAvailableTimesTasker.OnTimesLoadedCallback {

        override fun onSuccess(days: List<NoloOrderTimeGroup>) {
            if (days.isEmpty()) {
                navListener.onNotify(
                    Notification.buildFromStringResource(R.string.message_time_not_available)
                        .setHeaderStringResource(R.string.title_site_not_available).build()
                )
                navListener.onCancel()
                return
            }

            // In order mode 2 the earliest available time is always used, without checking the
            // cart.
            if (orderSetupButler.orderMode == 2) {
                orderSetupButler.setOrderTimes(days[0].firstTime.asMillis)
            } else if (settingsButler.getMobileOrderingType() == 1) {
                // Reuse the cart's promise time when it is one of the available times.
                if (cartButler.hasValidCart(true) && days.any { it.containsTime(cartButler.cartPromiseTimeMillis) }) {
                    // The early return keeps proceedAfterTimes from running a second time at the
                    // end of onSuccess.
                    orderSetupButler.setOrderTimes(cartButler.cartPromiseTimeMillis)
                    proceedAfterTimes()
                    return
                }

                if (orderSetupButler.deepLinkItemId > 0 ||
                    orderSetupButler.tableId.isNotBlank() ||
                    orderSetupButler.orderSource == 0
                    ) {
                    // Default to the earliest available time.
                    orderSetupButler.setOrderTimes(days[0].firstTime.asMillis)
                } else if (orderSetupButler.orderSource == 6) {
                    // Keep the available times and default to the earliest one.
                    orderSetupButler.setAvailableTimes(days)
                    orderSetupButler.setOrderTimes(days[0].firstTime.asMillis)
                } else {
                    // Keep the available times and let the user pick one on the
                    // menu time-selection screen.
                    orderSetupButler.setAvailableTimes(days)
                    // This flag sends proceedAfterTimes to MENU_SELECTED_TS instead of the next
                    // step.
                    timeSelectionPending = true
                }
            } else {
                // If no time is found, no order time is set, and navigation still continues.
                val drawerTime = SiteEligibility.getFirstOrderTime(days)
                if (drawerTime != null) {
                    orderSetupButler.setOrderTimes(drawerTime.asMillis, computeEarliestTime(days))
                }
            }
            proceedAfterTimes()
        }

        override fun onFailure(notification: Notification) {
            navListener.onNotify(notification)
            navListener.onCancel()
        }
    }

    private fun proceedAfterTimes() {
        if (timeSelectionPending) {
            navListener.onNavigate(NavigationTarget.MENU_SELECTED_TS)
        } else {
            // The base navigate is called explicitly. Calling this class's override would load
            // times again.
            super@TimeSelectionNavigator.navigate(navListener)
        }
    }

    override fun injectDependencies() {
        EngageDaggerManager.getInjector().inject(this)
    }

    override fun navigate(navListener: NavigationRequestListener) {
        this.navListener = navListener
        // The flag is cleared on every navigation, so a screen choice from an earlier run is not
        // carried over.
        timeSelectionPending = false

        val siteData = orderSetupButler.siteResult
        siteData?.let { result ->
            val siteDt = result.site.timeOffsetMinutes
            // Cart values are reused only when all six conditions hold. Otherwise settings and
            // times are loaded again.
            if (cartButler.hasValidCart(true) &&
                SiteEligibility.isSameSiteDay(siteDt, cartButler.cartPromiseTimeMillis) &&
                SiteEligibility.isSameSiteDay(siteDt, menuButler.menuTimeMillis) &&
                cartButler.cartSiteId == result.site.id &&
                cartButler.orderMode == orderSetupButler.orderMode &&
                cartButler.cartMenuId == orderSetupButler.menuId) {

                // We have the data from a cart that's on the same day as the desired time
                // and matches up in site and order details. Just reuse those values since they are likely
                // to be correct at this point.
                orderSetupButler.setOrderTimes(cartButler.cartPromiseTimeMillis, menuButler.menuTimeMillis)
                proceedAfterTimes()
            } else {
                // We need to reload the times due to data not matching up
                loadSettingsTasker.forceLoadSiteSettings(result.site.id, orderSetupButler.menuId, object : ILoadSettingsTasker.LoadSettingsCallback {
                    override fun onSuccess(settingsSet: SettingsSet?) {

                        // The returned settings set is not checked here, so a null result still
                        // goes on to load times.
                        loadTimesTasker.loadAvailableTimes(orderSetupButler.orderMode, result.site, orderSetupButler.menuId, createTimesCallback())
                    }

                    override fun onFailure() {
                        navListener.onNotify(loadFailureNotification)
                        navListener.onCancel()
                    }
                })
            }
        } ?: run {
            // Without a site result, navigation is cancelled and no notification is shown.
            navListener.onCancel()
        }
    }
}
