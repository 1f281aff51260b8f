package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import p4.StyleableRes;
import t4.ImageLoader;

/**
 * ImageView that starts loading its image from XML attributes as soon as it is inflated.
 */
public class CustomImageView extends AppCompatImageView {

    protected ImageLoader imageLoader;

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // In the layout editor nothing is injected or loaded, since imageLoader would stay unset.
        if (!isInEditMode()) {
            EngageDaggerManager.getInjector().inject(this);

            Context context = getContext();
            if (context != null && attributeSet != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.CustomImageView);

                // Absent string attributes reach the builder as null. Absent placeholder ids
                // arrive as -1, and the scale type defaults to 1.
                ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(this);

                String imageUrl = typedArray.getString(StyleableRes.CustomImageView_imageUrl);
                String altImageName = typedArray.getString(StyleableRes.CustomImageView_imageNameAlt);
                int scaleType = typedArray.getInt(StyleableRes.CustomImageView_scaleType, 1);
                String backupImageName = typedArray.getString(StyleableRes.CustomImageView_backupImageName);
                int placeHolder = typedArray.getResourceId(StyleableRes.CustomImageView_placeholder, -1);
                int placeHolderTint = typedArray.getResourceId(StyleableRes.CustomImageView_placeholderTint, -1);
                String imageName = typedArray.getString(StyleableRes.CustomImageView_imageName);
                boolean prioritize = typedArray.getBoolean(StyleableRes.CustomImageView_prioritize, false);

                builder.setImageUrl(imageUrl);
                builder.setImageNameAlt(altImageName);
                builder.setScaleType(scaleType);
                builder.setBackupImageName(backupImageName);
                builder.setPlaceholderDrawableResourceId(placeHolder);
                builder.setPlaceholderDrawableTintResourceId(placeHolderTint);
                builder.setImageName(imageName);

                if (prioritize) {
                    builder.prioritize();
                }

                // Loading starts inside the constructor, before the view is attached.
                imageLoader.loadImage(builder.build());

                typedArray.recycle();
            }
        }
    }
}
