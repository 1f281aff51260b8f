/*
 * Drives the splash launch: onCreate clears data made stale by an app update and starts remote
 * config, and each onResume refetches server time, the CDN url and settings and rereads the
 * intent's link. Each asynchronous callback sets its own flag and calls tryContinueLaunch, which
 * shows permission priming once the CDN url and strings are ready. It calls routeLaunchTarget at
 * most once, when every flag is set and no priming dialog is pending. Strings load only once both
 * settings and the CDN url have arrived, started by whichever reply lands second.
 * routeLaunchTarget then picks one destination in a fixed priority order.
 */
package com.norsarel.ao.core.ui.launch;

import push.UrbanAirshipMessagingService;

import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;

import app.navigation.params.DeepLinkSiteClosedParams;

import kotlin.Unit;

import com.google.firebase.perf.FirebasePerformance;

import app.sitesearch.SiteSelectionDialog;

import animations.RotationAnimations;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.perf.metrics.Trace;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.api.ApiSetup;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.CustomerSupportTasker;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.model.settings.SettingsSet;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import images.ImageLoader;

import app.checkout.DeepLinkHandler;
import app.checkout.OrderCheckout;

import app.tutorial.PermissionWalkthroughDialog;

import localnotifications.LocalNotificationManager;

//CHECKSTYLE:OFF AccessModifier
public class LaunchActivity extends BaseActivity {

    /* -- Dependencies -- */
    @Inject
    protected ImageLoader imageLoader;

    /**
     * Maps a NavigationTarget, with optional params, to the FragmentSpec that navigationManager
     * acts on.
     */
    @Inject
    protected NavigationMapper navigationMapper;

    @Inject
    protected IMessagesTasker messagesTasker;

    @Inject
    DeepLinkHandler deepLinkHandler;

    @Inject
    IOrderHistoryButler orderHistoryButler;

    @Inject
    IOrderButler orderButler;

    @Inject
    GetServerTimeTasker serverTimeTasker;

    @Inject
    GetOrderTasker orderTasker;

    @Inject
    IFirebaseRemoteConfigTasker remoteConfigTasker;

    @Inject
    UrbanAirshipMessagingService startupHelper;

    @Inject
    LoyaltyEnrollCustomerTasker loyaltyEnrollTasker;

    @Inject
    ILoyaltyButler loyaltyButler;

    @Inject
    IStoredValueButler storedValueButler;

    @Inject
    IFontButler fontButler;

    @Inject
    LocalNotificationManager pushStarter;

    @Inject
    protected CoreConfiguration configuration;

    @Inject
    GetCdnUrlTasker cdnUrlTasker;

    @Inject
    OrderCheckout orderPlacedHandler;

    @Inject
    CustomerSupportTasker customerSupportTasker;

    @Inject
    AirshipCustomEventTasker airshipEventTasker;

    /* -- State flags -- */
    // true once strings are loaded and not stale
    protected boolean stringsLoaded = false;
    // true once settings have been reloaded successfully
    protected boolean settingsLoaded = false;
    // true once the CDN url request has completed
    protected boolean cdnUrlReceived = false;
    // True if loyalty enrollment has been checked or skipped
    private boolean loyaltyChecked = false;
    // True once the available files have been loaded
    private boolean filesLoaded = false;
    // True once the permission priming check has run
    private boolean permissionPrimingShown = false;
    // True while the permission priming dialog is waiting for a result
    private boolean permissionDialogPending = false;
    // True once the final routeLaunchTarget() has been called
    private boolean launchFlowStarted = false;
    // True when the app was updated since the last launch (detected in onCreate)
    private boolean appWasUpdated = false;
    // True once the remote config tasker has finished starting
    private boolean startCompleted = false;

    /**
     * Link taken from the launch intent's data on each resume; a resume whose intent has no data
     * keeps the earlier value. routeLaunchTarget acts on it only when its path is non-empty.
     */
    protected Uri launchUri;

    /**
     * Kept after it is shown so that onResume can ask it to advance when the activity comes back;
     * it stays null when no priming pages were needed.
     */
    private PermissionWalkthroughDialog permissionDialog;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Favorite sites are cleaned for every user, but customer data is refreshed only for an
     * authenticated user. Stale data triggers a new customer info request that also carries
     * appWasUpdated; otherwise the stored customer is passed to messagesTasker as the current
     * account info.
     */
    @Override
    protected void checkForStaleData() {
        customerButler.cleanUpFavoriteSites();
        if (customerButler.isUserAuthenticated()) {
            if (customerButler.isCustomerDataStale()) {
                getCustomerInfoTasker.getCustomerInfo(null, appWasUpdated);
            } else {
                messagesTasker.updateAccountInfo(customerButler.getCustomer());
            }

        }
    }

    /**
     * No fragment container: this activity shows only the splash views and leaves by navigating to
     * other targets, which is why navigateToFragment is empty.
     */
    @Override
    public int getFragmentContainer() {
        return 0;
    }

    @Override
    protected boolean usesNavigationDrawer() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.LAUNCH;
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(-1);
    }

    /**
     * Settings reply handler, passed to every forced reload made by reloadSettings.
     */
    private final ILoadSettingsTasker.LoadSettingsCallback settingsCallback = new ILoadSettingsTasker.LoadSettingsCallback() {

        // Has the same effect as onStringsLoaded; used when the settings reply is the one that
        // starts the string load.
        private Unit markStringsLoaded() {
            stringsLoaded = true;
            tryContinueLaunch();
            return Unit.INSTANCE;
        }

        @Override
        public void onSuccess(SettingsSet settings) {
            settingsLoaded = true;
            ApiSetup.getInstance().setupApis();
            runLoyaltyCheck(LaunchActivity.this);
            startupHelper.initialize();
            messagesTasker.registerDeviceForPush();
            pushStarter.start();
            // Strings are requested only when the CDN url has already arrived; otherwise
            // onCdnUrlReceived starts them later. Strings that are already fresh are refreshed
            // without a callback, because stringsLoaded is already true.
            if (cdnUrlReceived) {
                if (stringsLoaded) {
                    loadStringsTasker.loadStrings();
                } else {
                    loadStringsTasker.loadStrings(this::markStringsLoaded);
                }
            }
            // Retried even while strings are pending, since settingsLoaded alone may be the last
            // missing flag.
            tryContinueLaunch();
        }

        @Override
        public void onFailure() {
            // settingsLoaded stays false, so launch cannot continue until a later reload succeeds.
            // Dismissing the notice opens dev settings or finishes the activity.
            showSettingsFailure(LaunchActivity.this);
        }
    };

    static void runLoyaltyCheck(LaunchActivity activity) {
        activity.checkLoyaltyEnrollment();
    }

    static void showSettingsFailure(LaunchActivity activity) {
        activity.showNoInternetNotification();
    }

    /**
     * Timed by a Firebase Performance trace. A failed network check only shows a warning, and the
     * launch steps still start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Trace launchActivityOnCreate = FirebasePerformance.startTrace("launchActivityOnCreate");
        super.onCreate(savedInstanceState);
        customerSupportTasker.setUserData();
        setupSplashViews();
        RotationAnimations.applyRotation(this, findViewById(R.id.SPLASH_ROOT));

        if (!isNetworkAvailable()) {
            showNoInternetNotification();
        }

        setupShortcuts();
        logSignatureHashes();
        clearStaleDataOnUpdate();
        clearStaleLoyaltyData();

        // startCompleted stays false until remote config reports completion, and tryContinueLaunch
        // will not route before then.
        remoteConfigTasker.start(this::onStartComplete);
        appSessionButler.resetSecretMenuState();
        appSessionButler.generateSessionId();

        ((EngageApplication) getApplication()).setOnForegroundLifeCycle(this::sendAbandonedCartEvent);
        launchActivityOnCreate.stop();
    }

    /**
     * launchFlowStarted is never reset, so the repeat fetches made after a return to the
     * foreground cannot route a second time through tryContinueLaunch.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // this is always called, even on background --> foreground transition
        serverTimeTasker.getServerTime();
        fetchCdnUrl();

        reloadSettings();
        if (permissionDialog != null) {
            permissionDialog.advanceIfPermitted();
        }
        readLaunchUri();
    }

    /**
     * The update check is read before setAppLaunchVersion is called. After an update, customer
     * data, strings and historical orders are marked stale, and app feedback and fonts are reset.
     */
    private void clearStaleDataOnUpdate() {
        appWasUpdated = appSessionButler.hasAppBeenUpdatedSinceLastLaunch();
        appSessionButler.setAppLaunchVersion();

        if (appWasUpdated) {
            customerButler.setCustomerStale();
            stringsManager.setStringsStale();
            appReviewTasker.resetAppFeedback();
            fontButler.resetFonts(this);
            orderHistoryButler.setHistoricalOrdersStale();
        }
    }

    /**
     * Reads the data of the activity's current intent; a null URI leaves launchUri unchanged
     * rather than clearing it.
     */
    private void readLaunchUri() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            launchUri = uri;
        }
    }

    /**
     * Enrolls only an authenticated user, and only when either loyalty option applies and a
     * customer record exists. In every other case, including a null customer, loyalty is marked
     * checked at once. Both enrollment callbacks also mark it checked, so launch continues
     * whichever one fires.
     */
    private void checkLoyaltyEnrollment() {
        if (customerButler.isUserAuthenticated()
                && (shouldEnrollAlohaLoyalty() || shouldEnrollClutchLoyalty())) {
            Customer customer = customerButler.getCustomer();
            if (customer != null) {
                loyaltyEnrollTasker.enrollCustomerInLoyalty(
                        customer.getCustomerId(),
                        this::onLoyaltyEnrolled,
                        this::onLoyaltyCheckDone);
                return;
            }
        }
        loyaltyChecked = true;
        tryContinueLaunch();
    }

    /**
     * Runs on every launch, not only after updates: loyalty data and the card balance are marked
     * stale, and expired orders are dropped.
     */
    private void clearStaleLoyaltyData() {
        loyaltyButler.setLoyaltyDataStale();
        storedValueButler.setCardBalanceStale();
        orderButler.clearExpiredOrders();
    }

    /**
     * Each request gets a fresh callback pair: a reply goes to handleOrderStatus and a failure
     * goes to onOrderFetchFailed.
     */
    private GetOrderCallbacks buildOrderCallbacks() {
        return new GetOrderCallbacks(this::handleOrderStatus, this::onOrderFetchFailed);
    }

    /**
     * Dismiss action of the no-internet notice: dev builds open the dev settings screen, and other
     * builds close the activity.
     */
    private void navigateDevSettingsOrFinish() {
        if (configuration.isDevBuild()) {
            navigationManager.navigateToTarget(this, navigationMapper.map(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED), true);
        } else {
            finish();
        }
    }

    /**
     * Applies when the loyalty or stored value option is enabled, isEnrollExistingLoyaltyMembers
     * is false, and the customer has no loyalty number yet.
     */
    private boolean shouldEnrollAlohaLoyalty() {
        return settingsButler.isAlohaLoyaltyOrStoredValueEnabled()
                && !settingsButler.isEnrollExistingLoyaltyMembers()
                && !customerButler.hasLoyaltyNumber();
    }

    /**
     * Requires both the Clutch loyalty setting and the stored value setting, and a customer
     * without a stored value loyalty number.
     */
    private boolean shouldEnrollClutchLoyalty() {
        return settingsButler.isClutchLoyaltyEnabled()
                && settingsButler.isStoredValueEnabled()
                && !customerButler.hasStoredValueLoyaltyNumber();
    }

    /**
     * Clears any unplaced order before loyalty is marked checked and the launch is retried.
     */
    private Unit onLoyaltyEnrolled(Customer customer) {
        orderButler.clearUnplacedOrder();
        loyaltyChecked = true;
        tryContinueLaunch();
        return Unit.INSTANCE;
    }

    private Unit onLoyaltyCheckDone() {
        loyaltyChecked = true;
        tryContinueLaunch();
        return Unit.INSTANCE;
    }

    /**
     * Chooses by the saved order's status code. For 5 or 7 it shows an alert, and dismissing it
     * clears the waiting state and goes to the launch-finished target. For 4 it requests the same
     * order again, so this handler runs on the new reply. For 3 or 6 it hands the order to
     * checkout and opens the order-placed screen. Any other code clears the waiting state and
     * resumes routing.
     */
    private Unit handleOrderStatus(NoloOrder order, NoloFinancialSummary summary) {
        switch (order.getStatus()) {
            case 5:
            case 7:
                showNotification(Notification.buildFromStringResource(R.string.ORDER_STATUS_ALERT)
                        .setActionOnDismiss(this::onNotificationDismissed)
                        .build());
                break;
            case 4:
                orderTasker.getOrder(order.getSiteId(), order.getOrderId(), buildOrderCallbacks());
                break;
            case 3:
            case 6:
                orderPlacedHandler.addPendingOrderForCart(order, summary);
                navigationManager.navigateToTarget(this,
                        navigationMapper.map(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED),
                        true);
                break;
            default:
                orderButler.setWaitingForResponseState(false);
                routeLaunchTarget();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A failed fetch clears the waiting state and routes again; with that state false,
     * routeLaunchTarget skips the saved-order check.
     */
    private Unit onOrderFetchFailed() {
        orderButler.setWaitingForResponseState(false);
        routeLaunchTarget();
        return Unit.INSTANCE;
    }

    private void onNotificationDismissed() {
        orderButler.setWaitingForResponseState(false);
        navigationManager.navigateToTarget(this, navigationMapper.map(NavigationTarget.LAUNCH_FINISHED), true);
    }

    private Unit onFilesLoaded() {
        filesLoaded = true;
        tryContinueLaunch();
        return Unit.INSTANCE;
    }

    private Unit onStringsLoaded() {
        stringsLoaded = true;
        tryContinueLaunch();
        return Unit.INSTANCE;
    }

    /**
     * Marks the url as received and starts strings if settings have already arrived, mirroring the
     * settings callback. Files and the prioritized splash image are requested on every CDN reply.
     */
    private Unit onCdnUrlReceived() {
        cdnUrlReceived = true;

        if (settingsLoaded) {
            if (stringsLoaded) {
                loadStringsTasker.loadStrings();
            } else {
                loadStringsTasker.loadStrings(this::onStringsLoaded);
            }
        }

        loadAvailableFiles();
        imageLoader.prepare();
        ImageLoadConfig config = ImageLoadConfig.newBuilder()
                .setImageName(getString(R.string.IMAGE_NAME))
                .setBackupImageName(getResources().getString(R.string.IMAGE_BACKUP_NAME))
                .setPlaceholderDrawableResourceId(R.drawable.PLACEHOLDER_IMAGE)
                .prioritize()
                .build();
        imageLoader.load(config);
        return Unit.INSTANCE;
    }

    /**
     * A resolved spec is opened directly. A notification alone goes to the launch-finished target
     * with its message carried in DeepLinkSiteClosedParams. When there is neither, the plain
     * launch-finished target is used.
     */
    private void onDeepLinkResolved(@Nullable FragmentSpec spec, @Nullable Notification notification) {
        if (spec != null) {
            navigateAndFinish(spec);
        } else if (notification != null) {
            // The params keep the message text alone: a message from a string resource is read here.
            notification = notification.getMessageText() != null ? notification : Notification.buildFromMessage(
                    stringsManager.get(notification.getMessageStringResource(), notification.getMessageReplacement())).build();
            navigateAndFinish(navigationMapper.map(NavigationTarget.LAUNCH_FINISHED, new DeepLinkSiteClosedParams(notification)));
        } else {
            navigateAndFinish(navigationMapper.map(NavigationTarget.LAUNCH_FINISHED));
        }
    }

    private Unit onStartComplete() {
        startCompleted = true;
        tryContinueLaunch();
        return Unit.INSTANCE;
    }

    private Unit sendAbandonedCartEvent() {
        airshipEventTasker.sendAbandonedCartEvent();
        return null;
    }

    /**
     * Any non-zero result releases the priming hold and retries the launch; zero closes the
     * activity without routing.
     */
    private void onPermissionPrimingResult(int permission) {
        if (permission != 0) {
            permissionDialogPending = false;
            tryContinueLaunch();
        } else {
            finish();
        }
    }

    private void loadAvailableFiles() {
        getAvailableFilesTasker.getAvailableFiles(true, 1, this::onFilesLoaded);
    }

    /**
     * Old cache entries are cleaned before the url is requested; the reply arrives in
     * onCdnUrlReceived.
     */
    private void fetchCdnUrl() {
        contentButler.cleanOldCacheEntries();
        cdnUrlTasker.getCdnUrl(this::onCdnUrlReceived);
    }

    private void logSignatureHashes() {
        if (configuration.isDevBuild()) {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(
                        getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
            }
        }
    }

    /**
     * The first matching check wins, so a required update outranks a saved order and a deep link.
     * For example, with no update, no waiting order and a link whose path is empty, the link is
     * skipped and the shortcut extra is checked next.
     */
    private void routeLaunchTarget() {
        if (settingsButler.isAppUpdateRequired()) {
            navigateAndFinish(navigationMapper.map(NavigationTarget.UPDATE_REQUIRED));
            return;
        }

        // Fetches the saved order instead of navigating; the reply handling decides where to go
        // and may call this method again.
        if (orderButler.getUnplacedOrder() != null && orderButler.isWaitingForResponseState()) {
            UnplacedOrder savedOrder = orderButler.getUnplacedOrder();
            orderTasker.getOrder(savedOrder.getSiteId(), savedOrder.getOrderId(), buildOrderCallbacks());
            return;
        }

        if (settingsButler.isAppUpdateRecommended()) {
            navigateAndFinish(navigationMapper.map(NavigationTarget.UPDATE_RECOMMENDED));
            return;
        }

        if (launchUri != null && launchUri.getPath() != null && !launchUri.getPath().isEmpty()) {
            deepLinkHandler.handleDeepLink(launchUri, this::onDeepLinkResolved);
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String code = extras.getString("shortcut");
            if (code != null && code.equals("find_stores")) {
                navigateAndFinish(navigationMapper.map(NavigationTarget.SHORTCUT_SITES));
                return;
            }
        }

        Set<String> categories = getIntent().getCategories();
        // This category arrives when the app's notification settings are opened from the system;
        // whether the user is authenticated decides which settings target is used.
        if (categories != null && categories.contains(android.app.Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {
            NavigationTarget notificationsTarget = customerButler.isUserAuthenticated()
                    ? NavigationTarget.APP_INFO_NOTIFICATION_SETTINGS_USER_AUTHENTICATED
                    : NavigationTarget.APP_INFO_NOTIFICATION_SETTINGS_USER_NOT_AUTHENTICATED;
            navigateAndFinish(navigationMapper.map(notificationsTarget));
            return;
        }

        navigateAndFinish(navigationMapper.map(NavigationTarget.LAUNCH_FINISHED));
    }

    public boolean isNetworkAvailable() {
        Context context = getApplicationContext();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    private void showNoInternetNotification() {
        showNotification(Notification.buildFromStringResource(R.string.NO_INTERNET)
                .setActionOnDismiss(this::navigateDevSettingsOrFinish)
                .build());
    }

    /**
     * Builds the priming page list and shows the walkthrough if there are pages to display.
     */
    private void showPermissionPriming() {
        // Holds at most one page. It is added only when push is enabled, the priming butler asks
        // for the notification dialog, and notifications are currently disabled.
        final List<Integer> pages = new ArrayList<>();
        final boolean shouldShow = settingsButler.isUrbanAirshipEnabled()
                && primingButler.shouldShowNotificationsPermissionDialog()
                && !NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (shouldShow) pages.add(0);

        // When leftPage is true, this returns and leaves permissionDialogPending untouched.
        // Otherwise the flag is set to whether any page exists, and with no pages it returns so
        // routing is not held up.
        if (leftPage || (permissionDialogPending = !pages.isEmpty()) == false) return;

        permissionDialog = new PermissionWalkthroughDialog();
        permissionDialog.setPages(pages);
        permissionDialog.setResultListener(this::onPermissionPrimingResult);

        try {
            permissionDialog.show(getSupportFragmentManager(), "frag_permission_priming_dialog");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * stringsLoaded is recomputed before every reload so the settings callback knows whether to
     * wait. Loaded, fresh strings make it true and the load runs without a callback; otherwise it
     * stays false until the load reports back.
     */
    private void reloadSettings() {
        stringsLoaded = stringsManager.hasLoadedStrings() && !stringsManager.areStringsStale();
        loadSettingsTasker.forceReloadSettings(settingsCallback);
    }

    /**
     * Runs only on API 25 and later, where ShortcutManager exists, and only while the app has no
     * dynamic shortcuts, so existing shortcuts are not replaced on each launch.
     */
    private void setupShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager != null && shortcutManager.getDynamicShortcuts().size() == 0) {
                List<ShortcutInfo> shortcuts = new ArrayList<>();
                shortcuts.add(SiteSelectionDialog.createShortcut(getBaseContext(),
                        "find_stores",
                        stringsManager.get(R.string.FIND_STORES_LABEL),
                        R.drawable.FIND_STORES_ICON,
                        this.getClass()));
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        }
    }

    protected void tryContinueLaunch() {
        // Shows permission priming once the CDN url and strings are ready, then routes
        // once every launch step has finished.
        if (!permissionPrimingShown && cdnUrlReceived && stringsLoaded) {
            showPermissionPriming();
            permissionPrimingShown = true;
        }
        // Each callback that sets one of these flags calls back here, so the last one to finish is
        // the one that routes.
        boolean ready = cdnUrlReceived && stringsLoaded && settingsLoaded && loyaltyChecked && filesLoaded;
        if (!launchFlowStarted && ready && !permissionDialogPending && startCompleted) {
            launchFlowStarted = true;
            routeLaunchTarget();
        }
    }

    /**
     * Stores the current process id with the session before handing the spec to navigationManager,
     * then finishes this activity.
     */
    protected void navigateAndFinish(FragmentSpec spec) {
        appSessionButler.setProcessId(android.os.Process.myPid());
        navigationManager.navigateToTarget(this, spec, true);
        finish();
    }

    @Override
    public void navigateToFragment(Bundle extras) {
    }

    /**
     * Shows the layered splash view only when the background drawable is a LayerDrawable
     * containing SPLASH_LAYER; any other background uses the plain view.
     */
    protected void setupSplashViews() {
        Drawable background = getDrawable(R.drawable.SPLASH_BACKGROUND);
        if (background instanceof LayerDrawable
                && ((LayerDrawable) background).findDrawableByLayerId(R.id.SPLASH_LAYER) != null) {
            findViewById(R.id.SPLASH_WITH_LAYER).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.SPLASH_WITHOUT_LAYER).setVisibility(View.VISIBLE);
        }
    }
}
