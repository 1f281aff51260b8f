package com.norsarel.ao.core.control.butler

import com.norsarel.ao.core.model.menu.FullMenu
import com.norsarel.engage.api.nolo.model.menu.NoloMenu
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem
import com.norsarel.engage.api.nolo.model.menu.NoloSubMenu

/**
 * Read access to the cached menu, plus populateFullMenu, which fills that cache. Single-item
 * lookups return null for an unknown id, while list lookups return a list, and getSalesItems is
 * documented to return an empty one. getMenuItems and getSubMenus take a siteId along with the id;
 * getMenuItem and getSubMenu do not. The default filterCategory of 0 is declared on this
 * interface, so implementations cannot declare a different default and any call that omits it
 * passes 0. Because the type is nullable, a caller may also pass null, which is a different value
 * from that default. quickComboList may be null when caching. getLineItemCount gives the number of
 * line items one add creates, so a value of 3 means one selection adds three order lines.
 */
interface IMenuButler {

    /**
     * Gets the complete menu object
     * @return the current [FullMenu]
     */
    fun getFullMenu(): FullMenu?

    /**
     * Gets a hidden menu item by ID and site ID
     * @param hiddenMenuItemId the ID of the hidden item
     * @param siteId the ID of the site
     * @return the [NoloSubMenu] or null if it doesn't exist
     */
    fun getHiddenMenu(hiddenMenuItemId: Int, siteId: Int): NoloSubMenu?

    /**
     * Gets the copy/line item count for a given menu item ID
     * @param menuItem the menu item
     * @return the number of items to create if the menu item is added to an order
     */
    fun getLineItemCount(menuItem: NoloMenuItem): Int

    /**
     * Gets a [NoloMenuItem] by ID
     * @param id the id of the item
     * @return the [NoloMenuItem] or null if it doesn't exist
     */
    fun getMenuItem(id: Int): NoloMenuItem?

    /**
     * Gets a [NoloMenuItem]s by IDs, site ID
     * @param ids the ids of the items
     * @param siteId the id of the site
     * @return the list of [NoloMenuItem]
     */
    fun getMenuItems(ids: List<Int>, siteId: Int): List<NoloMenuItem>

    /**
     * Gets [NoloMenuItem]s by ID, site ID
     * @param id the id to look up
     * @param siteId the id of the site
     * @return the list of [NoloMenuItem]
     */
    fun getMenuItems(id: Int, siteId: Int): List<NoloMenuItem>

    /**
     * Gets the menu object site ID
     * @return the menu object site ID
     */
    fun getMenuSiteId(): Int

    /**
     * Gets the menu object timestamp
     * @return the menu object timestamp
     */
    val menuTimeMillis: Long

    /**
     * Gets the [NoloSalesItem]s for a given ID
     * @param salesItemId the id to look up
     *
     * @return the [NoloSalesItem]s or empty list if it doesn't exist
     */
    fun getSalesItems(salesItemId: Int): List<NoloSalesItem>

    /**
     * Gets a secret menu item by ID and site ID
     * @param secretMenuItemId the ID of the secret item
     * @param siteId the ID of the site
     * @return the [NoloSubMenu] or null if it doesn't exist
     */
    fun getSecretMenu(secretMenuItemId: Int, siteId: Int): NoloSubMenu?

    /**
     * Gets a [NoloSubMenu] by ID
     * @param id the id of the item
     * @return the [NoloSubMenu] or null if it doesn't exist
     */
    fun getSubMenu(id: Int): NoloSubMenu?

    /**
     * Gets a list of subMenus
     * @param id the id of a menu item (bundleMenuItem)
     * @param siteId the id of the site
     * @return the list of [NoloSubMenu]
     */
    fun getSubMenus(id: Int, siteId: Int): List<NoloSubMenu>

    /**
     * Gets the menus valid for the site, filtered by category
     * @param categoryList the menus to filter
     * @param filterCategory the filter category
     * @return the filtered list of [NoloMenu]
     */
    fun getValidSiteMenus(categoryList: List<NoloMenu>, filterCategory: Int? = 0): List<NoloMenu>

    /**
     * Has the menu been cached
     * @return true if exists else false
     */
    fun hasMenu(): Boolean

    /**
     * Determines if a menu item is available
     * @param id the menu item ID
     * @return true if available, otherwise false
     */
    fun isMenuItemAvailable(id: Int): Boolean

    /**
     * Whether modification screen should be shown for given menu item ID
     * @param menuItem the [NoloMenuItem] to consider
     * @return true if modifications should be shown
     */
    fun modificationsAvailableForMenuItem(menuItem: NoloMenuItem): Boolean

    /**
     * Whether modifications are required for given menu item ID (should always be shown)
     * @param menuItem the [NoloMenuItem] to consider
     * @return true if modifications should be shown
     */
    fun modificationsRequiredForMenuItem(menuItem: NoloMenuItem): Boolean

    /**
     * Caches menu data
     * @param menuLists the list of menu items
     * @param quickComboList the list of quick items
     * @param siteId the id of the site
     * @param timeMillis the time (in millis) of the menu
     */
    fun populateFullMenu(
        menuLists: NoloMenuLists,
        quickComboList: NoloQuickComboList?,
        siteId: Int,
        timeMillis: Long
    )

    /**
     * Whether warning should be shown for menu item
     * @param menuItem the [NoloMenuItem] to consider
     * @return true if should show warning for menu item
     */
    fun shouldShowSodiumWarning(menuItem: NoloMenuItem): Boolean
}
