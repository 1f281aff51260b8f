/*
 * Decides on each refresh whether the dynamic URL promotion card is shown, hidden or left
 * unchanged. The card should show only when remote config reports a defined time zone, the
 * settings enable it and at least one URL key exists. Showing loads one image per key on a
 * background thread and waits up to ten seconds. It then passes a PromotionData holding the
 * drawables, URLs and keys to show. The imagesLoading flag stops overlapping refreshes from
 * starting a second load.
 */
package app.promo;

import kotlin.collections.CollectionsKt;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import cards.BaseQuickOrderPage;

import com.norsarel.ao.core.R;

import images.ImageLoader;

public final class DynamicUrlPromotion extends BaseQuickOrderPage {

    public IStringsManager stringsManager;
    public ISettingsButler settingsButler;
    public ImageLoader imageLoader;
    public IFirebaseRemoteConfigTasker firebaseRemoteConfigTasker;

    /**
     * True while a background load runs; set by compareAndSet before the thread starts and cleared
     * when it ends or is interrupted.
     */
    private final AtomicBoolean imagesLoading = new AtomicBoolean(false);

    public DynamicUrlPromotion(int index) {
        super(index);
    }

    @Override
    protected void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void refresh(BaseQuickOrderPage.NavigationListener listener) {
        HashMap dynamicUrls = getSettingsButler().getDynamicCustomUrls();
        // Keys are copied once, so the load order and the PromotionData key list, which gives the
        // page order, match.
        List<Integer> keys = CollectionsKt.toList(dynamicUrls.keySet());

        boolean shouldDisplayMenuItem = getFirebaseRemoteConfigTasker().isInDefinedTimeZones()
                && getSettingsButler().isDynamicUrlPromotionCardEnabled() && !keys.isEmpty();
        // A non-null state from the base page means a card is currently shown.
        boolean menuItemDisplayedPreviously = state != null;

        // compareAndSet lets only one refresh start loading. A refresh arriving mid-load falls
        // through to the other branches; if no card was shown yet, it reaches notifyUnchanged.
        if (shouldDisplayMenuItem && !menuItemDisplayedPreviously && imagesLoading.compareAndSet(false, true)) {
            new Thread(() -> {
                int size = keys.size();
                    // One count per key, so the latch opens once every load has reported success
                    // or failure.
                    CountDownLatch latch = new CountDownLatch(size);
                    HashMap<Integer, Drawable> drawables = new HashMap<>();
                    for (final Integer integer : keys) {
                        // The image name is the prefix string followed by the key; key 7 gives the
                        // prefix with 7 appended.
                        getImageLoader().load(ImageLoadConfig.newBuilder().setImageName(context.getString(R.string.dynamicUrlImagePrefix) + integer).setGlideCallback(new ImageLoadConfig.ImageLoadCallback() {
                            @Override
                            public void onFailure() {
                                latch.countDown();
                            }

                            @Override
                            public void onSuccess(Drawable drawable) {
                                if (drawable != null) {
                                    // Null or failed loads are left out of the map, so the adapter
                                    // shows no image for those keys.
                                    drawables.put(integer, drawable);
                                }
                                latch.countDown();
                            }
                        }).build());
                    }
                    // waits at most ten seconds for the card images
                    try {
                        // The await result is ignored, so after a timeout the card is shown with
                        // whatever images have arrived.
                        latch.await(10L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // The flag is reset before rethrowing so that a later refresh can start a
                        // new load.
                        imagesLoading.set(false);
                        throw rethrow(e);
                    }
                    try {
                        show(new PromotionData(new NavigationForwarder(listener), drawables, dynamicUrls, keys), listener);
                    } finally {
                        // The finally block clears the flag even if show throws.
                        imagesLoading.set(false);
                    }
            }).start();
        } else if (menuItemDisplayedPreviously && !shouldDisplayMenuItem) {
            hide(listener);
        } else {
            notifyUnchanged(listener);
        }
    }

    public final IFirebaseRemoteConfigTasker getFirebaseRemoteConfigTasker() {
        return firebaseRemoteConfigTasker;
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
