/*
 * Assigns the ImageLoader that CustomImageView uses in its constructor right after inject().
 */
package com.norsarel.ao.core.ui.custom.layout;

import dagger.MembersInjector;
import images.ImageLoader;

public abstract class CustomImageViewInjector implements MembersInjector {

    public static void injectImageLoader(CustomImageView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
