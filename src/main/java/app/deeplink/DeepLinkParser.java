package app.deeplink;

import android.content.Context;
import android.net.Uri;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.deeplink.DeepLinkItemData;

import java.util.List;

/**
 * Reads the app's own links. A link's path starts with the root path (R.string.deep_link_root_path);
 * order links name what they point at in their query:
 * siteId, tableId, menuId, itemId, action (0 = just open), designId (the site design the ids
 * belong to), selectSite and selectDeliveryAddress (true to let the customer pick).
 */
public final class DeepLinkParser {

    static final String SITE_ID = "siteId";
    static final String TABLE_ID = "tableId";
    static final String MENU_ID = "menuId";
    static final String ITEM_ID = "itemId";
    static final String ACTION = "action";
    static final String DESIGN_ID = "designId";
    static final String SELECT_SITE = "selectSite";
    static final String SELECT_DELIVERY_ADDRESS = "selectDeliveryAddress";

    private DeepLinkParser() {
    }

    /**
     * Whether the path is one of the app's links.
     */
    public static boolean isDeepLinkPath(Context context, String path) {
        String rootPath = context.getString(R.string.deep_link_root_path);
        return path != null && path.startsWith(rootPath);
    }

    /**
     * The order a link names, or null when it does not fit: a malformed id, a design other than
     * designId, or a menu not among menuIds. A null designId or menuIds matches any.
     */
    public static DeepLinkItemData parseItemDeepLink(Uri deepLink, Integer designId, List<Integer> menuIds) {
        if (deepLink == null) {
            return null;
        }
        try {
            Integer linkDesignId = intParameter(deepLink, DESIGN_ID);
            if (designId != null && linkDesignId != null && !linkDesignId.equals(designId)) {
                return null;
            }
            Integer menuId = intParameter(deepLink, MENU_ID);
            if (menuIds != null && menuId != null && !menuIds.contains(menuId)) {
                return null;
            }
            Integer action = intParameter(deepLink, ACTION);
            String tableId = deepLink.getQueryParameter(TABLE_ID);
            return new DeepLinkItemData(
                    intParameter(deepLink, SITE_ID),
                    tableId == null || tableId.isEmpty() ? null : tableId,
                    menuId,
                    intParameter(deepLink, ITEM_ID),
                    action != null ? action : 0,
                    booleanParameter(deepLink, SELECT_SITE),
                    booleanParameter(deepLink, SELECT_DELIVERY_ADDRESS));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Default-argument bridge: bit 2 of the mask drops designId, bit 4 drops menuIds.
    public static DeepLinkItemData parseItemDeepLink$default(Uri deepLink, Integer designId, List<Integer> menuIds,
                                                             int mask, Object unused) {
        return parseItemDeepLink(deepLink, (mask & 2) != 0 ? null : designId, (mask & 4) != 0 ? null : menuIds);
    }

    /**
     * A link that fills the cart names its menu and item as an item link does, under the same
     * rules.
     */
    public static DeepLinkItemData parseCartDeepLink(Uri deepLink, Integer designId, List<Integer> menuIds) {
        return parseItemDeepLink(deepLink, designId, menuIds);
    }

    private static Integer intParameter(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value.trim());
    }

    private static Boolean booleanParameter(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null || value.isEmpty() ? null : Boolean.valueOf(value.trim());
    }
}
