package app.payment;

import app.ui.binding.PaymentFragmentBinding;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

/**
 * The payment page when the company runs Aloha loyalty: the account stored value offered is the
 * customer's Aloha stored-value card, and the coupon field applies coupons to the order.
 */
public class AlohaLoyaltyPaymentFragment extends OffersOnlyFragment {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void bindViews(PaymentFragmentBinding binding) {
        super.bindViews(binding);
        bindOffersOnly(binding);
    }

    @Override
    protected boolean isExclusivePaymentMode() {
        NoloSite site = cartButler.getCartSite();
        return site != null && site.supportsStoredValue() && settingsButler.isAlohaStoredValueEnabled()
                && customerButler.hasStoredValueLoyaltyNumber();
    }
}
