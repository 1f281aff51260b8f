package animations;

import android.app.Activity;
import android.content.Context;
import android.transition.TransitionInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import java.lang.ref.WeakReference;

import navigation.FragmentRequests;

/**
 * Turning animations: the expand/collapse arrows of the order detail lists, the shared menu item
 * image that moves from the menu into the item customization screens (fragment transition 4), and
 * the splash kept upright.
 */
public final class RotationAnimations {

    /**
     * The fragment transition that carries a shared image into the new screen.
     */
    public static final int SHARED_IMAGE_TRANSITION = 4;

    private static final long ROTATION_MILLIS = 300;
    private static final String MENU_ITEM_IMAGE_PREFIX = "menuItemImage_";

    /**
     * The image the next shared-image transition carries; set by apply(settings, request, image).
     */
    private static WeakReference<ImageView> sharedImage = new WeakReference<>(null);

    private RotationAnimations() {
    }

    /**
     * Turns a view about its centre by the given degrees from where it is, keeping the end
     * position: 180 then -180 turns an arrow down and back up.
     */
    public static Animation rotate(float degrees) {
        RotateAnimation animation = new RotateAnimation(degrees > 0 ? 0 : -degrees, degrees > 0 ? degrees : 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ROTATION_MILLIS);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Names a menu item's image so the item screen can take it over in a shared-image transition.
     */
    public static void apply(ImageView imageView, int menuItemId) {
        ViewCompat.setTransitionName(imageView, MENU_ITEM_IMAGE_PREFIX + menuItemId);
    }

    /**
     * Makes the fragment request use the shared-image transition with the given image, when item
     * customization animations are on and there is an image that has a transition name.
     */
    public static void apply(ISettingsButler settingsButler, FragmentRequests.FragmentRequestBuilder requestBuilder, ImageView image) {
        if (image == null || ViewCompat.getTransitionName(image) == null || !settingsButler.isItemCustomizationAnimationEnabled()) {
            return;
        }
        sharedImage = new WeakReference<>(image);
        requestBuilder.setTransition(SHARED_IMAGE_TRANSITION);
    }

    /**
     * Adds the shared image to the transaction of a shared-image request and gives the new
     * fragment the move transition for it. Without an image the request goes without one.
     */
    public static void applyTransition(FragmentRequests request, FragmentTransaction transaction, Context context) {
        ImageView image = sharedImage.get();
        sharedImage = new WeakReference<>(null);
        if (image == null) {
            return;
        }
        String name = ViewCompat.getTransitionName(image);
        if (name == null) {
            return;
        }
        request.fragment.setSharedElementEnterTransition(
                TransitionInflater.from(context).inflateTransition(android.R.transition.move));
        transaction.setReorderingAllowed(true);
        transaction.addSharedElement(image, name);
    }

    /**
     * Turns the splash view against the display's rotation, so its artwork stays upright whatever
     * way the device is held while launching.
     */
    public static void applyRotation(Activity activity, View view) {
        if (view == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                view.setRotation(-90f);
                break;
            case Surface.ROTATION_180:
                view.setRotation(180f);
                break;
            case Surface.ROTATION_270:
                view.setRotation(90f);
                break;
            default:
                view.setRotation(0f);
                break;
        }
    }
}
