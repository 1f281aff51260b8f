/*
 * Gives the offer and coupon section's views to callers as typed fields, so no findViewById
 * lookups are needed. The inflate overloads each add one default and meet in inflateWithComponent,
 * which passes the layout id and binding component to ViewDataBinding.inflateInternal. bind
 * instead wraps a view already inflated from that layout. Only a subclass can create the object,
 * through the protected constructor, and the eight fields are fixed once it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Views of the offers and coupon section: the offer row and the coupon row with its coupon widget. The layout is R.layout.widget_payment_offers_and_coupon, bound by WidgetPaymentOffersAndCouponBinding.
 */
public abstract class PaymentOffersAndCouponWidgetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout offersContainer;
    @NonNull
    public final android.widget.ImageView offerImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView offerText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView offerSubtitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout couponContainer;
    @NonNull
    public final android.widget.ImageView couponImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView couponTitle;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidget couponWidget;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, where the
     * count sizes the table of observed fields, then stores each view argument in the field of the
     * same name.
     */
    protected PaymentOffersAndCouponWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout offersContainer
        , android.widget.ImageView offerImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView offerText
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView offerSubtitle
        , androidx.constraintlayout.widget.ConstraintLayout couponContainer
        , android.widget.ImageView couponImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView couponTitle
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidget couponWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersContainer = offersContainer;
        this.offerImage = offerImage;
        this.offerText = offerText;
        this.offerSubtitle = offerSubtitle;
        this.couponContainer = couponContainer;
        this.couponImage = couponImage;
        this.couponTitle = couponTitle;
        this.couponWidget = couponWidget;
    }

    @NonNull
    public static PaymentOffersAndCouponWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree comes back detached, and
        // LayoutInflater ignores the root's layout parameters because no parent exists to build
        // them; the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOffersAndCouponWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Uses the component last set through DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentOffersAndCouponWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_offers_and_coupon is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentOffersAndCouponWidgetBinding>inflateInternal(inflater, R.layout.widget_payment_offers_and_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentOffersAndCouponWidgetBinding bind(@NonNull View view) {
        // The base bind picks the binding class by this layout id, so the cast fits only a view
        // inflated from widget_payment_offers_and_coupon.
        return (PaymentOffersAndCouponWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_offers_and_coupon);
    }
}
