/*
 * Success callback for applyReward from the bankable-dollars checkbox: it writes the bankable
 * amount into the selected data, saves that data on the order butler, then refreshes the split
 * checkboxes.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;

final class ClutchRewardAppliedAction extends Lambda implements Function0 {
    final ClutchLoyaltyFragment fragment;
    final ClutchLoyaltySelectedData selectedData;

    ClutchRewardAppliedAction(ClutchLoyaltyFragment fragment, ClutchLoyaltySelectedData selectedData) {
        super(0);
        this.fragment = fragment;
        this.selectedData = selectedData;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        IOrderButler butler = fragment.getOrderButler();
        ClutchLoyaltySelectedData data = selectedData;
        // Read when the callback runs, not when the request was sent: checked gives the available
        // amount, unchecked gives zero.
        data.setBankableDollarsAmount(ClutchLoyaltyFragment.bankableAmount(fragment));
        butler.setClutchLoyaltySelectedData(data);
        fragment.updateSplitCheckboxes();
    }
}
