/*
 * Shows a menu info block made of a title, a body, a description and an edit-pencil icon, all
 * inflated from a fixed layout. The constructor injects the image loader first, then inflates the
 * layout, locates the four child views and starts loading the pencil image. This order matters:
 * the image load reads the loader through getImageLoader, which throws if injection has not yet
 * set it. Callers fill in the text and react to the icon through the exposed getters.
 */
package com.norsarel.ao.core.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import images.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.R;

public final class MenuInfoDetailsView extends ConstraintLayout {

    /**
     * Left public so injection can assign it; reads go through getImageLoader, which refuses a
     * missing value.
     */
    public ImageLoader imageLoader;

    private final CustomTextView tvTitle;
    private final CustomTextView tvBody;

    private final CustomTextView tvDescription;

    private final CustomImageView ivEditPencil;

    public MenuInfoDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MenuInfoDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
        // two-argument constructor passes 4, so attrs is kept and the style becomes 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public MenuInfoDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must run before the image load below, otherwise getImageLoader finds no loader and
        // throws.
        EngageDaggerManager.getInjector().inject(this);
        View.inflate(context, R.layout.view_menu_info_details, this);
        // Each lookup is checked, so a layout without one of these ids fails here with an
        // exception rather than later when the view is used.
        View findViewById = findViewById(R.id.menu_info_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvTitle = (CustomTextView) findViewById;

        View findViewById2 = findViewById(R.id.menu_info_body);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tvBody = (CustomTextView) findViewById2;

        View findViewById3 = findViewById(R.id.menu_info_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tvDescription = (CustomTextView) findViewById3;

        View findViewById4 = findViewById(R.id.menu_info_edit_pencil);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.ivEditPencil = (CustomImageView) findViewById4;

        // The pencil image is looked up by a name from string resources, and a tinted placeholder
        // drawable is shown until it loads.
        getImageLoader().load(ImageLoadConfig.newBuilder(this.ivEditPencil)
                .setImageName(context.getString(R.string.edit_pencil_image_name))
                .setPlaceholderDrawableResourceId(R.drawable.edit_pencil_placeholder)
                .setPlaceholderDrawableTintResourceId(R.color.edit_pencil_tint)
                .build());
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        // That call always throws, so the null return after it is never reached and callers always
        // receive a loader.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final CustomImageView getIvEditPencil() {
        return this.ivEditPencil;
    }

    public final CustomTextView getTvBody() {
        return this.tvBody;
    }

    public final CustomTextView getTvDescription() {
        return this.tvDescription;
    }

    public final CustomTextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        // Rejects null, so the field can only be set to a usable loader.
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }
}
