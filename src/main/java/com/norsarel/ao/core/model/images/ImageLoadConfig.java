package com.norsarel.ao.core.model.images;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * What the ImageLoader loads and where it goes: a named image of the content server (with a backup
 * name and, for check boxes, a name for the checked state), the placeholder shown meanwhile and on
 * failure, and the destination: an image view, a compound button's button drawable, a Glide target
 * or only the callback.
 */
public class ImageLoadConfig {

    /**
     * Told the outcome of a load; onSuccess gets the loaded drawable.
     */
    public interface ImageLoadCallback {
        void onSuccess(Drawable drawable);

        void onFailure();
    }

    /** No resource / no scale type set. */
    public static final int NONE = -1;

    /** Scale types of setScaleType. */
    public static final int SCALE_FIT_CENTER = 1;
    public static final int SCALE_CENTER_CROP = 2;
    public static final int SCALE_CENTER_INSIDE = 3;

    private ImageView imageView;
    private CompoundButton compoundButton;
    private CustomTarget<BitmapDrawable> target;
    private String imageUrl;
    private String imageName;
    private String imageNameAlt;
    private String backupImageName;
    private boolean nameIncludesImageFileFormat;
    private int placeholderDrawableResourceId = NONE;
    private int placeholderDrawableTintResourceId = NONE;
    private int scaleType = NONE;
    private int size = NONE;
    private int designId = NONE;
    private ImageLoadCallback glideCallback;
    private boolean prioritized;

    private ImageLoadConfig() {
    }

    /**
     * A config with no view: the image goes to the callback only (or is just cached).
     */
    public static Builder newBuilder() {
        return new Builder(new ImageLoadConfig());
    }

    public static Builder newBuilder(ImageView imageView) {
        ImageLoadConfig config = new ImageLoadConfig();
        config.imageView = imageView;
        return new Builder(config);
    }

    /**
     * The image becomes the button drawable; with setImageNameAlt, the alternate image shows
     * while the button is checked.
     */
    public static Builder newBuilder(CompoundButton compoundButton) {
        ImageLoadConfig config = new ImageLoadConfig();
        config.compoundButton = compoundButton;
        return new Builder(config);
    }

    public static Builder newBuilder(CustomTarget<BitmapDrawable> target) {
        ImageLoadConfig config = new ImageLoadConfig();
        config.target = target;
        return new Builder(config);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public CompoundButton getCompoundButton() {
        return compoundButton;
    }

    public CustomTarget<BitmapDrawable> getTarget() {
        return target;
    }

    /**
     * A full image URL given in place of a name; null when the image is named.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageNameAlt() {
        return imageNameAlt;
    }

    public String getBackupImageName() {
        return backupImageName;
    }

    /**
     * True when the names carry their file extension; otherwise ".png" is added.
     */
    public boolean isNameIncludesImageFileFormat() {
        return nameIncludesImageFileFormat;
    }

    public int getPlaceholderDrawableResourceId() {
        return placeholderDrawableResourceId;
    }

    public int getPlaceholderDrawableTintResourceId() {
        return placeholderDrawableTintResourceId;
    }

    /**
     * How the image fits its view: 1 fit inside, 2 fill and crop, 3 inside without enlarging;
     * anything else keeps the view's own scale type.
     */
    public int getScaleType() {
        return scaleType;
    }

    /**
     * The width and height in pixels the image is loaded at, or NONE for the view's size.
     */
    public int getSize() {
        return size;
    }

    /**
     * The site design whose files hold the image, or NONE for the company's files.
     */
    public int getDesignId() {
        return designId;
    }

    public ImageLoadCallback getGlideCallback() {
        return glideCallback;
    }

    public boolean isPrioritized() {
        return prioritized;
    }

    public static class Builder {
        private final ImageLoadConfig config;

        private Builder(ImageLoadConfig config) {
            this.config = config;
        }

        public Builder setImageUrl(String imageUrl) {
            config.imageUrl = imageUrl;
            return this;
        }

        public Builder setImageName(String imageName) {
            config.imageName = imageName;
            return this;
        }

        public Builder setImageNameAlt(String imageNameAlt) {
            config.imageNameAlt = imageNameAlt;
            return this;
        }

        /**
         * Loaded instead when the image itself fails.
         */
        public Builder setBackupImageName(String backupImageName) {
            config.backupImageName = backupImageName;
            return this;
        }

        public Builder nameIncludesImageFileFormat() {
            config.nameIncludesImageFileFormat = true;
            return this;
        }

        public Builder setPlaceholderDrawableResourceId(int placeholderDrawableResourceId) {
            config.placeholderDrawableResourceId = placeholderDrawableResourceId;
            return this;
        }

        public Builder setPlaceholderDrawableTintResourceId(int placeholderDrawableTintResourceId) {
            config.placeholderDrawableTintResourceId = placeholderDrawableTintResourceId;
            return this;
        }

        public Builder setScaleType(int scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        public Builder setSize(int size) {
            config.size = size;
            return this;
        }

        public Builder setDesignId(int designId) {
            config.designId = designId;
            return this;
        }

        public Builder setGlideCallback(ImageLoadCallback glideCallback) {
            config.glideCallback = glideCallback;
            return this;
        }

        /**
         * Loads ahead of the other requests.
         */
        public Builder prioritize() {
            config.prioritized = true;
            return this;
        }

        public ImageLoadConfig build() {
            return config;
        }
    }
}
