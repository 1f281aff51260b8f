/*
 * Flattens one nearby site's details into rows for a list view: a site info row, then sections for
 * special events, hours, delivery hours and amenities, each a header row followed by one row per
 * entry. The init block builds the row table once, after injection. Each row's view type picks the
 * layout inflated in getView and the binder in bindViewHolder, and the row's index within its
 * section tells the binder which entry to show.
 */
package app.nearby

import android.view.View
import android.view.ViewGroup
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.assets.strings.IStringsManager
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.control.butler.ISiteButler
import com.norsarel.ao.core.control.formatter.ISiteFormatter
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter
import com.norsarel.ao.core.model.time.CurrentSiteHours
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite
import com.norsarel.engage.api.nolo.model.site.NoloSite
import extensions.inflate
import images.ImageLoader
import com.norsarel.ao.core.R
import app.util.SiteEligibility
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject

class SiteInfoAdapter(
    private var nearbySite: NoloNearbySite,
    list: List<LoopInfo>?
) : BaseSiteAdapter() {

    val site: NoloSite
        get() = nearbySite.site

    // Each row holds its view type and its index within its section
    private val sections = ArrayList<Pair<Int, Int>>()
    private var sectionCount = 1
    /**
     * Maps a section's row type (1 to 4) to the data behind all of its rows; header types and the
     * site info row have no entry here.
     */
    private val sectionItems = LinkedHashMap<Int, SiteItem>()

    @Inject
    lateinit var settingsButler: ISettingsButler

    @Inject
    lateinit var stringsManager: IStringsManager

    @Inject
    lateinit var addressFormatter: AddressFormatter

    @Inject
    lateinit var siteFormatter: ISiteFormatter

    @Inject
    lateinit var siteButler: ISiteButler

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Worked out once in init from the current time in the site's calendar, and not recomputed
     * while the adapter lives.
     */
    var siteHours: CurrentSiteHours? = null

    init {
        // Injection has to come first, because the rest of init calls the injected siteButler.
        EngageDaggerManager.getInjector().inject(this)

        val specialEvents = siteButler.getSiteSpecialEvents(site);
        val currentDay = SiteEligibility.getNoloCalendarForSite(site, Calendar.getInstance())
        siteHours = SiteEligibility.getCurrentSiteHours(site, currentDay)

        val hours = site.hours
        // Row 0 is always the site info row; the sections below append in the order of these
        // checks.
        sections += Pair(0, 0)

        if (site.hasSpecialEvents()) {
            if (specialEvents!!.isNotEmpty()) {
                addSection(5, 1, specialEvents, SiteItem(specialEvents))
            }
        }

        addSection(6, 2, hours!!, SiteItem(hours = hours))

        if(site.isDeliveryEnabled){
            if(siteButler.doesSiteHasDeliveryHours(site)) {
                // Delivery hours reuse the regular hours list, but under row type 3, so they bind
                // through bindDeliveryHours.
                addSection(7, 3, hours, SiteItem(hours = hours))
            }
        }

        if (list != null && list.isNotEmpty()) {
            addSection(8, 4, list, SiteItem(amenities = list))
        }
    }

    /**
     * Appends a header row typed headerId, then one row typed offset per list element carrying its
     * index, and stores element under offset. Example: two special events add (5,0), (1,0), (1,1).
     * Only the list's size is used here; its data reaches the binder through element.
     */
    private fun <T> addSection(headerId: Int, offset: Int, list: List<T>, element: SiteItem) {
        sections += Pair(headerId, 0)
        list.forEachIndexed { i, _ -> sections += Pair(offset, i) }
        ++sectionCount
        sectionItems += offset to element
    }

    /**
     * Returns null for the site info row and for header rows, since only types 1 to 4 are keys in
     * sectionItems.
     */
    override fun getItem(position: Int): SiteItem? = sectionItems[sections[position].first]

    override fun getCount(): Int = sections.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = sections[position].first

    override fun getViewTypeCount(): Int = 9

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val itemViewType = getItemViewType(position)
        // A recycled view is reused with the holder kept in its tag, since the list only hands
        // back views of the same type. Otherwise type 0 gets the site info layout, 4 the amenity
        // layout, 5 to 8 the header layout and 1 to 3 the hours layout, and the new holder is
        // saved as the view's tag.
        val (view, tag) = convertView?.to(convertView.tag) ?: run {
            when {
                itemViewType == 0 -> parent?.inflate(R.layout.siteInfoItem).let {
                    it to SiteInfoViewHolder(it)
                }

                itemViewType == 4 -> parent?.inflate(R.layout.amenityItem).let {
                    it to AmenityViewHolder(it)
                }

                itemViewType > 4 -> parent?.inflate(R.layout.headerItem).let {
                    it to HeaderViewHolder(it)
                }

                else -> parent?.inflate(R.layout.hoursItem).let {
                    it to HoursViewHolder(it)
                }
            }.also { it.first?.tag = it.second }
        }

        tag?.apply {
            bindViewHolder(itemViewType, this, position)
        }

        return view
    }

    private fun bindViewHolder(viewType: Int, tag: Any, position: Int) {
        val siteSection = getItem(position)
        when (viewType) {
            0 -> bindSiteInfo(tag as SiteInfoViewHolder)
            // Data rows pass their SiteItem and index within the section; if getItem finds no
            // item, nothing is bound.
            1 -> siteSection?.apply {
                bindSpecialEvents(tag as HoursViewHolder, this, sections[position].second)
            }
            2 -> siteSection?.apply { bindHours(tag as HoursViewHolder, this, sections[position].second) }
            3 -> siteSection?.apply {
                bindDeliveryHours(tag as HoursViewHolder,this, sections[position].second)
            }
            4 -> siteSection?.apply { bindAmenities(tag as AmenityViewHolder, this, sections[position].second) }

            5 -> {
                (tag as HeaderViewHolder).apply {
                    titleView?.text = stringsManager.get(R.string.specialEventsTitle)
                    titleView?.tag = 5
                }
            }
            6 -> {
                (tag as HeaderViewHolder).apply {
                    titleView?.text = stringsManager.get(R.string.hoursTitle)
                    titleView?.tag = 6
                }
            }
            7 -> {
                (tag as HeaderViewHolder).apply {
                    titleView?.text = stringsManager.get(R.string.deliveryHoursTitle)
                    titleView?.tag = 7
                }
            }
            8 -> {
                (tag as HeaderViewHolder).apply {
                    titleView?.text = stringsManager.get(R.string.amenitiesTitle)
                    titleView?.tag = 8
                }
            }
        }
    }
}
