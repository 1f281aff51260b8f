/*
 * Receives the menu-lists response for CartMenuTasker and picks the next step. A non-empty result
 * goes to the success function, which starts the quick combos request. An API failure, or a null
 * or empty result, sends the tasker's error notification to the failure function.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;

public final class MenuDataCallback extends BaseTasker.EngageCallbackHandler {

    final CartMenuTasker tasker;
    final Function1 successCallback;
    final Function1 failureCallback;

    MenuDataCallback(
            CartMenuTasker tasker,
            Function1 successCallback,
            Function1 failureCallback
    ) {
        // EngageCallbackHandler is an inner class of BaseTasker, so its constructor needs an
        // enclosing tasker instance, which this qualified super call supplies.
        tasker.super("LOAD MENU DATA");
        this.tasker = tasker;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    public void onMenuLoaded(int httpCode, NoloMenuLists menuLists) {
        // An empty menu is treated like a failed request.
        if (menuLists != null && !menuLists.isEmpty()) {
            successCallback.invoke(menuLists);
        } else {
            failureCallback.invoke(CartMenuTasker.createNoMenuNotification(tasker));
        }
    }

    @Override
    public boolean onFailure(int httpCode, String errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        failureCallback.invoke(CartMenuTasker.createNoMenuNotification(tasker));
        return false;
    }

    @Override
    public void onSuccess(int httpCode, Object data) {
        this.onMenuLoaded(httpCode, (NoloMenuLists) data);
    }
}
