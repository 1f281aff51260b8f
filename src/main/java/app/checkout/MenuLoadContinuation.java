/*
 * Last step of the cart menu load. It receives the quick combos result, stores it with the menu
 * lists fetched earlier in the menu butler, then passes lists, combos, site id and promise time to
 * the caller's success function.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;

final class MenuLoadContinuation extends Lambda implements Function1 {

    final CartMenuTasker tasker;
    final NoloMenuLists menuLists;
    final int siteId;
    final long promiseTimeMillis;
    final Function4 onSuccess;

    MenuLoadContinuation(
            CartMenuTasker tasker,
            NoloMenuLists menuLists,
            int siteId,
            long promiseTimeMillis,
            Function4 onSuccess
    ) {
        super(1);
        this.tasker = tasker;
        this.menuLists = menuLists;
        this.siteId = siteId;
        this.promiseTimeMillis = promiseTimeMillis;
        this.onSuccess = onSuccess;
    }

    public final void handleQuickCombos(NoloQuickComboList quickComboList) {
        // Runs before onSuccess so the butler already holds the full menu when the caller reacts.
        // quickComboList is null when the combos request failed.
        tasker.getMenuButler().populateFullMenu(menuLists, quickComboList, siteId, promiseTimeMillis);
        onSuccess.invoke(menuLists, quickComboList, siteId, promiseTimeMillis);
    }

    @Override
    public Object invoke(Object param) {
        handleQuickCombos((NoloQuickComboList) param);
        return Unit.INSTANCE;
    }
}
