/*
 * Gives every screen a shared lifecycle. Subclasses supply their layout, fragment container, first
 * page and injection, and this base class wires the rest around them. onCreate injects, builds the
 * navigation manager (restoring two values from saved state), wraps the content layout in the
 * drawer layout and adds the drawer fragment, then asks for the first page. Each onResume
 * refreshes session, settings, strings, files and cart-site data and subscribes to not-authorized
 * events. onPause saves the vault and disposes those subscriptions, so they last only while the
 * screen is resumed. Drawer events from either the toggle or the fallback listener reach the same
 * private handlers.
 */
package com.norsarel.ao.core.ui.base.activity;

import styling.ButtonStyler;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.NotAuthorizedEvent;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ContentButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;
import com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.control.tasker.launch.AppReviewTasker;
import com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.launch.LaunchActivity;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import app.nav.FragmentSpec;

import com.norsarel.ao.core.R;

import drawer.NavigationDrawerFragment;

import colors.ColorsManager;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This animation pair is used whenever a back press finishes the activity or falls through to
     * the default back handling.
     */
    private static final int DEFAULT_BACK_ANIMATION_IN = R.anim.backIn;
    private static final int DEFAULT_BACK_ANIMATION_OUT = R.anim.backOut;
    protected ActionBarDrawerToggle actionBarDrawerToggle;
    @Inject
    protected AppReviewTasker appReviewTasker;
    @Inject
    protected IAppSessionButler appSessionButler;
    private View baseView;
    @Inject
    protected ICartButler cartButler;
    @Inject
    protected ColorsManager colorsManager;
    @Inject
    protected ContentButler contentButler;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    Provider<ErrorNotificationManager> errorNotificationManagerProvider;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected GetAvailableFilesTasker getAvailableFilesTasker;
    @Inject
    protected IGetCustomerInfoTasker getCustomerInfoTasker;
    /**
     * Set in onSaveInstanceState and cleared at the start of onResume. While it is set, the final
     * fallback in onBackPressed does nothing, so the default back handling is skipped between
     * saving state and the next resume.
     */
    protected boolean leftPage;
    /**
     * When a page registers this listener, it takes every back press that reaches the fragment
     * branch, ahead of any back-stack handling.
     */
    private BasePageFragment.OnFragmentBackPressedListener listener;
    @Inject
    protected ILoadSettingsTasker loadSettingsTasker;
    @Inject
    protected LoadStringsTasker loadStringsTasker;
    @Inject
    protected LogoutTasker logoutTasker;
    private BaseDrawerManager mDrawerManager;
    /**
     * Obtained afresh on each resume. onPause and showNotification call it, so they depend on
     * onResume having run first.
     */
    private ErrorNotificationManager mErrorNotificationManager;
    private boolean mIsActivityInForeground;
    /**
     * Held only from closeNavigationDrawer until the next drawer close, when it is run and
     * cleared.
     */
    private BaseDrawerManager.NavigationDrawerCloseListener mNavigationDrawerCloseListener;
    /**
     * Set by setToolbarTransparent. It receives each drawer slide offset so it can recolor that
     * toolbar.
     */
    private BaseDrawerManager.IOnDrawerScrolled mOnDrawerScrolled;
    @Inject
    Provider<NavigationDrawerFragment> navigationDrawerFragmentProvider;
    protected BaseNavigationManager navigationManager;
    @Inject
    protected PrimingButler primingButler;
    @Inject
    protected SessionControlsButler sessionControlButler;
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected IStringsManager stringsManager;
    /**
     * Holds the subscriptions made in onResume. onPause disposes and empties the set, so no
     * subscription from one resume outlives the matching pause.
     */
    protected Set<Disposable> eventDisposables = new HashSet<>();
    /**
     * Attached in place of the drawer toggle when setToolbarForDrawer disables the drawer, and while
     * no page has given a toolbar (so a page without one still navigates from the drawer). It
     * forwards the same callbacks, so the fade, scroll color and pending close listener still
     * work.
     */
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerStateChanged(int state) {
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            BaseActivity.this.onDrawerSlide(slideOffset);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            BaseActivity.this.onDrawerOpened();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            BaseActivity.this.onDrawerClosed();
        }
    };

    public abstract int getContentViewId();

    protected abstract FragmentSpec getDefaultFirstFragment();

    public abstract int getFragmentContainer();

    protected abstract void inject();

    protected abstract void navigateToFragment(Bundle args);

    // Asks the user to log in again; on dismiss logs out if needed and opens the login landing page.
    private void onNotAuthorized(NotAuthorizedEvent notAuthorizedEvent) throws Exception {
        showNotification(Notification.buildFromStringResource(R.string.notAuthorizedMessage).setConfirmStringResource(R.string.notAuthorizedConfirm).setActionOnDismiss(() -> {
            if (this.customerButler.isUserAuthenticated()) {
                this.logoutTasker.logout();
            }
            this.navigationManager.navigateToTarget(this, new FragmentSpec(9, "LoginLandingFragment"));
        }).build());
    }

    @Override
    public void onBackPressed() {
        // Precedence works in this order. An open drawer is closed first. Otherwise the keyboard
        // is hidden, and if the subclass has a fragment container, a registered page listener
        // wins, then the back stack is handled directly. Only with no container or no fragments
        // does the default handling run.
        if (usesNavigationDrawer() && this.mDrawerManager.isNavigationDrawerOpen()) {
            this.mDrawerManager.closeNavigationDrawer();
        } else {
            ButtonStyler.hideKeyboard(getApplicationContext(), getWindow().getDecorView().getRootView());
            int fragmentContainer = getFragmentContainer();
            if (fragmentContainer != 0) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                List<Fragment> fragments = supportFragmentManager.getFragments();
                BasePageFragment.OnFragmentBackPressedListener onFragmentBackPressedListener = this.listener;
                if (onFragmentBackPressedListener != null) {
                    onFragmentBackPressedListener.onFragmentBackPressed();
                    return;
                } else if (!fragments.isEmpty()) {
                    // Checks whether the first listed fragment is the drawer fragment added under
                    // the NavigationDrawer tag. When only one back-stack entry remains, that
                    // fragment is removed before the activity finishes.
                    String tag = fragments.get(0).getTag();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    if (tag != null && tag.equals("NavigationDrawer") && supportFragmentManager.getBackStackEntryCount() == 1) {
                        beginTransaction.remove(fragments.get(0));
                        beginTransaction.commit();
                    }
                    // One entry left means the current page is the last, so the activity closes
                    // with the back animation instead of popping to an empty container.
                    if (supportFragmentManager.getBackStackEntryCount() == 1) {
                        finish();
                        overridePendingTransition(DEFAULT_BACK_ANIMATION_IN, DEFAULT_BACK_ANIMATION_OUT);
                        return;
                    }
                    if (supportFragmentManager.getBackStackEntryCount() > 1) {
                        // popBackStackImmediate runs synchronously, so the count read on the next
                        // line already reflects the pop.
                        supportFragmentManager.popBackStackImmediate();
                    }
                    // With three entries, the pop leaves two, and the fragment named by the top
                    // entry is re-attached. With two entries, the pop leaves one, and the method
                    // returns without re-attaching.
                    if (supportFragmentManager.getBackStackEntryCount() > 1) {
                        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(supportFragmentManager.getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 1).getName());
                        if (findFragmentByTag != null) {
                            // Detaching and then attaching in one transaction rebuilds the
                            // fragment's view, and setMaxLifecycle caps it at RESUMED.
                            beginTransaction.detach(findFragmentByTag);
                            beginTransaction.attach(findFragmentByTag);
                            beginTransaction.setMaxLifecycle(findFragmentByTag, Lifecycle.State.RESUMED);
                            beginTransaction.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            // Reached only when there is no fragment container or the fragment manager holds no
            // fragments.
            if (!this.leftPage) {
                super.onBackPressed();
                overridePendingTransition(DEFAULT_BACK_ANIMATION_IN, DEFAULT_BACK_ANIMATION_OUT);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject() has to run before the setup steps below, because they read injected fields such
        // as the settings and the drawer fragment provider.
        inject();
        this.eventDisposables = new HashSet<>();
        setupNavigationManager(savedInstanceState);
        // setContentView happens inside drawer setup, so the layout and its container exist before
        // the first-page request below.
        setupNavigationDrawer();
        this.navigationManager.navigateToFirstFragmentIfNecessary(this);
        // Checked only at creation, so a change to this setting affects only activities created
        // afterwards.
        if (this.settingsButler.isHideScreenInBackgroundEnabled()) {
            getWindow().setFlags(8192, 8192);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.navigationManager.unbindCustomTabsService(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setActivityInForeground(false);
        this.sessionControlButler.saveVault();
        this.mErrorNotificationManager.hidePageErrors();
        // Only live subscriptions are disposed; null or already disposed entries are skipped, and
        // the set is then emptied.
        for (Disposable disposable : this.eventDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        this.eventDisposables.clear();
    }

    @Override
    protected void onResume() {
        // Clearing leftPage here re-enables the default back handling that onSaveInstanceState
        // disabled.
        this.leftPage = false;
        super.onResume();
        setActivityInForeground(true);
        tintStatusBar();
        // This has to come before the steps below, because handleApiUpdateRequired may post a
        // notification through this manager.
        setupNotificationManager();
        checkAppSession();
        checkForStaleData();
        handleApiUpdateRequired();
        this.primingButler.handleLocationPriming(this);
        // The subscription is added on each resume and dropped in onPause, so this screen receives
        // not-authorized events only while it is resumed.
        this.eventDisposables.add(this.eventBus.listen(NotAuthorizedEvent.class).subscribe(this::onNotAuthorized));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.leftPage = true;
        // setupNavigationManager reads both values back under the same keys. A missing key
        // restores false and 0.
        outState.putBoolean("first_attached", this.navigationManager.isFirstFragmentAttached());
        outState.putInt("sub_navigation_count", this.navigationManager.getSubNavigationCount());
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Interactions on the launch screen are not recorded.
        if (!(this instanceof LaunchActivity)) {
            this.appSessionButler.recordUserInteraction();
        }
    }

    protected void setupNavigationManager(Bundle savedInstance) {
        // A manager that is already set is reused; a new one is created only when none exists.
        if (this.navigationManager == null) {
            this.navigationManager = new BaseNavigationManager(this);
        }
        if (savedInstance != null) {
            this.navigationManager.setFirstFragmentAttached(savedInstance.getBoolean("first_attached", false));
            this.navigationManager.setSubNavigationCount(savedInstance.getInt("sub_navigation_count", 0));
        }
    }

    protected void checkAppSession() {
        // On a new app session, an expired cart is deleted and the rewards-expiration flag is
        // reset to false.
        if (this.appSessionButler.isNewAppSession()) {
            if (this.cartButler.hasCartExpired()) {
                this.cartButler.deleteCart();
            }
            this.appSessionButler.setRewardsExpirationHasShown(false);
        }
    }

    protected void checkForStaleData() {
        // Customer info is refetched only when it is stale and the user is signed in. Company
        // settings, strings and available files are requested on every resume regardless.
        if (this.customerButler.isCustomerDataStale() && this.customerButler.isUserAuthenticated()) {
            this.getCustomerInfoTasker.getCustomerInfo(null);
        }
        this.loadSettingsTasker.loadCompanySettings(null);
        this.loadStringsTasker.loadStrings();
        this.getAvailableFilesTasker.getAvailableFiles(false);
        // With a valid cart, the cart's site and menu settings are loaded. A second file request
        // is then made with the cart site's design id, unless that id is 1 or the site is null.
        if (this.cartButler.hasValidCart(false)) {
            int cartSiteId = this.cartButler.getCartSiteId();
            int cartMenuId = this.cartButler.getCartMenuId();
            this.loadSettingsTasker.loadSiteSettings(cartSiteId, cartMenuId, null);
            NoloSite cartSite = this.cartButler.getCartSite();
            if (cartSite != null) {
                int designId = cartSite.getDesignId();
                if (designId != 1) {
                    this.getAvailableFilesTasker.getAvailableFiles(false, designId);
                }
            }
        }
    }

    protected boolean usesNavigationDrawer() {
        // A subclass returning false gets a plain content view without the drawer wrapper, and
        // onBackPressed then skips the drawer check.
        return true;
    }

    private ActionBarDrawerToggle getActionBarDrawerToggle(DrawerLayout drawerLayout, Toolbar toolbar) {
        // Each override runs the toggle's own handling first and then the shared handlers, the
        // same ones the fallback drawerListener forwards to.
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawerOpen, R.string.drawerClose) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                BaseActivity.this.onDrawerClosed();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                BaseActivity.this.onDrawerOpened();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                BaseActivity.this.onDrawerSlide(slideOffset);
            }
        };
    }

    public void closeNavigationDrawer(BaseDrawerManager.NavigationDrawerCloseListener closeListener) {
        // If the drawer is already closed, the listener is neither stored nor run. Otherwise it
        // runs from onDrawerClosed once the close finishes.
        if (this.mDrawerManager.isNavigationDrawerOpen()) {
            this.mNavigationDrawerCloseListener = closeListener;
            this.mDrawerManager.closeNavigationDrawer();
        }
    }

    public BaseDrawerManager getDrawerManager() {
        return this.mDrawerManager;
    }

    public BaseNavigationManager getNavigationManager() {
        return this.navigationManager;
    }

    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        // A focused view is needed for its window token; with nothing focused, the keyboard is
        // left alone.
        if (currentFocus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
        }
    }

    protected void onDrawerOpened() {
        supportInvalidateOptionsMenu();
        hideSoftKeyboard();
    }

    private void onDrawerClosed() {
        supportInvalidateOptionsMenu();
        if (this.mNavigationDrawerCloseListener != null) {
            // The listener runs once and is cleared, so a later close that did not go through
            // closeNavigationDrawer triggers no navigation.
            this.mNavigationDrawerCloseListener.navigate();
            this.mNavigationDrawerCloseListener = null;
        }
    }

    /**
     * The drawer's slide offset runs from 0 when closed to 1 when open. It sets the fade and, if a
     * transparent toolbar is registered, that toolbar's color.
     */
    private void onDrawerSlide(float alpha) {
        this.mDrawerManager.setFadeAlpha(alpha);
        if (this.mOnDrawerScrolled != null) {
            this.mOnDrawerScrolled.onDrawerScrolled(alpha);
        }
    }

    private void setupNavigationDrawer() {
        // The drawer manager is created in both branches, so getDrawerManager and the open-drawer
        // checks have an object to call even when usesNavigationDrawer is false.
        this.mDrawerManager = new BaseDrawerManager();
        if (usesNavigationDrawer()) {
            // The subclass layout is inflated into the wrapper's contentFrame, and the wrapper
            // becomes the content view. baseView is kept for later lookups of that frame.
            this.baseView = View.inflate(this, R.layout.baseDrawer, null);
            this.mDrawerManager.setup(this, this.baseView);
            FrameLayout frameLayout = (FrameLayout) this.baseView.findViewById(R.id.contentFrame);
            View.inflate(this, getContentViewId(), frameLayout);
            setContentView(this.baseView);
            LinearLayout linearLayout = (LinearLayout) this.baseView.findViewById(R.id.navigationDrawerContainer);
            // The drawer fragment is added only if the layout has this container. It gets the
            // NavigationDrawer tag that onBackPressed checks for.
            if (linearLayout != null) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                NavigationDrawerFragment navigationDrawerFragment = this.navigationDrawerFragmentProvider.get();
                beginTransaction.add(linearLayout.getId(), navigationDrawerFragment, "NavigationDrawer");
                beginTransaction.commit();
                return;
            }
            return;
        }
        setContentView(getContentViewId());
    }

    private void setupNotificationManager() {
        this.mErrorNotificationManager = this.errorNotificationManagerProvider.get();
        this.mErrorNotificationManager.setActivity(this);
    }

    protected void setActivityInForeground(boolean isInForeground) {
        // This flag gates showNotification: while it is false, only forced notifications are
        // shown.
        this.mIsActivityInForeground = isInForeground;
        this.navigationManager.setActivityInForeground(isInForeground);
    }

    public void setOnBackPressedListener(BasePageFragment.OnFragmentBackPressedListener listener) {
        // Passing null returns back presses to the back-stack handling in onBackPressed.
        this.listener = listener;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With a toggle, the toggle handles the item first. Without one, the item id is compared
        // with the constant below, and on a match navigation goes up. Either way, unhandled items
        // still fall through to super.
        if (this.actionBarDrawerToggle != null) {
            if (this.actionBarDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        } else if (item.getItemId() == 16908332) {
            this.navigationManager.navigateUp(this);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setToolbarForDrawer(boolean enableDrawer, Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // There are three cases. With an action bar and enableDrawer, any old toggle is swapped
        // for one built on this toolbar, and the fallback listener is removed. With an action bar,
        // the drawer disabled and a toolbar given, the toggle is dropped and the fallback listener
        // attached. With no action bar, only the fallback listener is used. Drawer disabled with a
        // null toolbar changes nothing.
        DrawerLayout drawerLayout = this.mDrawerManager.getDrawerLayout();
        if (drawerLayout != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                if (enableDrawer) {
                    if (this.actionBarDrawerToggle != null) {
                        drawerLayout.removeDrawerListener(this.actionBarDrawerToggle);
                    }
                    this.actionBarDrawerToggle = getActionBarDrawerToggle(drawerLayout, toolbar);
                    try {
                        drawerLayout.removeDrawerListener(this.drawerListener);
                    } catch (NullPointerException unused) {
                    }
                    drawerLayout.addDrawerListener(this.actionBarDrawerToggle);
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setHomeButtonEnabled(true);
                    this.actionBarDrawerToggle.syncState();
                } else if (toolbar != null) {
                    try {
                        drawerLayout.removeDrawerListener(this.actionBarDrawerToggle);
                    } catch (NullPointerException unused2) {
                    }
                    this.actionBarDrawerToggle = null;
                    drawerLayout.addDrawerListener(this.drawerListener);
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setHomeButtonEnabled(true);
                }
            } else {
                // Removing the listener before adding it keeps repeated calls from attaching it
                // twice.
                drawerLayout.removeDrawerListener(this.drawerListener);
                drawerLayout.addDrawerListener(this.drawerListener);
            }
        }
    }

    public void setToolbarTransparent(final Toolbar toolbar) {
        if (toolbar != null) {
            // Only one toolbar is tracked, so a later call replaces the earlier one. A null
            // toolbar leaves the current listener in place.
            this.mOnDrawerScrolled = f -> applyToolbarScrollColor(toolbar, f);
        }
    }

    private void applyToolbarScrollColor(Toolbar toolbar, float alpha) {
        // The colors manager maps the slide offset to a color, so the toolbar tint follows the
        // drawer as it moves.
        toolbar.setBackgroundColor(this.colorsManager.getScrollColor(alpha));
    }

    public void removeOnDrawerScrolledListener() {
        this.mOnDrawerScrolled = null;
    }

    public void toggleHomeButton(boolean isHome) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Showing the home button also resyncs the toggle. Hiding it is skipped while the
            // drawer is open.
            if (isHome) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeButtonEnabled(true);
                if (this.actionBarDrawerToggle != null) {
                    this.actionBarDrawerToggle.syncState();
                    return;
                }
                return;
            }
            BaseDrawerManager baseDrawerManager = this.mDrawerManager;
            if (baseDrawerManager != null && !baseDrawerManager.isNavigationDrawerOpen()) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                supportActionBar.setHomeButtonEnabled(false);
            }
        }
    }

    public void showNotification(Notification notification) {
        // This call neither scrolls nor forces display, so the notification is dropped while the
        // activity is not in the foreground.
        showNotification(notification, false, false);
    }

    public void showNotification(Notification notification, boolean isScroll, boolean forceShow) {
        if (notification != null) {
            // forceShow lets a caller show a notification while the activity is in the background.
            // Display types not listed below show nothing.
            if (this.mIsActivityInForeground || forceShow) {
                switch (notification.getDisplayType()) {
                    case SNACKBAR:
                        this.mErrorNotificationManager.showSnackbarError(notification);
                        return;
                    case POP_UP:
                        this.mErrorNotificationManager.showPopUpNotification(notification, false);
                        return;
                    case OPTION_POP_UP:
                        this.mErrorNotificationManager.showPopUpNotification(notification, true);
                        return;
                    case FRENCH_TOAST:
                        // The toast is set up against the content frame inside baseView just
                        // before each show, with isScroll passed to that setup.
                        this.mErrorNotificationManager.initFrenchToast((FrameLayout) this.baseView.findViewById(R.id.contentFrame), isScroll);
                        this.mErrorNotificationManager.showFrenchToastNotification(notification);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public void tintStatusBar() {
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        boolean areSettingsFake = this.settingsButler.areSettingsFake();
        // With fake settings, both bars take the fake status color. Otherwise the status bar takes
        // the primary color and the navigation bar a default color.
        int color = areSettingsFake ? ContextCompat.getColor(this, R.color.statusFake) : this.colorsManager.getPrimaryColor();
        // The system UI visibility value is applied only when real settings give a light primary
        // color.
        if (!areSettingsFake && this.colorsManager.isLightColor(color)) {
            window.getDecorView().setSystemUiVisibility(8192);
        }
        window.setStatusBarColor(color);
        window.setNavigationBarColor(ContextCompat.getColor(this, areSettingsFake ? R.color.statusFake : R.color.navBarDefault));
    }

    private void handleApiUpdateRequired() {
        if (this.settingsButler.isApiUpdateRequired()) {
            // The notice cannot be dismissed and has a blank confirm button. Because this check
            // runs on every resume, the notice shows again each time the screen resumes while the
            // setting holds.
            showNotification(Notification.buildFromStringResource(R.string.apiUpdateMessage).setHeaderStringResource(R.string.apiUpdateHeader).setNonDismissible().setConfirmStringBlank().build());
        }
    }
}
