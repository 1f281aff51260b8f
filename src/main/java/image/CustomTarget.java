package image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that keeps the image it receives, so views drawn later (list rows, buttons) can
 * take the bitmap without loading it again. The ImageLoader holds one per preloaded image.
 */
public class CustomTarget extends com.bumptech.glide.request.target.CustomTarget<BitmapDrawable> {

    /**
     * Told when the image has arrived.
     */
    public interface OnReadyListener {
        void onReady(BitmapDrawable drawable);
    }

    private BitmapDrawable drawable;
    private boolean failed;
    private final OnReadyListener listener;

    public CustomTarget() {
        this(null);
    }

    public CustomTarget(OnReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
        drawable = resource;
        failed = false;
        if (listener != null) {
            listener.onReady(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        failed = true;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        drawable = null;
    }

    /**
     * The image received, or null while none has arrived.
     */
    public Bitmap getBitmap() {
        return drawable != null ? drawable.getBitmap() : null;
    }

    public BitmapDrawable getDrawable() {
        return drawable;
    }

    public boolean hasFailed() {
        return failed;
    }
}
