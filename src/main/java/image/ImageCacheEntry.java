package image;

/**
 * What ContentButler remembers of one image URL: until when its record holds, and the flag it
 * was stored with (false for an image that failed to load).
 */
public class ImageCacheEntry {

    private final long expiryTime;
    private final boolean failure;

    /**
     * @param expiryTime epoch milliseconds after which the record is stale
     */
    public ImageCacheEntry(long expiryTime, boolean failure) {
        this.expiryTime = expiryTime;
        this.failure = failure;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public boolean isFailure() {
        return failure;
    }

    public boolean isStale() {
        return expiryTime < System.currentTimeMillis();
    }
}
