/*
 * Loads the menu for the current cart in two chained API requests and stores the result in the
 * menu butler. loadCartMenu checks the cart and passes its site, menu id, promise time and order
 * mode to loadMenuData, which requests the menu lists through MenuDataCallback. A non-empty result
 * starts the quick combos request with the same parameters, and MenuLoadContinuation then calls
 * populateFullMenu and the caller's success function. An invalid cart or a failed or empty menu
 * response sends the error notification to the failure function. A failed combos request still
 * completes, with null combos. Both butlers must be injected before any load, since their getters
 * throw when unset.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.ao.core.R;

public class CartMenuTasker extends BaseTasker {

    /**
     * Public so the static setters in CartMenuTaskerInjector can assign them. They are read
     * through the getters below, which throw if injection has not run.
     */
    public ICartButler cartButler;
    public IMenuButler menuButler;

    @Override
    protected void inject() {
        // Fills cartButler and menuButler through the Dagger injector.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Loads the cart menu into the app's full menu data. On success, notifies {@link QuadFunction}
     * with the loaded menu data.
     */
    public final void loadCartMenu(Function4<? super NoloMenuLists, ? super NoloQuickComboList, ? super Integer, ? super Long, Unit> onSuccess, Function1<? super Notification, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // The four cart values are read only after this check passes, so an invalid cart never
        // reaches the menu API.
        if (getCartButler().hasValidCart(false)) {
            loadMenuData(getCartButler().getCartSite(), getCartButler().getCartMenuId(),
                    getCartButler().getCartPromiseTimeMillis(), getCartButler().getOrderMode(),
                    onSuccess, onFailure);
        } else {
            // Reports failure synchronously, before any request is made.
            onFailure.invoke(createErrorNotification());
        }
    }

    /**
     * Loads the menu data from the API and saves it to the app's full menu data.
     */
    public final void loadMenuData(NoloSite site,
                                   int menuId,
                                   long promiseTimeMillis,
                                   int orderMode,
                                   Function4 onSuccess,
                                   Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        if (site != null) {
            final int siteId = site.getId();

            // On the menu data callback, chain into getting QUICK combos
            class MenuListReceiver extends Lambda implements Function1 {
                /**
                 * The arity of one tells the Kotlin Lambda base that this receiver takes a single
                 * argument, the menu lists.
                 */
                MenuListReceiver() {
                    super(1);
                }

                /**
                 * Reuses the site id, menu id, promise time and order mode captured from
                 * loadMenuData, so the quick combos request targets the same menu as the lists
                 * just received. The continuation holds the lists until the combos arrive, so both
                 * reach onSuccess together.
                 */
                public final void handleMenuLists(NoloMenuLists menuLists) {
                    Intrinsics.checkNotNullParameter(menuLists, "menuLists");
                    CartMenuTasker tasker = CartMenuTasker.this;
                    int resolvedSiteId = siteId;
                    int resolvedMenuId = menuId;
                    long resolvedPromiseTimeMillis = promiseTimeMillis;

                    tasker.loadQuickCombos(
                            resolvedSiteId,
                            resolvedMenuId,
                            resolvedPromiseTimeMillis,
                            orderMode,
                            new MenuLoadContinuation(
                                    tasker,
                                    menuLists,
                                    resolvedSiteId,
                                    resolvedPromiseTimeMillis,
                                    onSuccess
                            )
                    );
                }

                @Override
                public Object invoke(Object param) {
                    // The untyped Function1 argument is cast here; MenuDataCallback only passes a
                    // non-null, non-empty NoloMenuLists.
                    handleMenuLists((NoloMenuLists) param);
                    return Unit.INSTANCE;
                }
            }

            MenuListReceiver menuListReceiver = new MenuListReceiver();

            // MenuDataCallback chooses between the receiver and onFailure, so after a failure the
            // combos request is never made.
            fetchMenuData(siteId, menuId, promiseTimeMillis, orderMode, menuListReceiver, onFailure);
        }
    }

    /**
     * Static bridge that lets MenuDataCallback, a separate class, reach the private notification
     * builder.
     */
    public static final Notification createNoMenuNotification(CartMenuTasker tasker) {
        return tasker.createErrorNotification();
    }

    /**
     * Builds the notification shown when the cart menu cannot be loaded.
     */
    private Notification createErrorNotification() {
        // Title, message and confirm button text all come from string resources.
        Notification notification = Notification
                .buildFromStringResource(R.string.menu_load_failed_message)
                .setHeaderStringResource(R.string.menu_load_failed_title)
                .setConfirmStringResource(R.string.menu_load_failed_confirm)
                .build();
        // Throws at once if build() returned null, instead of passing a null notification on to
        // onFailure.
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * Loads the quick combo data for the given site and menu.
     */
    private void loadQuickCombos(final int siteId, int menuId, long promiseTimeMillis, int orderMode, final Function1 callback) {
        engageApiDirector.getMenuApi().loadQuickCombos(siteId, menuId, promiseTimeMillis, orderMode, new EngageCallbackHandler("LOAD QUICK COMBOS") {
            public void onQuickCombosLoaded(int httpCode, NoloQuickComboList quickComboList) {
                callback.invoke(quickComboList);
            }

            @Override
            public boolean onFailure(int httpCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // A combos failure is not reported as an error. The continuation still runs with
                // null, so populateFullMenu and onSuccess receive a null combo list alongside the
                // menu lists.
                callback.invoke(null);
                return false;
            }

            @Override
            public void onSuccess(int httpCode, Object data) {
                // Routes the base handler's untyped success into the typed handler above.
                this.onQuickCombosLoaded(httpCode, (NoloQuickComboList) data);
            }
        });
    }

    /**
     * Loads the full menu data from the API.
     */
    private void fetchMenuData(int siteId,
                               int menuId,
                               long promiseTimeMillis,
                               int orderMode,
                               Function1 onSuccess,
                               Function1 onFailure) {
        // MenuDataCallback decides whether the response counts as success, and it treats an empty
        // list as failure.
        engageApiDirector.getMenuApi().loadMenuLists(siteId, menuId, promiseTimeMillis, orderMode,
                new MenuDataCallback(this, onSuccess, onFailure));
    }

    public final ICartButler getCartButler() {
        // Reads the field once so the null check and the return see the same value.
        ICartButler value = cartButler;

        if (value != null) {
            return value;
        } else {
            // This call always throws, so the return null below is never reached. A missing
            // injection surfaces here rather than as a later NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        }
        return null;
    }

    public final IMenuButler getMenuButler() {
        // Same check as getCartButler, naming menuButler in the exception.
        IMenuButler value = menuButler;

        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuButler");
        }
        return null;
    }
}
