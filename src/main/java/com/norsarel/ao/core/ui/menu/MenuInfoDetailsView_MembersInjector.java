package com.norsarel.ao.core.ui.menu;

import dagger.MembersInjector;

import images.ImageLoader;

/**
 * Static setter that writes the injected image loader straight into the MenuInfoDetailsView field.
 */
public abstract class MenuInfoDetailsView_MembersInjector implements MembersInjector<MenuInfoDetailsView> {
  public static void injectImageLoader(MenuInfoDetailsView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
