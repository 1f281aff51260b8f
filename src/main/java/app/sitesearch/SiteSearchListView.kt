/*
 * Wraps a RecyclerView list of nearby sites and forwards each row action to callbacks supplied by
 * the host. initialize must run before setNearbySites: it stores the activity, the main fragment
 * and the callbacks, then builds the adapter and wires its listeners. setNearbySites then pushes
 * data into that adapter. Rows are separated by a divider drawn under every visible child except
 * the last.
 */
package app.sitesearch

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nearby.NearbySitesAdapter
import com.norsarel.ao.core.R
import app.sitesearch.main.SiteSearchMainFragment
import com.norsarel.ao.core.ui.base.activity.BaseActivity
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite

class SiteSearchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Found in init right after the layout is inflated, so it exists before initialize is called.
     */
    private val recyclerView: RecyclerView

    private lateinit var baseActivity: BaseActivity
    private lateinit var siteSearchMainFragment: SiteSearchMainFragment
    private lateinit var siteSearchListAdapter: NearbySitesAdapter

    private lateinit var onLocationRequestClick: () -> Unit
    private lateinit var onOrderModeClick: (NoloNearbySite, Int) -> Unit
    private lateinit var onMapLocationClick: (NoloNearbySite) -> Unit
    private lateinit var onFavoriteClick: () -> Unit

    init {
        inflate(context, R.layout.siteSearchList, this)
        recyclerView = findViewById(R.id.siteSearchRecyclerView)
    }

    /**
     * Assigns every lateinit field, so setNearbySites cannot work before this has run.
     */
    fun initialize(
        baseActivity: BaseActivity,
        siteSearchMainFragment: SiteSearchMainFragment,
        onLocationRequestClick: () -> Unit,
        onOrderModeClick: (NoloNearbySite, Int) -> Unit,
        onMapLocationClick: (NoloNearbySite) -> Unit,
        onFavoriteClick: () -> Unit
    ) {
        this.baseActivity = baseActivity
        this.siteSearchMainFragment = siteSearchMainFragment
        this.onLocationRequestClick = onLocationRequestClick
        this.onOrderModeClick = onOrderModeClick
        this.onMapLocationClick = onMapLocationClick
        this.onFavoriteClick = onFavoriteClick
        setupRecyclerView()
    }

    fun setNearbySites(nearbySites: MutableList<NoloNearbySite?>) {
        siteSearchListAdapter.updateNearbySites(nearbySites)
        recyclerView.adapter = siteSearchListAdapter
    }

    private fun setupRecyclerView() {
        val adapter = NearbySitesAdapter(baseActivity)
        recyclerView.layoutManager = LinearLayoutManager(adapter.`getActivity$app_prodRelease`())
        // Dividers are added only when the drawable resolves; otherwise rows have no separators.
        ContextCompat.getDrawable(context, R.drawable.listDivider)?.let { divider ->
            recyclerView.addItemDecoration(ItemDivider(divider))
        }
        recyclerView.adapter = adapter

        adapter.setOnMapLocationClickListener { onMapLocationClick(it) }
        // Info taps go straight to the main fragment instead of through a host callback.
        adapter.setOnInfoClickListener { site -> siteSearchMainFragment.onSiteInfoClick(site) }

        adapter.setOnLocationRequestListener { onLocationRequestClick() }
        // A favorite toggle first notifies the host. It then has the adapter's favorite helper
        // update the state through the main fragment, passing along whether the user made the
        // change.
        adapter.setOnFavoriteClickListener { isFavorite, isUserAction ->
            onFavoriteClick()
            adapter.favoriteCheckBoxUtil.updateFavorite(siteSearchMainFragment, isFavorite, isUserAction)
        }

        adapter.setOnOrderModeClickListener { site, orderMode ->
            onOrderModeClick(site, orderMode)
        }

        // Kept so that setNearbySites can update this same adapter later.
        siteSearchListAdapter = adapter
    }

    inner class ItemDivider(private val divider: Drawable) : RecyclerView.ItemDecoration() {

        /**
         * Each divider spans the parent's width inside its horizontal padding. It starts just
         * below a child's bottom margin and is as tall as the drawable's intrinsic height.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // Last index that gets a divider; the final child has none.
            val childCount = parent.childCount - 2

            // With 5 visible children, childCount is 3, so dividers go under children 0 to 3. With
            // 0 or 1 child, the range is empty and nothing is drawn.
            for (i in 0..childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
