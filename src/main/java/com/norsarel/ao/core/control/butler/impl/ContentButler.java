package com.norsarel.ao.core.control.butler.impl;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import image.ImageCacheEntry;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Butler that stores content related info such as image URLs
 */
public final class ContentButler extends BaseButler<ContentButler.ContentState> {

    /**
     * Persisted record of when each image URL was last given a signature and of its cache state,
     * so that the same image is not downloaded over and over.
     */
    public static final class ContentState {
        private ConcurrentHashMap<String, Long> imageTimestampMap = new ConcurrentHashMap<>();
        private ConcurrentHashMap<String, ImageCacheEntry> imageCacheDataMap = new ConcurrentHashMap<>();
        private String cdnBaseURL;

        public ConcurrentHashMap<String, Long> getImageTimestampMap() {
            return imageTimestampMap;
        }

        public ConcurrentHashMap<String, ImageCacheEntry> getImageCacheDataMap() {
            return imageCacheDataMap;
        }

        public String getCdnBaseURL() {
            return cdnBaseURL;
        }

        public void setCdnBaseURL(String cdnBaseURL) {
            this.cdnBaseURL = cdnBaseURL;
        }
    }

    /**
     * Shared freshness window of 25 hours, 1000 × 60 × 60 × 25 = 90,000,000 ms. It limits how long
     * a signature is reused and how long a failed image stays marked. Seven windows (175 hours) is
     * the cleanup cutoff.
     */
    private static final long TTL_MILLIS = 1000L * 60 * 60 * 25; // 25 hours


    public String getCdnBaseUrl() {
        return state.getCdnBaseURL();
    }

    public void setCdnBaseUrl(String cdnBaseUrl) {
        state.setCdnBaseURL(cdnBaseUrl);
        saveStateToPersistence();
    }

    private ObjectKey createImageSignature(String imageUrl) {
        long currentTime = System.currentTimeMillis();
        // Only the in-memory map is updated here. The timestamp is persisted only when a later
        // call saves the state.
        state.getImageTimestampMap().put(imageUrl, currentTime);
        return new ObjectKey(currentTime);
    }

    @Override
    protected ContentState getStateInstance() {
        return new ContentState();
    }

    @Override
    protected Boolean useEncryptedSharedPreferences() {
        return false;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Returns a past creation timestamp if it is still considered fresh and its cache entry is
     * not stale, otherwise a newly generated one for now.
     *
     * @param url The logic here relies on the URL as the ID
     *
     * @return ImageSignature with timestamp that either matches a recently downloaded image, or
     * newly generated for now.
     */
    public ObjectKey getImageSignature(String url) {
        // A null URL gets a fresh signature on every call, and nothing is recorded for it.
        if (url == null) {
            return new ObjectKey(System.currentTimeMillis());
        }

        final Long timestampMillis = state.getImageTimestampMap().get(url);

        // A stored timestamp is reused only while it is younger than the window. One recorded at
        // time T is returned until T + 90,000,000 ms, after which a new one replaces it.
        if (timestampMillis == null || timestampMillis < (System.currentTimeMillis() - TTL_MILLIS)) {
            return createImageSignature(url);
        }

        ImageCacheEntry imageCacheEntry = state.getImageCacheDataMap().get(url);
        // A missing cache entry does not force a new signature; only an entry that reports itself
        // stale does.
        if (imageCacheEntry != null && imageCacheEntry.isStale()) {
            return createImageSignature(url);
        }

        return (new ObjectKey(timestampMillis));
    }

    /**
     * Is this image known to be failed?
     *
     * @param url The image URL
     *
     * @return True if the image is known to be failed, false if not known to be failed
     */
    public boolean imageIsKnownFailure(String url) {
        // A null URL is reported as a known failure.
        if (url == null) {
            return true;
        }

        ImageCacheEntry imageCacheEntry = state.getImageCacheDataMap().get(url);
        return imageCacheEntry != null && !imageCacheEntry.isFailure() && !imageCacheEntry.isStale();
    }

    public void setFailedImageExpiration(@NonNull String url) {
        // A failed image stays marked for 25 hours from now. Cleanup drops the entry once that
        // expiry is more than 175 hours in the past.
        long time = System.currentTimeMillis() + TTL_MILLIS;
        ImageCacheEntry entry = new ImageCacheEntry(time, false);
        state.getImageCacheDataMap().put(url, entry);
        saveStateToPersistence();
    }

    public void setImageExpiration(@NonNull String url, long time) {
        ImageCacheEntry entry = new ImageCacheEntry(time, true);
        state.getImageCacheDataMap().put(url, entry);
        saveStateToPersistence();
    }

    /**
     * Delete any cache info that is too old to care about.
     */
    public void cleanOldCacheEntries() {

        long now = System.currentTimeMillis();
        // Entries older than 7 × 25 = 175 hours are dropped. With now = N, the cutoff is N −
        // 630,000,000 ms.
        long oldCutoff = now - TTL_MILLIS * 7;

        // Keys come from both maps, since a URL can have a timestamp without a cache entry or the
        // reverse. Removals go to the maps, not to this set being iterated.
        Set<String> allKeys = new HashSet<>();
        allKeys.addAll(state.getImageTimestampMap().keySet());
        allKeys.addAll(state.getImageCacheDataMap().keySet());

        for (String url : allKeys) {
            Long lastDownloadTime = state.getImageTimestampMap().get(url);
            if (lastDownloadTime != null && lastDownloadTime < oldCutoff) {
                state.getImageTimestampMap().remove(url);
            }

            ImageCacheEntry imageCacheEntry = state.getImageCacheDataMap().get(url);
            if (imageCacheEntry != null && imageCacheEntry.getExpiryTime() < oldCutoff) {
                state.getImageCacheDataMap().remove(url);
            }
        }
        saveStateToPersistence();
    }

    public void clearCache() {
        state.getImageTimestampMap().clear();
        state.getImageCacheDataMap().clear();
        saveStateToPersistence();
    }

    @Override
    protected String getStateKey() {
        return "ImageUrlState";
    }
}
