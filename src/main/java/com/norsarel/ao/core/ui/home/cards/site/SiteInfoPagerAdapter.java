/*
 * Supplies the pages of the site card's ViewPager, one per entry of the site list given by
 * SiteCardViewHolder, each a SiteInfoCardPage wired to a per-site SiteCardListener. That wrapper
 * forwards page callbacks to the card's SiteCardModel.Listener. A load result or failure is held
 * back when the welcome should show for that site, and the page is given flushPending to release
 * it later. Accessibility titles are cached by position as pages are created and dropped as they
 * are destroyed.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import kotlin.Unit;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import location.LocationPermissions;
import com.norsarel.ao.core.R;

public class SiteInfoPagerAdapter extends PagerAdapter {

    private final BaseActivity activity;
    private final List<NoloNearbySite> sites;
    /**
     * Passed unchanged to the setup of every page.
     */
    private final boolean selectFirst;

    private SiteCardModel.Listener listener;

    /**
     * Created lazily on the first instantiateItem; holds only positions that got a real site page.
     */
    private HashMap<Integer, String> accessibilityMessages;
    /**
     * At most one held result and one held error at a time; a newer one replaces the older.
     */
    private Pair<NavigationTarget, NavigationParams> pendingResult;
    private Notification pendingError;
    /**
     * Set when flushPending finds nothing held, which stops shouldShowWelcome from holding again
     * until a directly forwarded result resets it.
     */
    private boolean welcomeShown;

    @Inject
    protected PrimingButler primingButler;

    @Inject
    protected ISettingsButler settingsButler;

    @Inject
    protected ISiteButler siteButler;

    /* package */ SiteInfoPagerAdapter(@NonNull final BaseActivity activity,
                                       @NonNull final List<NoloNearbySite> sites,
                                       final boolean selectFirst) {
        // Injection runs first so the butlers are set before any page is created.
        EngageDaggerManager.getInjector().inject(this);
        this.activity = activity;
        this.sites = sites;
        this.selectFirst = selectFirst;
    }

    private boolean shouldShowWelcome(@NonNull NoloNearbySite noloNearbySite) {
        // True only when the priming butler asks for the new-concept welcome, the site's condition
        // equals 3, and flushPending has not set welcomeShown since the last forwarded result.
        return primingButler.shouldShowNewConceptWelcomeDialog()
            && siteButler.getSiteCondition(noloNearbySite) == 3
                && !welcomeShown;
    }

    /**
     * A held result takes priority and also discards any held error. Both fields are cleared
     * before calling out, so the listener sees empty fields if it calls back in.
     */
    private Unit flushPending() {
        if (pendingResult != null) {
            Pair<NavigationTarget, NavigationParams> result = pendingResult;
            pendingResult = null;
            pendingError = null;
            listener.onLoaded(result.first, result.second);
        } else if (pendingError != null) {
            Notification error = pendingError;
            pendingError = null;
            listener.onFailed(error);
        } else {
            welcomeShown = true;
        }
        return Unit.INSTANCE;
    }

    public void setListener(SiteCardModel.Listener listener) {
        this.listener = listener;
    }

    private SiteCardListener createListener(@NonNull final NoloNearbySite noloNearbySite) {
        return new SiteCardListener() {

            @Override
            public void onLoaded(@NonNull NavigationTarget target, @Nullable NavigationParams navigationParams) {
                // With no listener set, the result is dropped rather than held.
                if (listener != null) {
                    if (shouldShowWelcome(noloNearbySite)) {
                        pendingResult = new Pair<>(target, navigationParams);
                    } else {
                        // Forwarding directly resets welcomeShown, so the next result for a
                        // qualifying site is held again.
                        welcomeShown = false;
                        listener.onLoaded(target, navigationParams);
                    }
                }
            }

            @Override
            public void onFailed(@NonNull Notification notification) {
                if (listener != null) {
                    if (shouldShowWelcome(noloNearbySite)) {
                        pendingError = notification;
                    } else {
                        welcomeShown = false;
                        listener.onFailed(notification);
                    }
                }
            }

            @Override
            public void onSiteChanged(@NonNull NoloNearbySite site) {
                if (listener != null) {
                    // Site changes are always forwarded at once and never held.
                    listener.onSiteChanged(site);
                }
            }

        };
    }

    private View inflate(int resId, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because instantiateItem adds the page to the container itself.
        return Objects.requireNonNull(inflater).inflate(resId, parent, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (accessibilityMessages != null && !accessibilityMessages.isEmpty()) {
            // The int position is boxed to an Integer key, so this removes by position and not by
            // index.
            accessibilityMessages.remove(position);
        }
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
    public CharSequence getPageTitle(int position) {
        // Positions without an entry, such as the blank first page, give null from the map.
        return accessibilityMessages != null && accessibilityMessages.size() > 0 ? accessibilityMessages.get(position) : "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (accessibilityMessages == null) {
            accessibilityMessages = new HashMap<>();
        }

        boolean permissionEnabled = LocationPermissions.hasLocationPermission(activity);

        // Without permission and outside single-site mode, page 0 is a blank View, not a site
        // page, so a null site in slot 0 is never set up; no accessibility title is stored for it.
        if (!permissionEnabled && position == 0 && !settingsButler.hasSingleSite()) {
            View view = new View(activity);
            container.addView(view);
            return view;
        }

        NoloNearbySite site = sites.get(position);

        SiteInfoCardPage page = (SiteInfoCardPage) inflate(R.layout.siteInfoCardPage, container);
        // Each page gets its own listener bound to its site, plus flushPending to release held
        // results.
        page.setup(activity, site, createListener(site), selectFirst, this::flushPending);

        accessibilityMessages.put(position, page.getAccessibilityMessage());

        container.addView(page);
        return page;
    }

}
