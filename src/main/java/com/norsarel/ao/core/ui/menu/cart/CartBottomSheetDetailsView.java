/*
 * Builds one row of the cart details sheet by inflating a fixed layout into this ConstraintLayout
 * and resolving an icon, a title, a body, two description lines and an edit-pencil image. Getters
 * hand these children out so that another class fills in text, visibility and click handling. The
 * image loader is injected at the start of construction. The constructor then uses it at once to
 * load the pencil image, so injection must have set the loader by that point. Every child
 * reference is final and is looked up only once.
 */
package com.norsarel.ao.core.ui.menu.cart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

import images.ImageLoader;

public final class CartBottomSheetDetailsView extends ConstraintLayout {
    /**
     * Public so the injector can assign it. Reads go through getImageLoader, which throws if the
     * field was never set.
     */
    public ImageLoader imageLoader;
    private final CustomImageView ivIcon;
    private final CustomTextView tvTitle;
    private final CustomTextView tvBody;
    private final CustomTextView tvDescription;
    private final CustomTextView tvDescription2;
    private final CustomImageView ivEditPencil;

    public CartBottomSheetDetailsView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so the bridge below replaces defStyleAttr with 0 and keeps the given
        // attribute set. The 0 and the null marker passed here have no effect on the result.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public CartBottomSheetDetailsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CartBottomSheetDetailsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection has to come first, because the pencil load at the end of this constructor
        // reads imageLoader, and that read would otherwise throw.
        EngageDaggerManager.getInjector().inject(this);
        View.inflate(context, R.layout.view_cart_bottom_sheet_details, this);
        // Each lookup is checked for null before the cast. A layout that lacks one of these ids
        // fails here, during construction, rather than later when the row is bound.
        View view = this.findViewById(R.id.cart_detail_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.ivIcon = (CustomImageView)view;
        view = this.findViewById(R.id.cart_detail_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tvTitle = (CustomTextView)view;
        view = this.findViewById(R.id.cart_detail_body);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tvBody = (CustomTextView)view;
        view = this.findViewById(R.id.cart_detail_description);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tvDescription = (CustomTextView)view;
        view = this.findViewById(R.id.cart_detail_description_2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tvDescription2 = (CustomTextView)view;
        view = this.findViewById(R.id.cart_detail_edit_pencil);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.ivEditPencil = (CustomImageView)view;
        // Loads the pencil image by the name held in the image_edit_pencil string. Until that
        // image arrives, the ic_edit_pencil drawable tinted with icon_tint is shown as a
        // placeholder.
        this.getImageLoader().load(ImageLoadConfig.newBuilder(this.ivEditPencil).setImageName(context.getString(R.string.image_edit_pencil)).setPlaceholderDrawableResourceId(R.drawable.ic_edit_pencil).setPlaceholderDrawableTintResourceId(R.color.icon_tint).build());
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        // Throws for a loader that was never set, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final CustomImageView getIvEditPencil() {
        return this.ivEditPencil;
    }

    public final CustomImageView getIvIcon() {
        return this.ivIcon;
    }

    public final CustomTextView getTvBody() {
        return this.tvBody;
    }

    public final CustomTextView getTvDescription() {
        return this.tvDescription;
    }

    public final CustomTextView getTvDescription2() {
        return this.tvDescription2;
    }

    public final CustomTextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }
}
