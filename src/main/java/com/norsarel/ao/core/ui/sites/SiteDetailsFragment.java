/*
 * Reads the store from the fragment arguments and parses it with Gson. If the JSON or its inner
 * site is missing, it navigates up without binding anything. Otherwise it binds the name, the info
 * list and three buttons whose visibility depends on the store and on settings. Both external
 * actions go through startActivitySafely, which turns a missing handler app into a generic error
 * notification. The parsed nearbySite is shared with startOrder, which passes its site id to the
 * order setup coordinator and reacts through a listener.
 */
package com.norsarel.ao.core.ui.sites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.nearby.SiteInfoAdapter;

import com.google.gson.Gson;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

/**
 * One store: name, address, hours, special events and delivery hours (SiteInfoAdapter), with
 * buttons to call it, get directions and start an order there. The store comes as JSON in the
 * "site_for_site_details" argument (SiteDetailsParams).
 */
public class SiteDetailsFragment extends BasePageFragment {

    /** Order source of an order started from a store's page: the user picked the store. */
    private static final int ORDER_SOURCE_SITE_DETAILS = 1;

    protected ISiteButler siteButler;
    protected ISiteFormatter siteFormatter;
    protected OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;

    /**
     * Set in onViewCreated and read by startOrder; the order button that calls startOrder is only
     * wired after the null checks pass, so it is non-null there.
     */
    private NoloNearbySite nearbySite;

    @Override
    protected String getFragmentLabel() {
        return "Site Details";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_site_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle and a missing key both give null here, which the check below
        // handles.
        String json = getArguments() != null ? getArguments().getString("site_for_site_details") : null;
        nearbySite = json != null ? new Gson().fromJson(json, NoloNearbySite.class) : null;
        // A parsed entry without an inner site is also rejected, because every line below reads
        // the site.
        if (nearbySite == null || nearbySite.getSite() == null) {
            navigateUp();
            return;
        }
        NoloSite site = nearbySite.getSite();
        ((TextView) view.findViewById(R.id.site_details_name)).setText(site.getName());
        ((ListView) view.findViewById(R.id.site_details_info)).setAdapter(new SiteInfoAdapter(nearbySite, null));

        Button call = view.findViewById(R.id.site_details_call);
        call.setText(stringsManager.get(R.string.site_details_call));
        // Shown only when the store has a phone number and the call setting is on; otherwise it is
        // GONE and takes no space.
        call.setVisibility(site.hasPhoneNumber() && settingsButler.getCallButtonEnabled() ? View.VISIBLE : View.GONE);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        call.setOnClickListener(v -> startActivitySafely(new Intent(Intent.ACTION_DIAL, siteFormatter.getPhoneUri(site))));

        Button directions = view.findViewById(R.id.site_details_directions);
        directions.setText(stringsManager.get(R.string.site_details_directions));
        // Builds a geo URI whose query puts a labelled pin at the store: for latitude 40.5,
        // longitude -73.9 and the name Main St, it reads geo:0,0?q=40.5,-73.9(Main%20St). The name
        // is encoded so that spaces, & or ? in it cannot break the query.
        directions.setOnClickListener(v -> startActivitySafely(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + site.getLatitude() + "," + site.getLongitude() + "(" + Uri.encode(site.getName()) + ")"))));

        Button order = view.findViewById(R.id.site_details_order);
        order.setText(stringsManager.get(R.string.site_details_order_here));
        // Only a store that takes mobile orders now gets the button.
        order.setVisibility(settingsButler.isMobileOrderingEnabled() && siteButler.doesSiteSupportOrdering(site)
                && siteButler.isSiteAvailable(site) ? View.VISIBLE : View.GONE);
        order.setOnClickListener(v -> startOrder());
    }

    /**
     * Catches ActivityNotFoundException, which is thrown when no installed app handles the intent
     * (for example, a device without a dialer), and shows a generic error instead of crashing.
     */
    private void startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            showNotification(Notification.buildFromStringResource(R.string.generic_error).build());
        }
    }

    /**
     * Starts the order setup at this store; the chain asks for the order mode when the store
     * offers several.
     */
    private void startOrder() {
        toggleProgressOverlay(true);
        orderSetupNavigationCoordinator.startOrderSetup(ORDER_SOURCE_SITE_DETAILS, nearbySite.getSiteId(), null, null, null, -1, null,
                new NavigationRequest.NavigationRequestListener() {
                    @Override
                    public void onNavigate(NavigationTarget target, NavigationParams params) {
                        toggleProgressOverlay(false);
                        navigateToTargetFromInitiator(target, params);
                    }

                    @Override
                    public void onNotify(Notification notification) {
                        // The overlay is not hidden here, so a notification on its own leaves it
                        // showing until onNavigate or onCancel.
                        showNotification(notification);
                    }

                    @Override
                    public void onCancel() {
                        toggleProgressOverlay(false);
                    }
                });
    }
}
