package com.norsarel.ao.core.ui.menu.cart;

import images.ImageLoader;

/**
 * Static setters for the injected fields of CartBottomSheetDetailsView.
 */
public final class CartBottomSheetDetailsView_MembersInjector {
    private CartBottomSheetDetailsView_MembersInjector() {
    }

    public static void injectImageLoader(CartBottomSheetDetailsView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
