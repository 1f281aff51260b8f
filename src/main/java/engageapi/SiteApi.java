package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.List;

/**
 * Sites, their menus and their order times.
 */
public class SiteApi {

    private final AoApiClient client;

    SiteApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * The sites nearest to a point, nearest first, at most count of them.
     */
    public void a(double latitude, double longitude, int count, EngageApiCallback<? super List<NoloNearbySite>> callback) {
        client.enqueue(service -> service.nearbySites(latitude, longitude, count), callback);
    }

    /**
     * The sites near a point with the delivery estimate to it.
     */
    public void b(double latitude, double longitude, EngageApiCallback<? super NoloNearbySitesWithEstimates> callback) {
        client.enqueue(service -> service.nearbySitesWithEstimates(latitude, longitude), callback);
    }

    /**
     * One site with its menus, attributes and settings.
     */
    public void c(int siteId, EngageApiCallback<? super NoloSiteResult> callback) {
        client.enqueue(service -> service.site(siteId), callback);
    }

    public void loadMenuLists(int siteId, int menuId, long promiseTimeMillis, int orderMode,
                              EngageApiCallback<? super NoloMenuLists> callback) {
        client.enqueue(service -> service.menuLists(siteId, menuId, promiseTimeMillis, orderMode), callback);
    }

    public void loadQuickCombos(int siteId, int menuId, long promiseTimeMillis, int orderMode,
                                EngageApiCallback<? super NoloQuickComboList> callback) {
        client.enqueue(service -> service.quickCombos(siteId, menuId, promiseTimeMillis, orderMode), callback);
    }

    /**
     * The menu items the site suggests with the given sales items.
     */
    public void getUpsellItems(int siteId, int menuId, List<Integer> salesItemIds, EngageApiCallback<? super List<Integer>> callback) {
        client.enqueue(service -> service.upsellItems(siteId, menuId, salesItemIds), callback);
    }

    /**
     * The times an order of the mode can be promised, by day, for up to maxDays days.
     */
    public void getAvailableTimes(int siteId, int orderMode, int menuId, int maxDays,
                                  EngageApiCallback<? super List<NoloOrderTimeGroup>> callback) {
        client.enqueue(service -> service.availableTimes(siteId, orderMode, menuId, maxDays), callback);
    }
}
