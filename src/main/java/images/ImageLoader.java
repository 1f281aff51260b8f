package images;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.ContentButler;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import image.CustomTarget;

/**
 * Loads the content server's named images with Glide. An image's URL is the content base URL
 * followed by its name (and ".png" unless the name carries its format). The placeholder of the
 * config shows while loading and stays on failure; a failed URL is remembered by the content
 * butler and the backup name, if any, is tried instead. Images preloaded by string resource id are
 * kept in memory for views that draw them directly.
 */
public class ImageLoader {

    private static final String DEFAULT_IMAGE_FORMAT = ".png";

    /**
     * How long a loaded image counts as fresh: the content butler's 25 hours.
     */
    private static final long IMAGE_TTL_MILLIS = 25L * 60 * 60 * 1000;

    @Inject
    protected Context context;
    @Inject
    protected ContentButler contentButler;

    private final Map<Integer, BitmapDrawable> loadedImages = new ConcurrentHashMap<>();
    private final Map<Integer, CustomTarget> targets = new ConcurrentHashMap<>();

    /**
     * Injects itself first: the context and the content butler are only set by injection.
     */
    public ImageLoader() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Drops cache records too old to matter; run once per launch before the first loads.
     */
    public void prepare() {
        contentButler.cleanOldCacheEntries();
    }

    /**
     * The images preloaded with preloadImages, keyed by the string resource id of their name.
     */
    public Map<Integer, BitmapDrawable> getLoadedImages() {
        return loadedImages;
    }

    /**
     * The targets of the preloaded images, keyed by the string resource id of their name; each
     * keeps its bitmap once it has arrived.
     */
    public Map<Integer, CustomTarget> getTargets() {
        return targets;
    }

    /**
     * Loads the images named by the given string resources and keeps each one that arrives.
     */
    public void preloadImages(List<Integer> imageNameResourceIds) {
        for (final Integer nameResourceId : imageNameResourceIds) {
            final String name = context.getString(nameResourceId);
            final String url = getImageUrl(name, false);
            if (url == null) {
                continue;
            }
            CustomTarget target = new CustomTarget(drawable -> {
                loadedImages.put(nameResourceId, drawable);
                contentButler.setImageExpiration(url, System.currentTimeMillis() + IMAGE_TTL_MILLIS);
            });
            targets.put(nameResourceId, target);
            Glide.with(context).as(BitmapDrawable.class).load(url)
                    .signature(contentButler.getImageSignature(url))
                    .into(target);
        }
    }

    public void loadImage(ImageLoadConfig config) {
        load(config);
    }

    /**
     * Loads the config's image into its destination.
     */
    public void load(ImageLoadConfig config) {
        final Drawable placeholder = getPlaceholder(config);
        final ImageView imageView = config.getImageView();
        if (imageView != null) {
            applyScaleType(imageView, config.getScaleType());
        }
        final String url = config.getImageUrl() != null && !config.getImageUrl().isEmpty()
                ? config.getImageUrl() : getImageUrl(config, config.getImageName());
        if (url == null) {
            showPlaceholder(config, placeholder);
            if (config.getGlideCallback() != null) {
                config.getGlideCallback().onFailure();
            }
            return;
        }
        if (config.getCompoundButton() != null) {
            loadButtonDrawable(config, url, placeholder);
            return;
        }
        load(config, url, placeholder, true);
    }

    private void load(final ImageLoadConfig config, final String url, final Drawable placeholder, final boolean mayUseBackup) {
        RequestBuilder<BitmapDrawable> request = request(config, url, placeholder, mayUseBackup);
        if (config.getImageView() != null) {
            request.into(config.getImageView());
        } else if (config.getTarget() != null) {
            request.into(config.getTarget());
        } else {
            request.preload();
        }
    }

    /**
     * The request for the URL; with a backup name, Glide starts the backup's request as its error
     * request once this one fails (no load may be started from inside its callbacks).
     */
    private RequestBuilder<BitmapDrawable> request(final ImageLoadConfig config, final String url, final Drawable placeholder, final boolean mayUseBackup) {
        final String backupUrl = mayUseBackup
                ? getImageUrl(config, config.getBackupImageName())
                : null;
        RequestListener<BitmapDrawable> listener = new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<BitmapDrawable> target, boolean isFirstResource) {
                contentButler.setFailedImageExpiration(url);
                if (backupUrl != null) {
                    // The backup takes over the destination, so this failure is not reported.
                    return true;
                }
                if (config.getGlideCallback() != null) {
                    config.getGlideCallback().onFailure();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull BitmapDrawable resource, @NonNull Object model, Target<BitmapDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                contentButler.setImageExpiration(url, System.currentTimeMillis() + IMAGE_TTL_MILLIS);
                if (config.getGlideCallback() != null) {
                    config.getGlideCallback().onSuccess(resource);
                }
                return false;
            }
        };
        RequestBuilder<BitmapDrawable> request = request(config.getImageView() != null
                ? Glide.with(config.getImageView()).as(BitmapDrawable.class)
                : Glide.with(context).as(BitmapDrawable.class), config, url, placeholder).listener(listener);
        return backupUrl != null ? request.error(request(config, backupUrl, placeholder, false)) : request;
    }

    /**
     * A check box gets a state list: the alternate image while checked, the image otherwise. Until
     * both have arrived the placeholder is the button drawable; if the alternate image fails, the
     * image alone is used.
     */
    private void loadButtonDrawable(final ImageLoadConfig config, final String url, final Drawable placeholder) {
        final CompoundButton button = config.getCompoundButton();
        final String altUrl = getImageUrl(config, config.getImageNameAlt());
        if (placeholder != null) {
            button.setButtonDrawable(placeholder);
        }
        final Drawable[] states = new Drawable[2];
        final boolean[] altFailed = new boolean[1];
        loadInto(config, url, placeholder, drawable -> {
            states[0] = drawable;
            applyButtonStates(button, states, altUrl == null || altFailed[0]);
        });
        if (altUrl != null) {
            loadInto(config, altUrl, placeholder, drawable -> {
                states[1] = drawable;
                altFailed[0] = drawable == null;
                applyButtonStates(button, states, altFailed[0]);
            });
        }
    }

    private void applyButtonStates(CompoundButton button, Drawable[] states, boolean single) {
        if (states[0] == null) {
            return;
        }
        if (single) {
            button.setButtonDrawable(states[0]);
        } else if (states[1] != null) {
            StateListDrawable stateList = new StateListDrawable();
            stateList.addState(new int[]{android.R.attr.state_checked}, states[1]);
            stateList.addState(new int[]{}, states[0]);
            button.setButtonDrawable(stateList);
        }
    }

    private interface DrawableConsumer {
        void accept(Drawable drawable);
    }

    private void loadInto(final ImageLoadConfig config, final String url, Drawable placeholder, final DrawableConsumer consumer) {
        request(Glide.with(config.getCompoundButton()).as(BitmapDrawable.class), config, url, placeholder)
                .into(new com.bumptech.glide.request.target.CustomTarget<BitmapDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        contentButler.setImageExpiration(url, System.currentTimeMillis() + IMAGE_TTL_MILLIS);
                        consumer.accept(resource);
                        if (config.getGlideCallback() != null) {
                            config.getGlideCallback().onSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        contentButler.setFailedImageExpiration(url);
                        consumer.accept(null);
                        if (config.getGlideCallback() != null) {
                            config.getGlideCallback().onFailure();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private RequestBuilder<BitmapDrawable> request(RequestBuilder<BitmapDrawable> builder, ImageLoadConfig config, String url, Drawable placeholder) {
        RequestBuilder<BitmapDrawable> request = builder.load(url)
                .signature(contentButler.getImageSignature(url))
                .priority(config.isPrioritized() ? Priority.HIGH : Priority.NORMAL);
        if (config.getSize() > 0) {
            request = request.override(config.getSize(), config.getSize());
        }
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        return request;
    }

    private static void applyScaleType(ImageView imageView, int scaleType) {
        switch (scaleType) {
            case ImageLoadConfig.SCALE_FIT_CENTER:
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case ImageLoadConfig.SCALE_CENTER_CROP:
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case ImageLoadConfig.SCALE_CENTER_INSIDE:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                break;
        }
    }

    private void showPlaceholder(ImageLoadConfig config, Drawable placeholder) {
        if (placeholder == null) {
            return;
        }
        if (config.getImageView() != null) {
            config.getImageView().setImageDrawable(placeholder);
        } else if (config.getCompoundButton() != null) {
            config.getCompoundButton().setButtonDrawable(placeholder);
        } else if (config.getTarget() != null) {
            config.getTarget().onLoadFailed(placeholder);
        }
    }

    /**
     * The config's placeholder, tinted with its tint colour when one is set; null when none.
     */
    private Drawable getPlaceholder(ImageLoadConfig config) {
        // Resource ids are positive; NONE (or 0) means no placeholder.
        if (config.getPlaceholderDrawableResourceId() <= 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, config.getPlaceholderDrawableResourceId());
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        if (config.getPlaceholderDrawableTintResourceId() > 0) {
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(context, config.getPlaceholderDrawableTintResourceId())));
        }
        return drawable;
    }

    /**
     * The URL of a named image, or null when there is no name or no content base URL yet.
     */
    private String getImageUrl(String imageName, boolean nameIncludesImageFileFormat) {
        return getImageUrl(imageName, nameIncludesImageFileFormat, ImageLoadConfig.NONE);
    }

    /**
     * With a design id the image is one of that site design's files, under the design's folder.
     */
    private String getImageUrl(ImageLoadConfig config, String imageName) {
        return getImageUrl(imageName, config.isNameIncludesImageFileFormat(), config.getDesignId());
    }

    private String getImageUrl(String imageName, boolean nameIncludesImageFileFormat, int designId) {
        String baseUrl = contentButler.getCdnBaseUrl();
        if (imageName == null || imageName.isEmpty() || baseUrl == null || baseUrl.isEmpty()) {
            return null;
        }
        StringBuilder url = new StringBuilder(baseUrl);
        if (!baseUrl.endsWith("/")) {
            url.append('/');
        }
        if (designId > 0) {
            url.append(designId).append('/');
        }
        url.append(imageName);
        if (!nameIncludesImageFileFormat) {
            url.append(DEFAULT_IMAGE_FORMAT);
        }
        return url.toString();
    }
}
