/*
 * Holds the views of one site row in the nearby sites list, so binding code reaches them without
 * repeated lookups. Each view is either passed in or, when passed as null, found in the row by its
 * id once, at construction; the getters then return these fixed references. The second constructor
 * turns a default mask into nulls and hands over to the first.
 */
package app.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One site row of the nearby sites list.
 */
public final class SiteHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor and never changed; a field is null when no view was passed and
     * the row has no view with that id, so callers of the getters must allow for null.
     */
    private final CustomImageView bannerImage;
    private final CustomImageView logoImage;
    private final CustomTextView nameView;
    private final CustomCheckBox favoriteBox;
    private final CustomTextView addressView;
    private final CustomTextView hoursView;
    private final CustomTextView distanceView;
    private final CustomTextView deliveryView;
    private final OrderModeWidget orderButton;

    /**
     * Views passed as null are looked up in the row.
     */
    public SiteHolder(View itemView, CustomImageView bannerImage, CustomImageView logoImage, CustomTextView nameView,
                      CustomCheckBox favoriteBox, CustomTextView addressView, CustomTextView hoursView,
                      CustomTextView distanceView, CustomTextView deliveryView, OrderModeWidget orderButton) {
        // itemView goes to RecyclerView.ViewHolder first; a null itemView is rejected before any
        // view is looked up.
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // findViewById searches itemView and its descendants; the cast is not checked at compile
        // time, so a view with the right id but another class throws ClassCastException here.
        this.bannerImage = bannerImage != null ? bannerImage : (CustomImageView) itemView.findViewById(R.id.bannerImage);
        this.logoImage = logoImage != null ? logoImage : (CustomImageView) itemView.findViewById(R.id.logoImage);
        this.nameView = nameView != null ? nameView : (CustomTextView) itemView.findViewById(R.id.nameView);
        this.favoriteBox = favoriteBox != null ? favoriteBox : (CustomCheckBox) itemView.findViewById(R.id.favoriteBox);
        this.addressView = addressView != null ? addressView : (CustomTextView) itemView.findViewById(R.id.addressView);
        this.hoursView = hoursView != null ? hoursView : (CustomTextView) itemView.findViewById(R.id.hoursView);
        this.distanceView = distanceView != null ? distanceView : (CustomTextView) itemView.findViewById(R.id.distanceView);
        this.deliveryView = deliveryView != null ? deliveryView : (CustomTextView) itemView.findViewById(R.id.deliveryView);
        this.orderButton = orderButton != null ? orderButton : (OrderModeWidget) itemView.findViewById(R.id.orderButton);
    }

    // Default-argument bridge: bits 2 to 512 of the mask take the row's own views, one bit per
    // view in parameter order.
    public SiteHolder(View itemView, CustomImageView bannerImage, CustomImageView logoImage, CustomTextView nameView,
                      CustomCheckBox favoriteBox, CustomTextView addressView, CustomTextView hoursView,
                      CustomTextView distanceView, CustomTextView deliveryView, OrderModeWidget orderButton,
                      int mask, DefaultConstructorMarker marker) {
        // The mask value 1 stands for itemView and is ignored, since itemView has no default.
        // Example: mask 10 is 2 plus 8, so bannerImage and nameView become null and are looked up
        // by id, while the other seven views are used as passed.
        this(itemView,
                (mask & 2) != 0 ? null : bannerImage,
                (mask & 4) != 0 ? null : logoImage,
                (mask & 8) != 0 ? null : nameView,
                (mask & 16) != 0 ? null : favoriteBox,
                (mask & 32) != 0 ? null : addressView,
                (mask & 64) != 0 ? null : hoursView,
                (mask & 128) != 0 ? null : distanceView,
                (mask & 256) != 0 ? null : deliveryView,
                (mask & 512) != 0 ? null : orderButton);
    }

    /**
     * Each getter returns the reference fixed at construction; the holder never looks a view up
     * again.
     */
    public final CustomImageView getBannerImage() {
        return this.bannerImage;
    }

    public final CustomImageView getLogoImage() {
        return this.logoImage;
    }

    public final CustomTextView getNameView() {
        return this.nameView;
    }

    public final CustomCheckBox getFavoriteBox() {
        return this.favoriteBox;
    }

    public final CustomTextView getAddressView() {
        return this.addressView;
    }

    public final CustomTextView getHoursView() {
        return this.hoursView;
    }

    public final CustomTextView getDistanceView() {
        return this.distanceView;
    }

    public final CustomTextView getDeliveryView() {
        return this.deliveryView;
    }

    public final OrderModeWidget getOrderButton() {
        return this.orderButton;
    }
}
