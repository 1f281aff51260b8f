/*
 * Feeds a RecyclerView a list of sites in sections. A signed-in customer gets a favorites header,
 * then favorite site rows or an empty-favorites row; everyone gets a nearby header, then the
 * nearby sites that aren't favorites or an empty-nearby row. Rows live in items as (view type,
 * site key) pairs, and the sites sit in sitesByIndex under those keys. updateNearbySites rebuilds
 * both and refreshes the list. The RecyclerView callbacks then map each row to a header, site or
 * empty holder, handing site and empty rows to SiteRowBinder.
 */
package app.nearby;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import util.FavoriteCheckBoxUtil;
import kotlin.jvm.internal.Intrinsics;
import com.norsarel.ao.core.R;
import colors.ColorsManager;
import images.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class NearbySitesAdapter extends RecyclerView.Adapter {
    private final BaseActivity activity;
    /**
     * Filled by member injection in the constructor; each getter below throws
     * UninitializedPropertyAccessException while its field is still null.
     */
    public AddressFormatter addressFormatter;
    public ColorsManager colorManager;
    public ICustomerButler customerButler;
    public FavoriteCheckBoxUtil favoriteCheckBoxUtil;
    public ImageLoader imageLoader;
    public ISettingsButler settingsButler;
    public ISiteFormatter siteFormatter;
    public IStringsManager stringManager;
    /**
     * Callbacks stored by the setters below; their getters throw until set. Site rows read the
     * favorite and order-mode callbacks while being bound, so those two must be set before any
     * site row appears.
     */
    public Function2 onFavoriteClickListener;
    public Function1 onInfoClickListener;
    public Function0 onLocationRequestListener;
    public Function1 onMapLocationClickListener;
    public Function2 onOrderModeClickListener;
    /**
     * Favorite sites take keys 0..n-1 and non-favorite nearby sites continue from n, so a key
     * never points at two sites.
     */
    private HashMap<Integer, NoloNearbySite> sitesByIndex;
    // Each item pairs a view type with the key of its site in sitesByIndex (-1 when it has none).
    private LinkedList<Pair<Integer, Integer>> items;

    /**
     * Builds the placeholder rows shown before the first updateNearbySites call: favorites header
     * and empty-favorites row only when signed in, then nearby header and empty-nearby row.
     */
    public NearbySitesAdapter(BaseActivity baseActivity) {
        super();
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        // Must run before the authentication check below, because getCustomerButler throws until
        // customerButler has been injected.
        EngageDaggerManager.getInjector().inject(this);
        this.items = new LinkedList();
        this.sitesByIndex = new HashMap();
        if (getCustomerButler$app_prodRelease().isUserAuthenticated()) {
            this.items.add(new Pair(0, -1));
            this.items.add(new Pair(2, -1));
        }
        this.items.add(new Pair(3, -1));
        this.items.add(new Pair(5, -1));
    }

    /**
     * Header and empty rows carry key -1, which is never put into sitesByIndex, so for them this
     * returns null.
     */
    private final NoloNearbySite getNearbySiteAt(int i) {
        NoloNearbySite noloNearbySite = (NoloNearbySite) this.sitesByIndex.get(this.items.get(i).getSecond());
        return noloNearbySite;
    }

    public final BaseActivity getActivity$app_prodRelease() {
        return this.activity;
    }

    /**
     * Each dependency and callback getter below returns its field when it is set and otherwise
     * throws UninitializedPropertyAccessException; the trailing return null is never reached.
     */
    public final AddressFormatter getAddressFormatter$app_prodRelease() {
        AddressFormatter addressFormatter = this.addressFormatter;
        if (addressFormatter != null) {
            return addressFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addressFormatter");
        return null;
    }

    public final ColorsManager getColorManager$app_prodRelease() {
        ColorsManager colorsManager = this.colorManager;
        if (colorsManager != null) {
            return colorsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final ICustomerButler getCustomerButler$app_prodRelease() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final FavoriteCheckBoxUtil getFavoriteCheckBoxUtil$app_prodRelease() {
        FavoriteCheckBoxUtil favoriteCheckBoxUtil = this.favoriteCheckBoxUtil;
        if (favoriteCheckBoxUtil != null) {
            return favoriteCheckBoxUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteCheckBoxUtil");
        return null;
    }

    public final ImageLoader getImageLoader$app_prodRelease() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final Function2 getOnFavoriteClickListener$app_prodRelease() {
        Function2 function2 = this.onFavoriteClickListener;
        if (function2 != null) {
            return function2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onFavoriteClickListener");
        return null;
    }

    public final Function1 getOnInfoClickListener$app_prodRelease() {
        Function1 function1 = this.onInfoClickListener;
        if (function1 != null) {
            return function1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onInfoClickListener");
        return null;
    }

    public final Function0 getOnLocationRequestListener$app_prodRelease() {
        Function0 function0 = this.onLocationRequestListener;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onLocationRequestListener");
        return null;
    }

    public final Function1 getOnMapLocationClickListener$app_prodRelease() {
        Function1 function1 = this.onMapLocationClickListener;
        if (function1 != null) {
            return function1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onMapLocationClickListener");
        return null;
    }

    public final Function2 getOnOrderModeClickListener$app_prodRelease() {
        Function2 function2 = this.onOrderModeClickListener;
        if (function2 != null) {
            return function2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onOrderModeClickListener");
        return null;
    }

    public final ISiteFormatter getSiteFormatter$app_prodRelease() {
        ISiteFormatter iSiteFormatter = this.siteFormatter;
        if (iSiteFormatter != null) {
            return iSiteFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteFormatter");
        return null;
    }

    public final IStringsManager getStringManager$app_prodRelease() {
        IStringsManager iStringsManager = this.stringManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringManager");
        return null;
    }

    /**
     * Replaces every row, so rows from an earlier call never survive. Example: signed in with 2
     * favorites, and a list of 4 nearby sites, one of them a favorite; the rows become (0,-1),
     * (1,0), (1,1), (3,-1), (4,2), (4,3), (4,4).
     */
    public final void updateNearbySites(List<NoloNearbySite> list) {
        Unit unit;
        Intrinsics.checkNotNullParameter(list, "nearbySites");
        this.items.clear();
        this.sitesByIndex.clear();
        int nearbyIndex = 0;
        if (getCustomerButler$app_prodRelease().isUserAuthenticated()) {
            this.items.add(new Pair(0, -1));
            List<NoloNearbySite> sortedFavoriteSites = getCustomerButler$app_prodRelease().getSortedFavoriteSites();
            // Throws if the butler returns null instead of a list.
            Intrinsics.checkNotNull(sortedFavoriteSites);
            // An empty favorites list becomes null, so the block below is skipped, unit stays null
            // and the empty-favorites row is added.
            List favoriteSites = sortedFavoriteSites.isEmpty() ^ true ? sortedFavoriteSites : null;
            if (favoriteSites != null) {
                Iterator it = favoriteSites.iterator();
                int favoriteIndex = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextFavoriteIndex = favoriteIndex + 1;
                    // The index only goes negative if the count wraps past Integer.MAX_VALUE; the
                    // call then throws instead of storing a negative key.
                    if (favoriteIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    NoloNearbySite favoriteSite = (NoloNearbySite) next;
                    this.items.add(new Pair(1, Integer.valueOf(favoriteIndex)));
                    this.sitesByIndex.put(Integer.valueOf(favoriteIndex), favoriteSite);
                    favoriteIndex = nextFavoriteIndex;
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.items.add(new Pair(2, -1));
            }
        }
        this.items.add(new Pair(3, -1));
        // The favorite count is read even when signed out, so nearby keys always start after it.
        int size = getCustomerButler$app_prodRelease().getSortedFavoriteSites().size();
        Iterable iterable = list;
        ArrayList nonFavoriteSites = new ArrayList();
        for (Object obj : iterable) {
            // Sites whose id is among the customer's favorites are left out, because they already
            // appear in the favorites section.
            if (!getCustomerButler$app_prodRelease().getFavoriteSiteIds().contains(((NoloNearbySite) obj).getSiteId())) {
                nonFavoriteSites.add(obj);
            }
        }
        Iterator iterator = nonFavoriteSites.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextNearbyIndex = nearbyIndex + 1;
            if (nearbyIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NoloNearbySite nearbySite = (NoloNearbySite) next;
            // Offsetting by the favorite count keeps nearby keys apart from favorite keys, so with
            // 2 favorites the first nearby site gets key 2.
            this.items.add(new Pair(4, Integer.valueOf(nearbyIndex + size)));
            this.sitesByIndex.put(Integer.valueOf(nearbyIndex + size), nearbySite);
            nearbyIndex = nextNearbyIndex;
        }
        // When no nearby site remains after filtering, one empty-nearby row stands in for the site
        // rows.
        if (nonFavoriteSites.isEmpty()) {
            this.items.add(new Pair(5, -1));
        }
        // Every row is rebuilt, so the whole list is redrawn rather than single ranges.
        notifyDataSetChanged();
    }

    public final void setOnFavoriteClickListener(Function2<Boolean, Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onFavoriteClickListener = function2;
    }

    public final void setOnInfoClickListener(Function1<NoloNearbySite, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onInfoClickListener = function1;
    }

    public final void setOnLocationRequestListener(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onLocationRequestListener = function0;
    }

    public final void setOnMapLocationClickListener(Function1<NoloNearbySite, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onMapLocationClickListener = function1;
    }

    public final void setOnOrderModeClickListener(Function2<NoloNearbySite, Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onOrderModeClickListener = function2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so a site's id changes whenever rows before it are added
        // or removed.
        return i;
    }

    // Without a signed-in user there is no favorites section, so the types shift down by three.
    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getFirst().intValue() - (getCustomerButler$app_prodRelease().isUserAuthenticated() ^ true ? 3 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    SiteRowBinder.bindEmptySite(this, (EmptySiteHolder) holder, i);
                    return;
                }
                if (itemViewType == 3) {
                    HeaderHolder headerHolder = (HeaderHolder) holder;
                    // Type 3 occurs only when signed in, so in practice the section view here is
                    // shown.
                    headerHolder.getSectionView().setVisibility(getCustomerButler$app_prodRelease().isUserAuthenticated() ? View.VISIBLE : View.GONE);
                    headerHolder.getSectionTitle().setText(getStringManager$app_prodRelease().get(R.string.nearby_header));
                    return;
                }
                if (itemViewType != 4) {
                    if (itemViewType == 5) {
                        SiteRowBinder.bindEmptySite(this, (EmptySiteHolder) holder, i);
                    }
                    return;
                }
            }
            // Types 1 and 4 both land here; a row whose key has no site is left unbound.
            NoloNearbySite nearbySiteAt = getNearbySiteAt(i);
            if (nearbySiteAt != null) {
                SiteRowBinder.bindSite(this, (SiteHolder) holder, nearbySiteAt);
                return;
            }
            return;
        }
        // Type 0 is the first header in both cases; it shows the favorites title when signed in
        // and the nearby title after the signed-out shift, and its section view is always hidden.
        HeaderHolder headerHolder2 = (HeaderHolder) holder;
        headerHolder2.getSectionView().setVisibility(View.GONE);
        headerHolder2.getSectionTitle().setText(getStringManager$app_prodRelease().get(getCustomerButler$app_prodRelease().isUserAuthenticated() ? R.string.favorites_header : R.string.nearby_header));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cases match the shifted types from getItemViewType: 0 and 3 are headers, 1 and 4 are
        // site rows, and every other type gets the empty-row layout.
        if (i == 0 || i == 3) {
            return new HeaderHolder(ViewUtils.inflate(viewGroup, R.layout.layout_list_section_header, false, 2, null), null, null, 6, null);
        }
        if (i != 1 && i != 4) {
            return new EmptySiteHolder(ViewUtils.inflate(viewGroup, R.layout.layout_nearby_empty_site_item, false, 2, null), null, null, 6, null);
        }
        return new SiteHolder(ViewUtils.inflate(viewGroup, R.layout.layout_nearby_site_item, false, 2, null), null, null, null, null, null, null, null, null, null, 1022, null);
    }
}
