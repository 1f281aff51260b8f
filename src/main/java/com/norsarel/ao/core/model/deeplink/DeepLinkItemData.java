package com.norsarel.ao.core.model.deeplink;

/**
 * What an order deep link names once parsed: the site, table, menu and item it points at (each
 * may be missing), what to do with the item (0 = nothing), and whether the customer is to pick
 * the site or the delivery address themselves (null when the link does not say).
 */
public class DeepLinkItemData {

    private final Integer siteId;

    private final String tableId;

    private final Integer menuId;

    private final Integer itemId;

    private final int action;

    private final Boolean userSelectsSites;

    private final Boolean userSelectsDeliveryAddress;

    public DeepLinkItemData(Integer siteId, String tableId, Integer menuId, Integer itemId, int action,
                            Boolean userSelectsSites, Boolean userSelectsDeliveryAddress) {
        this.siteId = siteId;
        this.tableId = tableId;
        this.menuId = menuId;
        this.itemId = itemId;
        this.action = action;
        this.userSelectsSites = userSelectsSites;
        this.userSelectsDeliveryAddress = userSelectsDeliveryAddress;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getTableId() {
        return tableId;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public int getAction() {
        return action;
    }

    public Boolean getUserSelectsSites() {
        return userSelectsSites;
    }

    public Boolean getUserSelectsDeliveryAddress() {
        return userSelectsDeliveryAddress;
    }
}
