package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView;

/**
 * Failure callback for applyReward. It unchecks the bankable-dollars box, saves the selected data
 * and shows the error.
 */
final class ClutchRewardErrorAction extends Lambda implements Function1 {
    final ClutchLoyaltyFragment fragment;
    final ClutchLoyaltySelectedData selectedData;
    final PaymentCheckboxView checkboxView;

    ClutchRewardErrorAction(ClutchLoyaltyFragment fragment, ClutchLoyaltySelectedData selectedData, PaymentCheckboxView checkboxView) {
        super(1);
        this.fragment = fragment;
        this.selectedData = selectedData;
        this.checkboxView = checkboxView;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Notification) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IOrderButler butler = fragment.getOrderButler();
        ClutchLoyaltySelectedData data = selectedData;
        // The box is unchecked first, so the amount saved for the failed reward is zero, as shown.
        checkboxView.setChecked(false);
        data.setBankableDollarsAmount(ClutchLoyaltyFragment.bankableAmount(fragment));
        butler.setClutchLoyaltySelectedData(data);
        fragment.showNotification(it);
    }
}
