package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.sitesearch.NearbySiteView;

import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The pages of the nearby-sites pager under the map: one NearbySiteView per site, in the order of
 * the list given. Each page reports its info icon, favourite box and order-mode buttons through
 * the three callbacks.
 */
public final class NearbySitesAdapter extends PagerAdapter {
    private final BaseActivity activity;
    private final List<NoloNearbySite> sites;
    private final Function1 onInfoClick;
    private final Function2 onFavoriteClick;
    private final Function2 onOrderModeClick;

    public NearbySitesAdapter(BaseActivity activity, List<NoloNearbySite> sites, Function1 onInfoClick,
                              Function2 onFavoriteClick, Function2 onOrderModeClick) {
        this.activity = activity;
        this.sites = sites;
        this.onInfoClick = onInfoClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onOrderModeClick = onOrderModeClick;
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NearbySiteView page = new NearbySiteView(activity, null, 0);
        // The listeners must be in place before setup, which hands them to the page's widgets.
        page.setInfoIconOnClickListener$lib_core_release(onInfoClick);
        page.setOnFavoriteClickListener$lib_core_release(onFavoriteClick);
        page.setOnOrderModeClickListener$lib_core_release(onOrderModeClick);
        page.setup(sites.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The page of the site with the same id, or the first page when the site is not listed.
     */
    public int getPositionOf(NoloNearbySite nearbySite) {
        for (int i = 0; i < sites.size(); i++) {
            if (sites.get(i).getSiteId() == nearbySite.getSiteId()) {
                return i;
            }
        }
        return 0;
    }
}
