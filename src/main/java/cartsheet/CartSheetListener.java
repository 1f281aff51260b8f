package cartsheet;

import com.norsarel.ao.core.ui.base.popup.Notification;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the cart sheet asks of the screen that shows it: open an item or another screen, show a
 * message, or close the sheet.
 */
public class CartSheetListener {

    private final Function2<? super NavigationTarget, ? super NavigationParams, Unit> onNavigateToItem;
    private final Function1<? super NavigationTarget, Unit> onNavigate;
    private final Function1<? super Notification, Unit> onNotify;
    private final Function0<Unit> onDismiss;

    public CartSheetListener(Function2<? super NavigationTarget, ? super NavigationParams, Unit> onNavigateToItem,
                             Function1<? super NavigationTarget, Unit> onNavigate,
                             Function1<? super Notification, Unit> onNotify,
                             Function0<Unit> onDismiss) {
        this.onNavigateToItem = onNavigateToItem;
        this.onNavigate = onNavigate;
        this.onNotify = onNotify;
        this.onDismiss = onDismiss;
    }

    /**
     * Opens a cart item, e.g. to edit it; params say which.
     */
    public void navigateToItem(NavigationTarget target, NavigationParams params) {
        onNavigateToItem.invoke(target, params);
    }

    public void navigate(NavigationTarget target) {
        onNavigate.invoke(target);
    }

    public void notify(Notification notification) {
        onNotify.invoke(notification);
    }

    public void dismiss() {
        onDismiss.invoke();
    }
}
