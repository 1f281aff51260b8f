/*
 * Custom layout that shows a store's name, address, phone, today's hours and a map for a pending
 * order, and wires click actions that open directions or try a phone call. The constructor injects
 * collaborators and looks up every child view. setupStoreInfoDetails then fills the views from the
 * order's site, picks which groups are visible from settings and the order mode, creates the two
 * action objects and attaches click listeners that route through them. The map path runs
 * asynchronously: setupMap waits for the GoogleMap, and showSiteOnMap centres it and starts an
 * image load. The MarkerIconTarget from that load adds the marker and calls back into scaleIcon.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import kotlin.Unit;

import phone.PhoneIntentHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.ErrorEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import com.bumptech.glide.request.target.CustomTarget;
import images.ImageLoader;

public final class StoreInfoDetailsWidget extends ConstraintLayout {
    /**
     * The public collaborator fields are set by the Dagger injector in the constructor. They are
     * read through getters that throw UninitializedPropertyAccessException while a field is still
     * null.
     */
    public AddressFormatter addressFormatter;
    public ColorsManager colorsManager;
    public EventBus eventBus;
    public ImageLoader imageLoader;
    public ISettingsButler settingsButler;
    public ISiteFormatter siteFormatter;
    public IStringsManager stringsManager;
    private final CustomTextView nameText;
    private final CustomTextView addressText;
    private final CustomTextView cityStateText;
    private final CustomTextView phoneText;
    private final CustomTextView orderModeLabel;
    private final CustomTextView hoursText;
    private final CustomTextView directionsLink;
    private final CustomTextView phoneLink;
    private final CustomImageView storeImage;
    private final CustomImageView phoneIcon;
    private final Group addressGroup;
    private final Group phoneGroup;
    private final Group phoneLinkGroup;
    private final Group hoursGroup;
    private final MapView mapView;
    /**
     * Both action fields are set by setupStoreInfoDetails before any click listener is attached;
     * the click handlers throw if they are read while still null.
     */
    private Function1 directionsClickListener;
    private Function1 phoneClickListener;
    /**
     * Camera zoom level used when showSiteOnMap centres the map on the site.
     */
    private final float mapZoom = 16f;
    /**
     * Written by showSiteOnMap once the map is ready; holds the site position last shown.
     */
    private LatLng siteLatLng;

    /**
     * Rejects a null AttributeSet, so the widget has to be created with attributes, as in XML
     * inflation, rather than with null attrs.
     */
    public StoreInfoDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Injection runs first so that every getter works by the time setupStoreInfoDetails is
        // called.
        EngageDaggerManager.getInjector().inject(this);
        // Inflates the layout into this view itself, so the lookups below search its new children.
        ConstraintLayout.inflate(context, R.layout.storeInfoDetailsWidget, this);
        View findViewById = findViewById(R.id.storeName);
        // Every lookup here is checked the same way: a missing id throws NullPointerException
        // during construction, and each cast requires that view class in the layout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameText = (CustomTextView) findViewById;
        View findViewById2 = findViewById(R.id.storeAddress);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.addressText = (CustomTextView) findViewById2;
        View findViewById3 = findViewById(R.id.storeCityStatePostal);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.cityStateText = (CustomTextView) findViewById3;
        View findViewById4 = findViewById(R.id.storePhoneNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.phoneText = (CustomTextView) findViewById4;
        View findViewById5 = findViewById(R.id.storeHoursLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.orderModeLabel = (CustomTextView) findViewById5;
        View findViewById6 = findViewById(R.id.storeHours);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.hoursText = (CustomTextView) findViewById6;
        View findViewById7 = findViewById(R.id.getDirections);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.directionsLink = (CustomTextView) findViewById7;
        View findViewById8 = findViewById(R.id.callStore);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.phoneLink = (CustomTextView) findViewById8;
        View findViewById9 = findViewById(R.id.getDirectionsIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        // The image view under the directions icon id is the one later clicked to open directions.
        this.storeImage = (CustomImageView) findViewById9;
        View findViewById10 = findViewById(R.id.callStoreIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.phoneIcon = (CustomImageView) findViewById10;
        View findViewById11 = findViewById(R.id.addressGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.addressGroup = (Group) findViewById11;
        View findViewById12 = findViewById(R.id.phoneGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.phoneGroup = (Group) findViewById12;
        View findViewById13 = findViewById(R.id.phoneLinkGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.phoneLinkGroup = (Group) findViewById13;
        View findViewById14 = findViewById(R.id.hoursGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.hoursGroup = (Group) findViewById14;
        View findViewById15 = findViewById(R.id.map);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.mapView = (MapView) findViewById15;
    }

    /**
     * setupStoreInfoDetails:
     * Initializes the details for store info widget
     * @param pendingOrder the pending order
     */
    public final void setupStoreInfoDetails(PendingOrder pendingOrder) {
        // Calling this again rebuilds both actions and the directions listeners, and, when the map
        // is shown, runs onCreate and setupMap again.
        Intrinsics.checkNotNullParameter(pendingOrder, "pendingOrder");

        // All displayed data comes from the site; a null site fails with NullPointerException at
        // the first getName call.
        NoloSite site = pendingOrder.getSite();

        this.nameText.setText(site.getName());

        this.addressText.setText(site.getAddressLine1());

        CustomTextView customTextView = this.cityStateText;
        AddressFormatter addressFormatter = getAddressFormatter();
        // AddressFormatter combines city, state and postal code into the single second address
        // line.
        customTextView.setText(addressFormatter.getFormattedCityStateAndPostal(site));

        this.phoneText.setText(site.getPhoneNumber());

        // Today's hours only apply to mobile ordering type 0 outside order mode 2
        if ((getSettingsButler().getMobileOrderingType() == 0) && pendingOrder.getOrder().getOrderMode() != 2) {
            // Label and hours text are set only when the group is shown; when it is hidden, the
            // views keep whatever text they had before.
            this.orderModeLabel.setText(getStringsManager().get(R.string.storeHoursLabel));
            this.hoursText.setText(getSiteFormatter().getTodayStoreHours(site));
            this.hoursGroup.setVisibility(View.VISIBLE);
        } else {
            this.hoursGroup.setVisibility(View.GONE);
        }

        // The actions are created on each call and capture this widget; the static click handlers
        // reach them through these fields.
        this.directionsClickListener = new GetDirectionsAction(this);

        this.phoneClickListener = new PhoneCallAction(this);

        // Both icons load by configured image name, with a local drawable tinted by the
        // storeInfoIcon colour as placeholder.
        getImageLoader().load(ImageLoadConfig.newBuilder(this.storeImage)
                .setImageName(getContext().getString(R.string.getDirectionsImageName))
                .setPlaceholderDrawableResourceId(R.drawable.getDirections)
                .setPlaceholderDrawableTintResourceId(R.color.storeInfoIcon).build());

        getImageLoader().load(ImageLoadConfig.newBuilder(this.phoneIcon)
                .setImageName(getContext().getString(R.string.callStoreImageName))
                .setPlaceholderDrawableResourceId(R.drawable.callStore)
                .setPlaceholderDrawableTintResourceId(R.color.storeInfoIcon).build());

        // The image and the link both route to directionsClickListener, using the site captured
        // from this call.
        this.storeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StoreInfoDetailsWidget.onDirectionsImageClick(StoreInfoDetailsWidget.this, site, view);
            }


        });

        this.directionsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StoreInfoDetailsWidget.onDirectionsLinkClick(StoreInfoDetailsWidget.this, site, view);
            }


        });

        // Call controls need both a phone number on the site and the call button setting.
        // Otherwise both phone groups are hidden and this call attaches no phone listeners.
        if (site.hasPhoneNumber() && getSettingsButler().getCallButtonEnabled()) {
            this.phoneGroup.setVisibility(View.VISIBLE);
            this.phoneLinkGroup.setVisibility(View.VISIBLE);

            this.phoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoreInfoDetailsWidget.onPhoneIconClick(StoreInfoDetailsWidget.this, site, view);
                }


            });
            this.phoneLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoreInfoDetailsWidget.onPhoneLinkClick(StoreInfoDetailsWidget.this, site, view);
                }


            });
        } else {
            this.phoneGroup.setVisibility(View.GONE);
            this.phoneLinkGroup.setVisibility(View.GONE);
        }

        MapView mapView = this.mapView;
        // Order mode 2 hides the map and skips all map setup, so no marker image is loaded in that
        // mode.
        if (pendingOrder.getOrder().getOrderMode() != 2) {
            // Google maps init
            this.mapView.onCreate(null);
            // getMapAsync inside setupMap depends on the onCreate call above having run first.
            setupMap(pendingOrder.getSite());
            mapView.setVisibility(View.VISIBLE);
        } else {
            mapView.setVisibility(View.GONE);
        }

    }

    /**
     * Makes the map non-clickable and defers all drawing until the GoogleMap is ready; the
     * callback then runs showSiteOnMap with the same site.
     */
    private final void setupMap(final NoloSite noloSite) {
        this.mapView.setClickable(false);
        this.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public final void onMapReady(GoogleMap googleMap) {
                StoreInfoDetailsWidget.showSiteOnMap(noloSite, StoreInfoDetailsWidget.this, googleMap);
            }


        });
    }

    /**
     * Returns the injected formatter, or throws UninitializedPropertyAccessException if injection
     * has not set it; the null return after the throw is never reached. The other getters follow
     * the same pattern.
     */
    public final AddressFormatter getAddressFormatter() {
        AddressFormatter addressFormatter = this.addressFormatter;
        if (addressFormatter != null) {
            return addressFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addressFormatter");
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

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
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

    public final ISiteFormatter getSiteFormatter() {
        ISiteFormatter iSiteFormatter = this.siteFormatter;
        if (iSiteFormatter != null) {
            return iSiteFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteFormatter");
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

    /**
     * Each setter rejects null with an exception, so a getter can only fail before its field is
     * first assigned.
     */
    public final void setAddressFormatter(AddressFormatter addressFormatter) {
        Intrinsics.checkNotNullParameter(addressFormatter, "<set-?>");
        this.addressFormatter = addressFormatter;
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    public final void setEventBus(EventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "<set-?>");
        this.eventBus = eventBus;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setSettingsButler(ISettingsButler iSettingsButler) {
        Intrinsics.checkNotNullParameter(iSettingsButler, "<set-?>");
        this.settingsButler = iSettingsButler;
    }

    public final void setSiteFormatter(ISiteFormatter iSiteFormatter) {
        Intrinsics.checkNotNullParameter(iSiteFormatter, "<set-?>");
        this.siteFormatter = iSiteFormatter;
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }

    /**
     * Runs when the map is ready; a null site leaves the map untouched. Otherwise it records the
     * position, centres the camera at mapZoom and turns the map toolbar off. It then builds a
     * fallback marker bitmap from the mapMarker drawable tinted with the mapMarker colour, clears
     * the map, and loads the named marker image into a MarkerIconTarget, which adds the marker.
     */
    private static final void showSiteOnMap(NoloSite site, final StoreInfoDetailsWidget storeInfoDetailsWidget, GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(storeInfoDetailsWidget, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        if (site != null) {
            final LatLng latLng = new LatLng(site.getLatitude(), site.getLongitude());
            storeInfoDetailsWidget.siteLatLng = latLng;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, storeInfoDetailsWidget.mapZoom));

            UiSettings uiSettings = googleMap.getUiSettings();
            Intrinsics.checkNotNullExpressionValue(uiSettings, "getUiSettings(...)");
            uiSettings.setMapToolbarEnabled(false);

            // If the marker drawable resource does not resolve, no marker is added at all, not
            // even the fallback.
            Drawable drawable = ContextCompat.getDrawable(storeInfoDetailsWidget.getContext(), R.drawable.mapMarker);
            if (drawable != null) {
                // The bitmap takes the drawable's intrinsic size, so a 48x64 drawable gives a
                // 48x64 fallback icon. A drawable with no intrinsic size reports -1, and
                // createBitmap then throws.
                Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                final Canvas canvas = new Canvas(createBitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                // The same colour tints this fallback and, inside the target, the loaded icon, so
                // both paths give matching colours.
                final int color = storeInfoDetailsWidget.getColorsManager().getColor(R.color.mapMarker);
                DrawableCompat.setTint(drawable, color);
                drawable.draw(canvas);

                // Clearing before the load means a repeated call replaces earlier markers rather
                // than stacking them; the new marker arrives later from the target callback.
                googleMap.clear();
                CustomTarget createMarkerTarget = storeInfoDetailsWidget.createMarkerTarget(googleMap, latLng, color, createBitmap);

                storeInfoDetailsWidget.getImageLoader()
                        .load(ImageLoadConfig.newBuilder(createMarkerTarget)
                                .setImageName(storeInfoDetailsWidget.getContext().getString(R.string.mapMarkerImageName))
                                .build()
                        );
            }
        }
    }

    /**
     * The options carry only the position; the target sets the icon when the load finishes or
     * fails.
     */
    private final CustomTarget createMarkerTarget(GoogleMap googleMap, LatLng latLng, int color, Bitmap bitmap) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        return new MarkerIconTarget(color, this, googleMap, markerOptions, bitmap);
    }

    /**
     * Scales by half the screen density. Density 3.0 gives a scale of 1.5, so a 100x80 icon
     * becomes 150x120, while density 2.0 keeps the size. Sizes are truncated to int, and the
     * filter flag is false, so no bilinear smoothing is applied.
     */
    final Bitmap scaleIcon(Bitmap bitmap) {
        float scale = getContext().getResources().getDisplayMetrics().density / 2.0f;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap,
                (int) (((float) bitmap.getWidth()) * scale),
                (int) (((float) bitmap.getHeight()) * scale),
                false);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "run(...)");
        return createScaledBitmap;
    }

    /**
     * Each click handler reads its action field, throws UninitializedPropertyAccessException if
     * setupStoreInfoDetails has not set it, and passes on the site captured when the listener was
     * attached. The clicked view is not consulted.
     */
    private static final void onDirectionsImageClick(StoreInfoDetailsWidget storeInfoDetailsWidget,
                                                     NoloSite noloSite, View view) {
        Intrinsics.checkNotNullParameter(storeInfoDetailsWidget, "this$0");
        Intrinsics.checkNotNullParameter(noloSite, "$site");
        Function1 listener = storeInfoDetailsWidget.directionsClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onGetDirectionsClick");
            listener = null;
        }
        listener.invoke(noloSite);
    }

    private static final void onDirectionsLinkClick(StoreInfoDetailsWidget storeInfoDetailsWidget,
                                                    NoloSite noloSite, View view) {
        Intrinsics.checkNotNullParameter(storeInfoDetailsWidget, "this$0");
        Intrinsics.checkNotNullParameter(noloSite, "$site");
        Function1 listener = storeInfoDetailsWidget.directionsClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onGetDirectionsClick");
            listener = null;
        }
        listener.invoke(noloSite);
    }

    /**
     * Same flow as the directions handlers, using phoneClickListener instead.
     */
    private static final void onPhoneIconClick(StoreInfoDetailsWidget storeInfoDetailsWidget,
                                               NoloSite noloSite, View view) {
        Intrinsics.checkNotNullParameter(storeInfoDetailsWidget, "this$0");
        Intrinsics.checkNotNullParameter(noloSite, "$site");
        Function1 listener = storeInfoDetailsWidget.phoneClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPhoneClick");
            listener = null;
        }
        listener.invoke(noloSite);
    }

    private static final void onPhoneLinkClick(StoreInfoDetailsWidget storeInfoDetailsWidget,
                                               NoloSite noloSite, View view) {
        Intrinsics.checkNotNullParameter(storeInfoDetailsWidget, "this$0");
        Intrinsics.checkNotNullParameter(noloSite, "$site");
        Function1 listener = storeInfoDetailsWidget.phoneClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPhoneClick");
            listener = null;
        }
        listener.invoke(noloSite);
    }

    /**
     * Builds a VIEW intent from the directions URI that AddressFormatter returns and starts it
     * from the widget's context. Sites without a first address line are ignored with no feedback.
     */
    final class GetDirectionsAction extends Lambda implements Function1 {
        final StoreInfoDetailsWidget widget;

        GetDirectionsAction(StoreInfoDetailsWidget storeInfoDetailsWidget) {
            super(1);
            this.widget = storeInfoDetailsWidget;
        }

        public final void invoke(NoloSite noloSite) {
            Intrinsics.checkNotNullParameter(noloSite, "noloSite");
            if (noloSite.getAddressLine1() != null) {
                Intent intent = new Intent("android.intent.action.VIEW", this.widget.getAddressFormatter().getDirectionsUri(noloSite));
                intent.setFlags(268435456);
                this.widget.getContext().startActivity(intent);
            }
        }

        /**
         * Function1 bridge: it casts the argument to NoloSite, so any other type throws
         * ClassCastException, and it always returns Unit.
         */
        @Override
        public Object invoke(Object p0) {
            invoke((NoloSite)p0);
            return Unit.INSTANCE;
        }


    }

    /**
     * Delegates entirely to PhoneIntentHelper.canDial. When that returns false, it posts an
     * ErrorEvent carrying a snackbar notification on the event bus; a true result needs nothing
     * further here.
     */
    final class PhoneCallAction extends Lambda implements Function1 {
        final StoreInfoDetailsWidget widget;

        PhoneCallAction(StoreInfoDetailsWidget storeInfoDetailsWidget) {
            super(1);
            this.widget = storeInfoDetailsWidget;
        }

        public final void invoke(NoloSite noloSite) {
            Intrinsics.checkNotNullParameter(noloSite, "noloSite");
            if (!PhoneIntentHelper.canDial(this.widget.getContext(), noloSite)) {
                EventBus eventBus = this.widget.getEventBus();
                Notification build = Notification.buildFromStringResource(R.string.phoneCallError).setDisplayType(Notification.DisplayType.SNACKBAR).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                eventBus.post(new ErrorEvent(build));
            }
        }

        /**
         * Same bridge as in GetDirectionsAction: it casts to NoloSite and returns Unit.
         */
        @Override
        public Object invoke(Object p0) {
            invoke((NoloSite)p0);
            return Unit.INSTANCE;
        }


    }


}
