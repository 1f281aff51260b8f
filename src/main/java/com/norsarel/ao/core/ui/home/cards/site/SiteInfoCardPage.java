package com.norsarel.ao.core.ui.home.cards.site;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import colors.ColorsManager;
import images.CardImageLoader;
import images.ImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the home screen's site card: the site's name, address, today's hours and distance,
 * and a button per order mode that starts ordering there. Fields are set by
 * SiteInfoCardPageInjector.
 */
public final class SiteInfoCardPage extends LinearLayout {

    /** Where an order setup started from a site card page comes from. */
    static final int ORDER_SOURCE_SITE_CARD = 0;

    public AddressFormatter addressFormatter;
    public ColorsManager colorsManager;
    public ICustomerButler customerButler;
    public EventBus eventBus;
    public ImageLoader imageLoader;
    public OrderSetupNavigationCoordinator cardHelper;
    public PrimingButler primingButler;
    public CardImageLoader cardImageLoader;
    public ISettingsButler settingsButler;
    public ISiteButler siteButler;
    public ISiteFormatter siteFormatter;
    public IStringsManager stringsManager;

    private final CustomTextView nameText;
    private final CustomTextView addressText;
    private final CustomTextView hoursText;
    private final CustomTextView distanceText;
    private final OrderModeWidget orderModeWidget;
    private final ProgressBar loadingView;

    private String accessibilityMessage = "";

    public SiteInfoCardPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.site_info_card_page_content, this);
        nameText = findViewById(R.id.siteInfoCardName);
        addressText = findViewById(R.id.siteInfoCardAddress);
        hoursText = findViewById(R.id.siteInfoCardHours);
        distanceText = findViewById(R.id.siteInfoCardDistance);
        orderModeWidget = findViewById(R.id.siteInfoCardOrderModes);
        loadingView = findViewById(R.id.siteInfoCardLoading);
    }

    /**
     * @param isLoading        whether the card is still looking for the site; the order buttons wait
     *                         until it is found
     * @param onWelcomeClosed run once the new-concept welcome is closed (or was not shown), so held
     *                         back results can go on
     */
    public void setup(final BaseActivity activity, final NoloNearbySite nearbySite, final SiteCardListener listener,
                      boolean isLoading, final Function0<Unit> onWelcomeClosed) {
        if (nearbySite == null) {
            // The first page while the location lookup looks for the nearest site (a spinner), or
            // once it found none: no site to show or order from.
            loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            orderModeWidget.setVisibility(View.GONE);
            distanceText.setVisibility(View.GONE);
            return;
        }
        NoloSite site = nearbySite.getSite();
        nameText.setText(site.getName());
        addressText.setText(addressFormatter.getStreetAddressWithCity(site));
        Pair hours = siteFormatter.getCurrentDayHoursText(site);
        String hoursLine = hours.getFirst() + (((String) hours.getSecond()).isEmpty() ? "" : " " + hours.getSecond());
        hoursText.setText(hoursLine);
        String distance = addressFormatter.getReadableDistance(site);
        distanceText.setText(distance);
        distanceText.setVisibility(distance == null || distance.isEmpty() ? View.GONE : View.VISIBLE);

        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        orderModeWidget.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        orderModeWidget.bindNearbySite(nearbySite, (pickedSite, orderMode) -> {
            startOrder(activity, (NoloNearbySite) pickedSite, (Integer) orderMode, listener, onWelcomeClosed);
            return Unit.INSTANCE;
        });

        accessibilityMessage = site.getName() + ", " + addressText.getText() + ", " + hoursLine;
    }

    /**
     * The page's text for accessibility: name, address and today's hours.
     */
    public String getAccessibilityMessage() {
        return accessibilityMessage;
    }

    /**
     * A new-concept site shows its welcome first; the results of the order setup are held back by
     * the adapter until the welcome is closed.
     */
    private void startOrder(BaseActivity activity, NoloNearbySite nearbySite, int orderMode, final SiteCardListener listener,
                            Function0<Unit> onWelcomeClosed) {
        listener.onSiteChanged(nearbySite);
        if (siteButler.getSiteCondition(nearbySite) == 3) {
            primingButler.requestNewConceptWelcome(activity, onWelcomeClosed);
        }
        cardHelper.startOrderSetup(ORDER_SOURCE_SITE_CARD, nearbySite.getSiteId(), null, null, null, orderMode, null,
                new NavigationRequest.NavigationRequestListener() {
                    @Override
                    public void onNavigate(NavigationTarget target, NavigationParams params) {
                        listener.onLoaded(target, params);
                    }

                    @Override
                    public void onNotify(Notification notification) {
                        listener.onFailed(notification);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
