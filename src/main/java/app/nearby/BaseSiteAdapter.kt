package app.nearby

import android.view.View
import android.widget.BaseAdapter
import com.norsarel.ao.core.R
import com.norsarel.ao.core.model.images.ImageLoadConfig
import com.norsarel.ao.core.ui.custom.layout.CustomImageView
import com.norsarel.ao.core.ui.custom.layout.CustomTextView
import com.norsarel.engage.api.nolo.model.site.NoloSiteHours
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent

/**
 * List adapter of a site's details: an info row, then sections of special events, hours,
 * delivery hours and amenities, each under a header row.
 */
abstract class BaseSiteAdapter : BaseAdapter()

/**
 * The content of one section; only the list of that section's kind is set.
 */
data class SiteItem(
    val specialEvents: List<NoloSiteSpecialEvent>? = null,
    val hours: List<NoloSiteHours>? = null,
    val amenities: List<LoopInfo>? = null
)

/**
 * One amenity of a site: its name and the name of its icon image.
 */
data class LoopInfo(val name: String, val iconName: String? = null)

/** Row views of the site info row. */
class SiteInfoViewHolder(view: View?) {
    val nameView: CustomTextView? = view?.findViewById(R.id.siteInfoName)
    val addressView: CustomTextView? = view?.findViewById(R.id.siteInfoAddress)
    val phoneView: CustomTextView? = view?.findViewById(R.id.siteInfoPhone)
}

/** Row views of a section header. */
class HeaderViewHolder(view: View?) {
    val titleView: CustomTextView? = view?.findViewById(R.id.headerTitle)
}

/** Row views of a day's hours, special or regular. */
class HoursViewHolder(view: View?) {
    val dayView: CustomTextView? = view?.findViewById(R.id.hoursDay)
    val timeView: CustomTextView? = view?.findViewById(R.id.hoursTime)
}

/** Row views of an amenity. */
class AmenityViewHolder(view: View?) {
    val iconView: CustomImageView? = view?.findViewById(R.id.amenityIcon)
    val nameView: CustomTextView? = view?.findViewById(R.id.amenityName)
}

fun SiteInfoAdapter.bindSiteInfo(holder: SiteInfoViewHolder) {
    holder.nameView?.text = site.name
    holder.addressView?.text = addressFormatter.getFullAddress(site, false)
    holder.phoneView?.text = if (site.hasPhoneNumber()) site.phoneNumber else ""
}

fun SiteInfoAdapter.bindSpecialEvents(holder: HoursViewHolder, item: SiteItem, index: Int) {
    val event = item.specialEvents?.getOrNull(index) ?: return
    holder.dayView?.text = siteFormatter.getSpecialEventDayString(event)
    holder.timeView?.text = siteFormatter.getSpecialEventHoursString(event)
}

fun SiteInfoAdapter.bindHours(holder: HoursViewHolder, item: SiteItem, index: Int) {
    val hours = item.hours?.getOrNull(index) ?: return
    holder.dayView?.text = siteFormatter.getDayOfWeekAsString(hours)
    holder.timeView?.text = siteFormatter.getHourStringForSiteHour(site, hours)
}

/**
 * The second delivery window, when there is one, goes on its own line.
 */
fun SiteInfoAdapter.bindDeliveryHours(holder: HoursViewHolder, item: SiteItem, index: Int) {
    val hours = item.hours?.getOrNull(index) ?: return
    holder.dayView?.text = siteFormatter.getDayOfWeekAsString(hours)
    val second = siteFormatter.getHourStringForDelivery2(hours)
    val first = siteFormatter.getHourStringForDelivery1(hours)
    holder.timeView?.text = if (second != null) first + "\n" + second else first
}

fun SiteInfoAdapter.bindAmenities(holder: AmenityViewHolder, item: SiteItem, index: Int) {
    val amenity = item.amenities?.getOrNull(index) ?: return
    holder.nameView?.text = amenity.name
    val icon = holder.iconView ?: return
    // A recycled row drops the icon of the amenity it showed before.
    icon.setImageDrawable(null)
    amenity.iconName?.let { imageLoader.loadImage(ImageLoadConfig.newBuilder(icon).setImageName(it).build()) }
}
