/*
 * Image view that, outside the layout editor, turns its XML image attributes into an
 * ImageLoadConfig during construction and passes it to the injected ImageLoader. Each attribute is
 * copied unchanged into the builder. The image request therefore starts as soon as the view is
 * created from a layout.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import com.norsarel.ao.core.R;
import images.ImageLoader;

public class CustomImageView extends AppCompatImageView {

    protected ImageLoader imageLoader;

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // In the layout editor there is no injection and no loading, so previews show only what
        // the base image view draws.
        if (!isInEditMode()) {
            EngageDaggerManager.getInjector().inject(this);

            Context context = getContext();
            if (context != null && attributeSet != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomImageView);

                ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(this);

                String imageUrl = typedArray.getString(R.styleable.CustomImageView_imageUrl);
                String altImageName = typedArray.getString(R.styleable.CustomImageView_imageNameAlt);
                // Absent attributes arrive as null strings, scale type 1 and -1 resource ids, and
                // are passed on as they are.
                int scaleType = typedArray.getInt(R.styleable.CustomImageView_scaleType, 1);
                String backupImageName = typedArray.getString(R.styleable.CustomImageView_backupImageName);
                int placeHolder = typedArray.getResourceId(R.styleable.CustomImageView_placeholder, -1);
                int placeHolderTint = typedArray.getResourceId(R.styleable.CustomImageView_placeholderTint, -1);
                String imageName = typedArray.getString(R.styleable.CustomImageView_imageName);
                boolean prioritize = typedArray.getBoolean(R.styleable.CustomImageView_prioritize, false);

                builder.setImageUrl(imageUrl);
                builder.setImageNameAlt(altImageName);
                builder.setScaleType(scaleType);
                builder.setBackupImageName(backupImageName);
                builder.setPlaceholderDrawableResourceId(placeHolder);
                builder.setPlaceholderDrawableTintResourceId(placeHolderTint);
                builder.setImageName(imageName);

                // Prioritize is applied only when the attribute is true; it defaults to false.
                if (prioritize) {
                    builder.prioritize();
                }

                // The request is made from the constructor, before the view is attached to a
                // window.
                imageLoader.loadImage(builder.build());

                typedArray.recycle();
            }
        }
    }
}
