/*
 * Shows the cart's order details as up to four stacked rows for order mode, site or table,
 * delivery address and time. The order mode, address and time rows each have a divider.
 * Construction injects the butlers, formatters and loaders, inflates the layout, looks up the rows
 * and then calls refresh. refresh reads the current cart and settings state and sets text, icons,
 * visibility and click handling on each row. Tapping an editable row passes a NavigationTarget to
 * the function given to setDetailsListener, and a tap made before that function is set throws. The
 * rows reflect cart state only as of the last refresh call.
 */
package com.norsarel.ao.core.ui.menu.cart;

import app.navigation.NavigationTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;
import java.util.Collection;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import images.ImageLoader;

public final class CartBottomSheetDetailsWidget
extends LinearLayout {
    /**
     * Injected collaborators are public fields so the injector can set them. Each one is read
     * through a getter that throws if injection left it unset.
     */
    public AddressFormatter addressFormatter;
    private final CartBottomSheetDetailsView addressView;
    private final View addressDivider;
    public ICartButler cartButler;
    public ColorsManager colorsManager;
    /**
     * Receives the NavigationTarget of a tapped row. It stays null until setDetailsListener runs,
     * and every click handler throws if it is still null.
     */
    private Function1 detailsListener;
    public ImageLoader imageLoader;
    private final CartBottomSheetDetailsView orderModeView;
    private final View orderModeDivider;
    public ISettingsButler settingsButler;
    private final CartBottomSheetDetailsView siteView;
    public IStringsManager stringsManager;
    public TimeFormatter timeFormatter;
    private final CartBottomSheetDetailsView timeView;
    private final View timeDivider;

    public CartBottomSheetDetailsWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the bridge use a style attribute of 0 while keeping the given attribute
        // set.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public CartBottomSheetDetailsWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CartBottomSheetDetailsWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection must run before the refresh at the end of the constructor, because every bind
        // step reads the butlers and formatters through getters that throw when a field is unset.
        EngageDaggerManager.getInjector().inject(this);
        View.inflate(context, R.layout.widget_cart_bottom_sheet_details, this);
        // Each lookup is checked for null. The order mode, address and time rows each have a
        // divider that is shown and hidden together with its row, while the site row has no
        // divider.
        View view = this.findViewById(R.id.cart_details_order_mode);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.orderModeView = (CartBottomSheetDetailsView)view;
        view = this.findViewById(R.id.cart_details_order_mode_divider);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.orderModeDivider = view;
        view = this.findViewById(R.id.cart_details_site);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.siteView = (CartBottomSheetDetailsView)view;
        view = this.findViewById(R.id.cart_details_delivery_address);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.addressView = (CartBottomSheetDetailsView)view;
        view = this.findViewById(R.id.cart_details_delivery_address_divider);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.addressDivider = view;
        view = this.findViewById(R.id.cart_details_time);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.timeView = (CartBottomSheetDetailsView)view;
        view = this.findViewById(R.id.cart_details_time_divider);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.timeDivider = view;
        // Binds every row once, so the sheet shows the current state as soon as it is built. The
        // details listener is not needed yet; it is used only when a row is tapped.
        this.refresh();
    }

    /**
     * Shows the address row only for a delivery cart that has a delivery location. In any other
     * case the row and its divider are GONE and the row is made non-clickable.
     */
    private final void bindDeliveryAddress() {
        CustomerAddress customerAddress = this.getCartButler().getDeliveryLocation();
        if (this.getCartButler().isDelivery() && customerAddress != null) {
            this.addressView.getTvTitle().setText(this.getStringsManager().get(R.string.cart_details_delivery_address_title));
            this.addressView.getTvBody().setText(customerAddress.getStreetAddress());
            String unitNumber = customerAddress.getUnitNumber();
            String cityStateAndPostal = this.getAddressFormatter().getFormattedCityStateAndPostal(customerAddress);
            // When a unit number is present, the description spans two lines. For example, unit
            // "12" gives "12", then a newline, then the formatted city, state and postal text. A
            // null or empty unit shows the formatted line alone.
            if (unitNumber != null && unitNumber.length() != 0) {
                String description = unitNumber + "\n" + cityStateAndPostal;
                this.addressView.getTvDescription().setText(description);
            } else {
                this.addressView.getTvDescription().setText(cityStateAndPostal);
            }
            this.addressView.getTvDescription().setVisibility(View.VISIBLE);
            CharSequence deliveryInstructions = customerAddress.getDeliveryInstructions();
            // The second description line is only set and shown when instructions are non-empty.
            // Otherwise it is hidden.
            if (!(deliveryInstructions == null || deliveryInstructions.length() == 0)) {
                this.addressView.getTvDescription2().setText(deliveryInstructions);
                this.addressView.getTvDescription2().setVisibility(View.VISIBLE);
            } else {
                this.addressView.getTvDescription2().setVisibility(View.GONE);
            }
            // The address icon is a local drawable tinted with icon_tint. The other rows load
            // their icons through the image loader instead.
            this.addressView.getIvIcon().setImageDrawable(this.getColorsManager().getTintedDrawable(R.drawable.ic_delivery_address, R.color.icon_tint));
            this.addressView.setClickable(true);
            // Each refresh installs a new listener that replaces the previous one, so repeated
            // refreshes do not pile up handlers.
            this.addressView.setOnClickListener(view -> onDeliveryAddressClicked(this, view));
            this.addressView.setVisibility(View.VISIBLE);
            this.addressDivider.setVisibility(View.VISIBLE);
            this.addressView.getIvEditPencil().setVisibility(View.VISIBLE);
        } else {
            // The row is GONE, so a listener left over from an earlier refresh receives no taps.
            this.addressView.setClickable(false);
            this.addressView.setVisibility(View.GONE);
            this.addressDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Click target of the address row. It forwards ORDER_DETAILS_CUSTOMER_ADDRESS_SELECTION to the
     * details listener and throws an uninitialized-property exception if no listener has been set.
     */
    private static final void onDeliveryAddressClicked(CartBottomSheetDetailsWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        Function1 listener = widget.detailsListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBottomSheetDetailsListener");
            listener = null;
        }
        listener.invoke(NavigationTarget.ORDER_DETAILS_CUSTOMER_ADDRESS_SELECTION);
    }

    /**
     * The row is hidden entirely for contactless dine-in. Otherwise it is shown with a label
     * chosen from the cart's order mode, and it is editable only when the cart site lists
     * supported order modes.
     */
    private final void bindOrderMode() {
        if (this.getCartButler().isContactlessDineIn()) {
            this.orderModeView.setVisibility(View.GONE);
            this.orderModeDivider.setVisibility(View.GONE);
            return;
        }
        this.orderModeView.setVisibility(View.VISIBLE);
        this.orderModeDivider.setVisibility(View.VISIBLE);
        this.orderModeView.getTvTitle().setText(this.getStringsManager().get(R.string.cart_details_order_mode_title));
        int orderMode = this.getCartButler().getOrderMode();
        // Maps the order mode to a label. The values 2, 4 and 16 each have their own string, and
        // any other value, for example 8, falls back to order_mode_label_default.
        int labelRes = orderMode != 2 ? (orderMode != 4 ? (orderMode != 16 ? R.string.order_mode_label_default : R.string.order_mode_label_16) : R.string.order_mode_label_4) : R.string.order_mode_label_2;
        this.orderModeView.getTvBody().setText(this.getStringsManager().get(labelRes));
        NoloSite cartSite = this.getCartButler().getCartSite();
        Collection<Integer> supportedOrderModes;
        // Editing is offered only when the cart site exists and its collection of supported order
        // modes is non-null and non-empty. A null site, a null collection or an empty list leaves
        // the row non-clickable.
        if (cartSite != null && (supportedOrderModes = (Collection) cartSite.getSupportedOrderModes()) != null && !supportedOrderModes.isEmpty()) {
            this.orderModeView.setClickable(true);
            this.orderModeView.setOnClickListener(view -> onOrderModeClicked(this, view));
            this.orderModeView.getIvEditPencil().setVisibility(View.VISIBLE);
        } else {
            this.orderModeView.setClickable(false);
            // INVISIBLE rather than GONE keeps the pencil's space in the layout, so a row that
            // cannot be edited stays the same width as one that can.
            this.orderModeView.getIvEditPencil().setVisibility(View.INVISIBLE);
        }
        // Loads the icon by the image name in the image_order_mode string, with the tinted
        // ic_order_mode drawable as a placeholder. This load runs on every pass that reaches this
        // point, whether or not the row is editable.
        ImageLoader imageLoader = this.getImageLoader();
        CustomImageView customImageView = this.orderModeView.getIvIcon();
        int imageNameRes = R.string.image_order_mode;
        int placeholderRes = R.drawable.ic_order_mode;
        int tintRes = R.color.icon_tint;
        imageLoader.load(ImageLoadConfig.newBuilder(customImageView).setImageName(this.getContext().getString(imageNameRes)).setPlaceholderDrawableResourceId(placeholderRes).setPlaceholderDrawableTintResourceId(tintRes).build());
    }

    /**
     * Forwards ORDER_DETAILS_ORDER_MODE to the details listener and throws if no listener was set.
     */
    private static final void onOrderModeClicked(CartBottomSheetDetailsWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        Function1 listener = widget.detailsListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBottomSheetDetailsListener");
            listener = null;
        }
        listener.invoke(NavigationTarget.ORDER_DETAILS_ORDER_MODE);
    }

    /**
     * For contactless dine-in, the row shows the table id in place of a site and cannot be edited.
     * Otherwise it shows the cart site's name and full address, and it is editable unless the
     * settings report a single site.
     */
    private final void bindSite() {
        if (this.getCartButler().isContactlessDineIn()) {
            this.siteView.getTvTitle().setText(this.getStringsManager().get(R.string.cart_details_table_title));
            this.siteView.getTvBody().setText(this.getCartButler().getTableId());
            this.siteView.getTvDescription().setVisibility(View.GONE);
            this.siteView.setClickable(false);
            this.siteView.getIvEditPencil().setVisibility(View.INVISIBLE);
        } else {
            NoloSite cartSite = this.getCartButler().getCartSite();
            // A null cart site outside dine-in skips every text and click update, and only the
            // icon load below still runs.
            if (cartSite != null) {
                this.siteView.getTvTitle().setText(this.getStringsManager().get(R.string.cart_details_site_title));
                this.siteView.getTvBody().setText(cartSite.getName());
                this.siteView.getTvDescription().setText(this.getAddressFormatter().getFullAddress(cartSite, true));
                this.siteView.getTvDescription().setVisibility(View.VISIBLE);
                if (!this.getSettingsButler().hasSingleSite()) {
                    this.siteView.setClickable(true);
                    this.siteView.setOnClickListener(view -> onSiteClicked(this, view));
                    this.siteView.getIvEditPencil().setVisibility(View.VISIBLE);
                } else {
                    this.siteView.setClickable(false);
                    this.siteView.getIvEditPencil().setVisibility(View.INVISIBLE);
                }
            }
        }
        // Runs after both branches, so the site icon is loaded even for a table or for a missing
        // site.
        ImageLoader imageLoader = this.getImageLoader();
        CustomImageView customImageView = this.siteView.getIvIcon();
        int imageNameRes = R.string.image_site;
        int placeholderRes = R.drawable.ic_site;
        int tintRes = R.color.icon_tint;
        imageLoader.load(ImageLoadConfig.newBuilder(customImageView).setImageName(this.getContext().getString(imageNameRes)).setPlaceholderDrawableResourceId(placeholderRes).setPlaceholderDrawableTintResourceId(tintRes).build());
    }

    /**
     * Forwards ORDER_DETAILS_SITE_SELECTION to the details listener and throws if no listener was
     * set.
     */
    private static final void onSiteClicked(CartBottomSheetDetailsWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        Function1 listener = widget.detailsListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBottomSheetDetailsListener");
            listener = null;
        }
        listener.invoke(NavigationTarget.ORDER_DETAILS_SITE_SELECTION);
    }

    /**
     * The row is hidden for contactless dine-in. Otherwise it is shown only when the mobile
     * ordering type from settings equals 1 and the order is not a third-party delivery.
     */
    private final void bindTime() {
        if (this.getCartButler().isContactlessDineIn()) {
            this.timeView.setVisibility(View.GONE);
            this.timeDivider.setVisibility(View.GONE);
            return;
        }
        if (this.getSettingsButler().getMobileOrderingType() == 1 && !this.getCartButler().isThirdPartyDeliveryOrder()) {
            // The promise time, in epoch milliseconds, goes into a Calendar in the default time
            // zone. Both formatters read that Calendar: the body gets the time of day with a
            // lower-cased marker, and the description gets the order-details form.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.getCartButler().getCartPromiseTimeMillis());
            this.timeView.getTvTitle().setText(this.getStringsManager().get(R.string.cart_details_time_title));
            TextView textView = this.timeView.getTvBody();
            TimeFormatter timeFormatter = this.getTimeFormatter();
            Intrinsics.checkNotNull(calendar);
            textView.setText(timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(calendar));
            this.timeView.getTvDescription().setText(this.getTimeFormatter().getFormattedOrderDetailsTime(calendar));
            this.timeView.getTvDescription().setVisibility(View.VISIBLE);
            this.timeView.setClickable(true);
            this.timeView.setOnClickListener(view -> onTimeClicked(this, view));
            // The icon is loaded only on this branch, so rows hidden by the checks above skip the
            // load.
            ImageLoader imageLoader = this.getImageLoader();
            CustomImageView customImageView = this.timeView.getIvIcon();
            int imageNameRes = R.string.image_time;
            int placeholderRes = R.drawable.ic_time;
            int tintRes = R.color.icon_tint;
            imageLoader.load(ImageLoadConfig.newBuilder(customImageView).setImageName(this.getContext().getString(imageNameRes)).setPlaceholderDrawableResourceId(placeholderRes).setPlaceholderDrawableTintResourceId(tintRes).build());
            this.timeView.setVisibility(View.VISIBLE);
            this.timeDivider.setVisibility(View.VISIBLE);
            this.timeView.getIvEditPencil().setVisibility(View.VISIBLE);
        } else {
            // When hidden, the row is made non-clickable and takes no space, and its divider is
            // hidden with it.
            this.timeView.setClickable(false);
            this.timeView.setVisibility(View.GONE);
            this.timeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards ORDER_DETAILS_TIME_SELECTION to the details listener and throws if no listener was
     * set.
     */
    private static final void onTimeClicked(CartBottomSheetDetailsWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        Function1 listener = widget.detailsListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBottomSheetDetailsListener");
            listener = null;
        }
        listener.invoke(NavigationTarget.ORDER_DETAILS_TIME_SELECTION);
    }

    /**
     * Binds order mode, site, address and time, in that order. Each step reads cart and settings
     * state on its own, so any combination of rows may end up visible. Call this again after the
     * cart changes, because text and visibility are not updated otherwise.
     */
    public final void refresh() {
        this.bindOrderMode();
        this.bindSite();
        this.bindDeliveryAddress();
        this.bindTime();
    }

    public final AddressFormatter getAddressFormatter() {
        AddressFormatter addressFormatter = this.addressFormatter;
        if (addressFormatter != null) {
            return addressFormatter;
        }
        // Like the other injected getters, this throws for an unset field, so the null return is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("addressFormatter");
        return null;
    }

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ColorsManager getColorsManager() {
        ColorsManager colorsManager = this.colorsManager;
        if (colorsManager != null) {
            return colorsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorsManager");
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

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager iStringsManager = this.stringsManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public final TimeFormatter getTimeFormatter() {
        TimeFormatter timeFormatter = this.timeFormatter;
        if (timeFormatter != null) {
            return timeFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeFormatter");
        return null;
    }

    public final void setAddressFormatter(AddressFormatter addressFormatter) {
        Intrinsics.checkNotNullParameter(addressFormatter, "<set-?>");
        this.addressFormatter = addressFormatter;
    }

    public final void setCartButler(ICartButler iCartButler) {
        Intrinsics.checkNotNullParameter(iCartButler, "<set-?>");
        this.cartButler = iCartButler;
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    /**
     * Only stores the function that receives a NavigationTarget from row taps. It neither invokes
     * the function nor reruns refresh.
     */
    public final void setDetailsListener(Function1 cartBottomSheetDetailsListener) {
        Intrinsics.checkNotNullParameter(cartBottomSheetDetailsListener, "cartBottomSheetDetailsListener");
        this.detailsListener = cartBottomSheetDetailsListener;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setSettingsButler(ISettingsButler iSettingsButler) {
        Intrinsics.checkNotNullParameter(iSettingsButler, "<set-?>");
        this.settingsButler = iSettingsButler;
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }

    public final void setTimeFormatter(TimeFormatter timeFormatter) {
        Intrinsics.checkNotNullParameter(timeFormatter, "<set-?>");
        this.timeFormatter = timeFormatter;
    }
}
