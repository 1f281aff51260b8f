package images;

/**
 * The image loader of the home screen's cards. Injected into the site card pages beside the
 * shared ImageLoader; no page asks it anything yet.
 */
public class CardImageLoader {
}
