/*
 * Turns an incoming deep-link Uri into the screen to show, reported through
 * DeepLinkCallback.onResult as a FragmentSpec plus an optional Notification. handleDeepLink strips
 * the root path and tests what remains against a fixed list of path prefixes read from string
 * resources, handing each match to a helper. Login and register links depend on sign-in state,
 * dynamic links look up a configured URL by a one-digit index, cart links may start order setup,
 * purchase and cart-post links go to AddItemDeepLinkCoordinator, and stored-value links parse an
 * amount. Unrecognised or rejected links are reported as onResult(null, null).
 */
package app.checkout;

import android.content.Context;
import android.net.Uri;

import app.deeplink.AddItemDeepLinkCoordinator;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.params.AddValueParams;
import app.navigation.params.DeepLinkSiteClosedParams;
import app.navigation.params.DynamicLinkParams;
import com.norsarel.ao.core.R;
import app.deeplink.DeepLinkParser;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class DeepLinkHandler {
    /**
     * These fields are public so DeepLinkHandlerInjector can assign them directly. Each one is
     * read through a getter that throws if it is still null.
     */
    public AddItemDeepLinkCoordinator addItemDeepLinkCoordinator;
    public ICartButler cartButler;
    public Context context;
    public ICustomerButler customerButler;
    public IAppSessionButler appSessionButler;
    public IFirebaseRemoteConfigTasker firebaseRemoteConfigTasker;
    public ISettingsButler settingsButler;
    public NavigationMapper navigationMapper;
    public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;
    public IStringsManager stringsManager;

    public DeepLinkHandler() {
        // Injection runs in the constructor, so the fields are filled before any method can be
        // called on the handler.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The prefix tests run in a fixed order and the first match wins. If one configured path were
     * a prefix of a later one, links for the later path would be caught by the earlier branch.
     * Matching is case-sensitive. Barcode and stored-value links are taken only when their setting
     * is on; otherwise they fall through to the null result.
     */
    public final void handleDeepLink(Uri deepLinkUri, DeepLinkCallback callback) {
        Intrinsics.checkNotNullParameter(deepLinkUri, "deepLinkUri");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Context context = getContext();
        // Every path string compared below comes from the injected Context's resources, not from
        // the Uri.
        String rootPath = context.getString(R.string.deep_link_root_path);
        Intrinsics.checkNotNullExpressionValue(rootPath, "getString(...)");

        String deepLink = deepLinkUri.getPath();
        // A path the parser does not accept is treated like a missing path, which ends in
        // onResult(null, null) further down.
        if (!DeepLinkParser.isDeepLinkPath(getContext(), deepLink)) {
            deepLink = null;
        }
        Unit unit = null;

        if (deepLink != null) {

            Intrinsics.checkNotNull(deepLink);
            // Expects an accepted path to begin with the root path, since exactly that many
            // characters are cut off. The text that remains is what every prefix below is matched
            // against.
            String rest = deepLink.substring(rootPath.length());
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");

            String loginPath = context.getString(R.string.deep_link_login_path);
            Intrinsics.checkNotNullExpressionValue(loginPath, "getString(...)");
            if (StringsKt.startsWith(rest, loginPath, false)) {
                // Whether a screen is reported depends on sign-in state; see
                // navigateIfAuthenticated.
                navigateIfAuthenticated(NavigationTarget.DEEP_LINK_LOGIN, callback);
            } else {

                String registerPath = context.getString(R.string.deep_link_register_path);
                Intrinsics.checkNotNullExpressionValue(registerPath, "getString(...)");
                if (StringsKt.startsWith(rest, registerPath, false)) {
                    navigateIfAuthenticated(NavigationTarget.DEEP_LINK_REGISTER, callback);
                } else {

                    String sitePath = context.getString(R.string.deep_link_sites_path);
                    Intrinsics.checkNotNullExpressionValue(sitePath, "getString(...)");
                    if (StringsKt.startsWith(rest, sitePath, false)) {
                        // Site links map straight to the sites screen with no further checks.
                        callback.onResult(getNavigationMapper().map(NavigationTarget.DEEP_LINK_SITES), null);
                    } else {

                        String dynamicLinkPath = context.getString(R.string.deep_link_dynamic_url_path);
                        Intrinsics.checkNotNullExpressionValue(dynamicLinkPath, "getString(...)");
                        if (StringsKt.startsWith(rest, dynamicLinkPath, false)) {
                            // Passes the whole Uri because the index comes from the full path and
                            // the query parameters are forwarded.
                            handleDynamicUrl(deepLinkUri, callback);
                        } else {

                            String cartPath = context.getString(R.string.deep_link_cart_path);
                            Intrinsics.checkNotNullExpressionValue(cartPath, "getString(...)");
                            if (StringsKt.startsWith(rest, cartPath, false)) {
                                // Cart links either resume order setup or finish the launch,
                                // depending on the cart's state.
                                resumeCartOrFinish(callback);
                            } else {

                                String purchasePath = context.getString(R.string.deep_link_purchase_path);
                                Intrinsics.checkNotNullExpressionValue(purchasePath, "getString(...)");
                                if (StringsKt.startsWith(rest, purchasePath, false)) {
                                    // Purchase links are handed the Uri and the callback; this
                                    // handler reports nothing further for them.
                                    getAddItemDeepLinkCoordinator().handleDeepLink(deepLinkUri, callback);
                                } else {

                                    String cartPostPath = context.getString(R.string.deep_link_cart_post_path);
                                    Intrinsics.checkNotNullExpressionValue(cartPostPath, "getString(...)");
                                    if (StringsKt.startsWith(rest, cartPostPath, false)) {
                                        // Cart-post links are handled the same way, through a
                                        // different coordinator method.
                                        getAddItemDeepLinkCoordinator().handleCartDeepLink(deepLinkUri, callback);
                                    } else {

                                        String barcodePath = context.getString(R.string.deep_link_barcode_path);
                                        Intrinsics.checkNotNullExpressionValue(barcodePath, "getString(...)");
                                        // The barcode screen is offered only while the setting
                                        // enables it.
                                        if (StringsKt.startsWith(rest, barcodePath, false) && getSettingsButler().getBarcodeScreenEnabled()) {
                                            callback.onResult(getNavigationMapper().map(NavigationTarget.DEEP_LINK_BARCODE), null);
                                        } else {

                                            String storedValuePath = context.getString(R.string.deep_link_stored_value_path);
                                            Intrinsics.checkNotNullExpressionValue(storedValuePath, "getString(...)");
                                            if (StringsKt.startsWith(rest, storedValuePath, false) && getSettingsButler().isStoredValueEnabled()) {
                                                // Re-reads the same resource as storedValuePath to
                                                // find where the amount starts. For example, if rest
                                                // is the stored-value path followed by "25", amount
                                                // becomes "25" and addStoredValue asks for the
                                                // add-value screen with 25.
                                                int pathLength = context.getString(R.string.deep_link_stored_value_path).length();
                                                String amount = rest.substring(pathLength);
                                                Intrinsics.checkNotNullExpressionValue(amount, "substring(...)");
                                                addStoredValue(amount, callback);
                                            } else {
                                                // Any other path under the root gives no screen, and
                                                // so do barcode and stored-value links whose setting
                                                // is off.
                                                callback.onResult(null, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Marks that a deep-link path was dispatched, so the fallback below does not send a
            // second result.
            unit = Unit.INSTANCE;
        }

        // unit is still null here only when the path was missing or was not accepted as a deep
        // link.
        if (unit == null) {
            callback.onResult(null, null);
        }
    }

    /**
     * Only the last character of the path is parsed as the index, so the index is a single digit
     * from 0 to 9. A path ending in a non-digit throws NumberFormatException, which is caught and
     * gives the null result. A URL is used only when remote config reports a defined time zone,
     * the configured map is not empty, and the map holds an entry for that index; every other case
     * falls through to onResult(null, null).
     */
    private final void handleDynamicUrl(Uri deepLinkUri, DeepLinkCallback callback) {
        try {
            // Starting with an empty string means a null path makes parseInt fail, so the link is
            // rejected.
            String indexString = "";
            String deepLinkPath = deepLinkUri.getPath();
            if (deepLinkPath != null) {
                Intrinsics.checkNotNull(deepLinkPath);
                // The last character of the path selects the configured dynamic URL
                indexString = deepLinkPath.substring(deepLinkPath.length() - 1);
                Intrinsics.checkNotNullExpressionValue(indexString, "substring(...)");
                if (indexString == null) {
                    indexString = "";
                }
            }
            int index = Integer.parseInt(indexString);
            if (getFirebaseRemoteConfigTasker().isInDefinedTimeZones()) {
                HashMap<Integer, String> urls = getSettingsButler().getDynamicCustomUrls();
                Intrinsics.checkNotNull(urls);
                if (!urls.isEmpty()) {
                    Intrinsics.checkNotNull(urls);
                } else {
                    urls = null;
                }
                if (urls != null) {
                    String url = urls.get(index);
                    if (url != null) {
                        Set<Integer> keys = urls.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");

                        List<Integer> listOfKeys = CollectionsKt.toList(keys);
                        NavigationMapper navigationMapper = getNavigationMapper() ;
                        NavigationTarget navigationTarget = NavigationTarget.DEEP_LINK_DYNAMIC_URL;
                        Intrinsics.checkNotNull(url);
                        // The display name is the dynamic_url_name string formatted with the
                        // index.
                        String name = getStringsManager().get(R.string.dynamic_url_name, index);
                        Intrinsics.checkNotNullExpressionValue(name, "get(...)");
                        // The position of the index among the map's keys, in their iteration
                        // order. For example, if the keys iterate as 1, 4, 7 and the index is 4,
                        // the position is 1.
                        int positionNumber =  listOfKeys.indexOf(index);
                        Set<String> queryList = deepLinkUri.getQueryParameterNames();
                        Intrinsics.checkNotNullExpressionValue(queryList, "getQueryParameterNames(...)");
                        // Copies every query parameter into an insertion-ordered map, presized for
                        // the number of names with at least 16 slots. A name that appears more
                        // than once in the query keeps only the first value that getQueryParameter
                        // returns.
                        Map dynamicPathData = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryList, 10)), 16));
                        for (Object element : queryList) {
                            String name1 = (String) element;
                            dynamicPathData.put(name1, deepLinkUri.getQueryParameter(name1));
                        }
                        DynamicUrl dynamicUrl = new DynamicUrl(url, name, positionNumber, index, dynamicPathData);
                        callback.onResult(navigationMapper.map(navigationTarget, new DynamicLinkParams(dynamicUrl)), null);
                        // Returning here keeps the null result after the try block for the cases
                        // where no URL was found or parsing failed.
                        return;
                    }
                }
            }

        } catch (NumberFormatException e) {
            // no-op
        }
        callback.onResult(null, null);
    }

    /**
     * Parses the amount as a whole int. An empty string, a decimal such as "2.50" or a value
     * beyond int range is reported as onResult(null, null) instead of opening the add-value
     * screen.
     */
    private final void addStoredValue(String amount, DeepLinkCallback callback) {
        try {
            NavigationMapper navigationMapper = getNavigationMapper();
            NavigationTarget navigationTarget = NavigationTarget.DEEP_LINK_ADD_VALUE;
            int addAmount = Integer.parseInt(amount);
            callback.onResult(navigationMapper.map(navigationTarget, new AddValueParams(addAmount)), null);
        } catch (NumberFormatException e) {
            callback.onResult(null, null);
        }
    }

    /**
     * Reports the target screen only to signed-out customers; an authenticated customer gets a
     * null screen. The screen spec is mapped in both cases.
     */
    private final void navigateIfAuthenticated(NavigationTarget target, DeepLinkCallback callback) {
        FragmentSpec screenSpec = getNavigationMapper().map(target);
        callback.onResult(getCustomerButler().isUserAuthenticated() ? null : screenSpec, null);
    }

    /**
     * With a valid cart, starts order setup and reports through the listener however that ends.
     * Without a valid cart, it reports LAUNCH_FINISHED at once.
     */
    private final void resumeCartOrFinish(DeepLinkCallback callback) {
        if (getCartButler().hasValidCart(true)) {
            final OrderSetupNavigationCoordinator orderSetupNavigationCoordinator = getOrderSetupNavigationCoordinator();
            OrderSetupNavigationCoordinator.startOrderSetup$default(orderSetupNavigationCoordinator, 5, 0, null, null, null,  0, null, new NavigationRequest.NavigationRequestListener() {
                // A notification already ends the request; a cancel after it is not reported again.
                private boolean notified;

                @Override
                public void onCancel() {
                    if (!notified) {
                        callback.onResult(getNavigationMapper().map(NavigationTarget.LAUNCH_FINISHED), null);
                    }
                }

                @Override
                public void onNavigate(NavigationTarget initiator, NavigationParams params) {
                    Intrinsics.checkNotNullParameter(initiator, "initiator");
                    // Maps the screen that order setup asked for into a spec; the navigation
                    // params are not passed on.
                    callback.onResult(getNavigationMapper().map(initiator), null);
                }

                @Override
                public void onNotify(Notification notification) {
                    // Set before reporting, so that a later onCancel on this listener sends no
                    // second result.
                    notified = true;
                    // The caller sees the same screen as a cancel, carrying the notification's text.
                    Notification shown = notification.getMessageText() != null ? notification : Notification.buildFromMessage(
                            getStringsManager().get(notification.getMessageStringResource(), notification.getMessageReplacement())).build();
                    // The screen receives the copy that has message text, while the second
                    // argument carries the notification exactly as it arrived.
                    callback.onResult(getNavigationMapper().map(NavigationTarget.LAUNCH_FINISHED, new DeepLinkSiteClosedParams(shown)), notification);
                }

            }, 126,null);
        } else {
            callback.onResult(getNavigationMapper().map(NavigationTarget.LAUNCH_FINISHED), null);
        }
    }

    /**
     * Each getter returns its field or throws UninitializedPropertyAccessException naming it. In
     * practice that means constructor injection left the field unset.
     */
    public final AddItemDeepLinkCoordinator getAddItemDeepLinkCoordinator() {
        AddItemDeepLinkCoordinator coordinator = addItemDeepLinkCoordinator;
        if (coordinator != null) {
            return coordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addItemDeepLinkCoordinator");
        return null;
    }

    public final ICartButler getCartButler() {
        ICartButler butler = this.cartButler;
        if (butler != null) {
            return butler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final Context getContext() {
        Context ctx = this.context;
        if (ctx != null) {
            return ctx;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler butler = this.customerButler;
        if (butler != null) {
            return butler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final IFirebaseRemoteConfigTasker getFirebaseRemoteConfigTasker() {
        IFirebaseRemoteConfigTasker tasker = this.firebaseRemoteConfigTasker;
        if (tasker != null) {
            return tasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfigTasker");
        return null;
    }

    public final NavigationMapper getNavigationMapper() {
        NavigationMapper mapper = navigationMapper;
        if (mapper != null) {
            return mapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationMapper");
        return null;
    }

    public final OrderSetupNavigationCoordinator getOrderSetupNavigationCoordinator() {
        OrderSetupNavigationCoordinator coordinator = orderSetupNavigationCoordinator;
        if (coordinator != null) {
            return coordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupNavigationCoordinator");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler butler = this.settingsButler;
        if (butler != null) {
            return butler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager manager = this.stringsManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public interface DeepLinkCallback {
        public void onResult(FragmentSpec screenSpec, Notification notify);

        // Kotlin default-argument helper for onResult
        abstract class DefaultImpls {
            /**
             * Clears each argument whose bit is set in mask: bit 1 for screenSpec, bit 2 for
             * notification. For example, mask 3 calls onResult(null, null), and mask 2 keeps
             * screenSpec but drops the notification. A non-null last argument throws instead of
             * calling onResult.
             */
            public static void onResult$default(DeepLinkCallback callback, FragmentSpec screenSpec, Notification notification, int mask, Object unused) {
                if (unused != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onResult");
                }
                callback.onResult((mask & 1) != 0 ? null : screenSpec, (mask & 2) != 0 ? null : notification);
            }
        }
    }
}
