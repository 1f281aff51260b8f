/*
 * Tip step of the payment flow. Once the base view is created, it applies tip settings for the
 * cart's site id and the unplaced order's subtotal, and a confirmed tip navigates with
 * TIP_CONTINUE_BUTTON_PRESSED.
 */
package app.payment;

import app.tip.BaseTipFragment;

import app.navigation.NavigationTarget;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.math.BigDecimal;

public final class TipFragment extends BaseTipFragment {
    @Override
    protected void onTipConfirmed() {
        navigateToTargetFromInitiator(NavigationTarget.TIP_CONTINUE_BUTTON_PRESSED);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int cartSiteId = this.cartButler.getCartSiteId();
        // Read once at view creation; the subtotal is not re-read here if the order changes later.
        BigDecimal subtotal = getOrderButler().getUnplacedOrder().getSubtotal();
        applyTipSettings(cartSiteId, subtotal);
    }
}
