package payment;

import kotlin.collections.CollectionsKt;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Convenience functions to retrieve different attributes about what payment types are available
 * in context of the currently selected site(s). These values can be set differently depending on
 * site selected, pickup or delivery mode, etc.
 */
public final class PaymentAvailability {
    // Core - Control - Butler
    @Inject public ISettingsButler settingsButler;
    /**
     * Both fields are filled by the constructor's inject call. The getters throw if either field
     * is still null.
     */
    @Inject public ICartButler cartButler;
    /**
     * Convenience function. Just checks if online payments have been enabled.
     * @return true if online payment should be available to the user; false otherwise.
     */
    public boolean isOnlinePaymentEnabled() {
        // Settings are looked up by the cart's current site id, so the result changes when the
        // cart's site changes.
        return getSettingsButler().doesSiteUseOnlinePayments(getCartButler().getCartSiteId());
    }

    /**
     * Convenience function. Just checks if pay at store should be available.
     * @return true if pay at store should be available to the user; false otherwise.
     */
    public boolean canPayAtStore() {
        // Delivery orders never offer pay at store, even if the site allows it.
        return getSettingsButler().isPayAtStoreAvailable(getCartButler().getCartSiteId())
                && !getCartButler().isDelivery();
    }

    public boolean usesConnectedPayments() {
        // This setting is keyed by the site object rather than its id.
        return getSettingsButler().siteUsesConnectedPayments(getCartButler().getCartSite());
    }

    public boolean isCvvEnabled() {
        return getSettingsButler().isCardCvvEnabled(getCartButler().getCartSiteId());
    }

    /**
     * Collects the account ids of the saved payments whose provider type is 2.
     * @param savedPayments The list of saved customer payments
     * @return The account ids of the matching payments
     */
    public List<String> getCardAccountIds(List<NoloCustomerPayment> savedPayments) {
        Intrinsics.checkNotNullParameter(savedPayments, "savedPayments");
        List<NoloCustomerPayment> requestResponse = new ArrayList<>();
        for (Object element : savedPayments) {
            NoloCustomerPayment it = (NoloCustomerPayment)element;
            // Only provider type 2 is kept. Input order and duplicates are preserved, and an empty
            // or non-matching list gives an empty result.
            if (it.getProviderType() == 2) {
                requestResponse.add((NoloCustomerPayment)element);
            }
        }

        // The capacity argument affects allocation only, not the list contents.
        List<String> contains = new ArrayList<>(
        CollectionsKt.collectionSizeOrDefault(requestResponse, 10));
        for (Object item : requestResponse) {
            NoloCustomerPayment it = (NoloCustomerPayment)item;
            contains.add(it.getAccountId());
        }

        return contains;
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run; the return null
     * after it is never reached.
     */
    public ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
            return null;
        }
    }

    /**
     * Same rule as getSettingsButler: throws if cartButler was never injected.
     */
    public ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cartButler");
            return null;
        }
    }
    public PaymentAvailability() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
