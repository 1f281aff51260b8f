/*
 * A ConstraintLayout row that shows one nearby site: name, favourite checkbox, info icon, address,
 * today's hours, distance, delivery text and an order mode widget. The constructor runs Dagger
 * injection for the formatters, image loader, settings and checkbox helper, then inflates the row
 * layout into itself. The three click listeners are not injected, so callers must set them before
 * setup. setup reads every dependency through getters that throw Kotlin's uninitialized-property
 * exception when the field is null. The info icon callback and the order mode widget receive the
 * whole NoloNearbySite, while the text fields use its inner NoloSite.
 */
package app.sitesearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import images.ImageLoader;

import com.norsarel.ao.core.R;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.FavoriteCheckBoxUtil;
import location.LocationPermissions;

/**
 * A view used for displaying information about a store including hours, distance, delivery status,
 * and orderability.
 */
public final class NearbySiteView extends ConstraintLayout {
    /**
     * Public so NearbySiteViewInjector can assign it directly.
     */
    public ImageLoader imageLoader;
    public ISettingsButler settingsButler;
    public ISiteFormatter siteFormatter;
    /**
     * Kotlin lambdas supplied by the caller. setup passes them on to the checkbox helper, the info
     * icon and the order mode widget.
     */
    public Function2 onFavoriteClickListener;
    public Function2 onOrderModeClickListener;
    public Function1 infoIconOnClickListener;
    public AddressFormatter addressFormatter;
    public FavoriteCheckBoxUtil favoriteCheckBoxUtil;

    // Default-argument constructor: bit 2 of the mask drops attrs, bit 4 drops defStyleAttr
    public NearbySiteView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask,
            DefaultConstructorMarker marker) {
        // For example, mask 6 gives (context, null, 0), and mask 4 keeps attrs but uses 0 for
        // defStyleAttr.
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NearbySiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs in the constructor, so the injected getters can return once the view
        // exists.
        EngageDaggerManager.getInjector().inject(this);
        // Passing this as the root adds the layout's children to this view, which lets setup find
        // them with findViewById.
        View.inflate(context, R.layout.nearbySiteView, this);
    }

    /**
     * Each getter here returns its field or throws an exception naming it. The return null after
     * the throw is never reached.
     */
    public final AddressFormatter getAddressFormatter() {
        AddressFormatter addressFormatter = this.addressFormatter;
        if (addressFormatter != null) {
            return addressFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addressFormatter");
        return null;
    }

    public final FavoriteCheckBoxUtil getFavoriteCheckBoxUtil() {
        FavoriteCheckBoxUtil favoriteCheckBoxUtil = this.favoriteCheckBoxUtil;
        if (favoriteCheckBoxUtil != null) {
            return favoriteCheckBoxUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteCheckBoxUtil");
        return null;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final Function1 getInfoIconOnClickListener$lib_core_release() {
        Function1 listener = infoIconOnClickListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoIconOnClickListener");
        return null;
    }

    public final Function2 getOnFavoriteClickListener$lib_core_release() {
        Function2 listener = onFavoriteClickListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onFavoriteClickListener");
        return null;
    }

    public final Function2 getOnOrderModeClickListener$lib_core_release() {
        Function2 listener = onOrderModeClickListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onOrderModeClickListener");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler butler = settingsButler;
        if (butler != null) {
            return butler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final ISiteFormatter getSiteFormatter() {
        ISiteFormatter formatter = siteFormatter;
        if (formatter != null) {
            return formatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteFormatter");
        return null;
    }

    public final void setAddressFormatter(AddressFormatter addressFormatter) {
        this.addressFormatter = addressFormatter;
    }

    public final void setFavoriteCheckBoxUtil(FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        this.favoriteCheckBoxUtil = favoriteCheckBoxUtil;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * These setters must run before setup, or setup throws when it reads the listener.
     */
    public final void setInfoIconOnClickListener$lib_core_release(Function1 listener) {
        infoIconOnClickListener = listener;
    }

    public final void setOnFavoriteClickListener$lib_core_release(Function2 listener) {
        onFavoriteClickListener = listener;
    }

    public final void setOnOrderModeClickListener$lib_core_release(Function2 listener) {
        onOrderModeClickListener = listener;
    }

    public final void setSettingsButler(ISettingsButler butler) {
        settingsButler = butler;
    }

    public final void setSiteFormatter(ISiteFormatter formatter) {
        siteFormatter = formatter;
    }

    @SuppressLint("SetTextI18n")
    public final void setup(NoloNearbySite nearbySite) {
        // Needs a non-null nearbySite with a site, since both are dereferenced right away.
        NoloSite site = nearbySite.getSite();

        ((CustomTextView) findViewById(R.id.siteName)).setText(site.getName());

        CustomCheckBox customCheckBox = (CustomCheckBox) findViewById(R.id.favoriteCheckBox);
        // The favourite listener is read at this point, so an unset one throws here, before the
        // rest of the row is filled.
        getFavoriteCheckBoxUtil().setupFavoriteCheckBox(
                site,
                customCheckBox,
                getOnFavoriteClickListener$lib_core_release()
        );

        CustomImageView infoIcon = (CustomImageView) findViewById(R.id.infoIcon);
        getImageLoader().load(
                ImageLoadConfig.newBuilder(infoIcon)
                        .setImageName(infoIcon.getResources().getString(R.string.infoIconImageName))
                        .setPlaceholderDrawableResourceId(R.drawable.infoIconPlaceholder)
                        .setPlaceholderDrawableTintResourceId(R.color.infoIconTint)
                        .build()
        );
        // The listener is read when the icon is clicked, not during setup, and it receives the
        // whole nearbySite.
        infoIcon.setOnClickListener(view -> getInfoIconOnClickListener$lib_core_release().invoke(nearbySite));

        ((CustomTextView) findViewById(R.id.siteAddress)).setText(site.getAddressLine1());

        TextView hoursView = (CustomTextView) findViewById(R.id.siteHours);
        // The formatter returns a pair of main text and extra text for today.
        Pair hoursText = getSiteFormatter().getCurrentDayHoursText(site);
        Object first = hoursText.getFirst();
        Object second = hoursText.getSecond();
        // The second value must be a CharSequence or the cast fails. For example, ("8-5", "x")
        // gives "8-5 x", and ("8-5", "") gives just "8-5", with no trailing space.
        String suffix = ((CharSequence) second).length() > 0 ? " " + hoursText.getSecond() : "";
        hoursView.setText(first + suffix);

        CustomTextView distanceView = (CustomTextView) findViewById(R.id.siteDistance);
        CharSequence distance = getAddressFormatter().getReadableDistance(site);
        Context context = distanceView.getContext();
        // Distance shows only when location permission is granted and the text is non-empty.
        // Otherwise the view is set to GONE. setup never sets it back to VISIBLE, so its shown
        // state depends on the inflated layout.
        if (LocationPermissions.hasLocationPermission(context) && distance.length() > 0) {
            distanceView.setText(distance);
        } else {
            distanceView.setVisibility(View.GONE);
        }

        CustomTextView deliveryView = (CustomTextView) findViewById(R.id.siteDelivery);
        // Delivery text shows only for sites with fleet delivery enabled. Otherwise the view is
        // hidden in the same one-way manner as distance.
        if (nearbySite.getSite().isFleetDeliveryEnabled()) {
            deliveryView.setText(getSiteFormatter().getCurrentDeliveryText(site));
        } else {
            deliveryView.setVisibility(View.GONE);
        }

        ((OrderModeWidget) findViewById(R.id.orderModeWidget)).bindNearbySite(
                nearbySite,
                getOnOrderModeClickListener$lib_core_release()
        );
    }
}
