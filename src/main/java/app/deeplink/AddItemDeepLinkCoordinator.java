package app.deeplink;

import android.net.Uri;

import app.checkout.DeepLinkHandler.DeepLinkCallback;

/**
 * Resolves the deep links that put something in the cart: one item, or a whole cart, at a site.
 */
public interface AddItemDeepLinkCoordinator {

    /**
     * Adds the item the link names and answers with the screen to open.
     */
    void handleDeepLink(Uri deepLink, DeepLinkCallback callback);

    /**
     * Fills the cart with the items the link names and answers with the screen to open.
     */
    void handleCartDeepLink(Uri deepLink, DeepLinkCallback callback);
}
