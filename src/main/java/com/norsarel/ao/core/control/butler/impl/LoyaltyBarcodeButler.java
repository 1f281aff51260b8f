/*
 * Holds two in-memory LruCaches, each storing a single barcode bitmap under its own fixed key. The
 * caches exist only after initializeBarcodeMemoryCache runs, so until then both getters return
 * null and both setters drop their bitmap.
 */
package com.norsarel.ao.core.control.butler.impl;

import android.graphics.Bitmap;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LruCache;

public final class LoyaltyBarcodeButler {

	private LruCache clutchLoyaltyBarcodeMemCache;

	private LruCache alohaLoyaltyBarcodeMemCache;

	/**
	 * The division by 1024 is done on the long before the cast; a maxMemory of 268435456 gives
	 * 262144, then 32768.
	 */
	private final int getCacheSize() {
		// use 1/8th of the available memory for this memory cache
		return (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
	}

	/**
	 * Empties the caches but keeps them allocated, so the setters still store bitmaps afterwards.
	 */
	public final void clearLoyaltyBarcodeMemCache() {
		if (alohaLoyaltyBarcodeMemCache != null) {
			alohaLoyaltyBarcodeMemCache.evictAll();
		}
		if (clutchLoyaltyBarcodeMemCache != null) {
			clutchLoyaltyBarcodeMemCache.evictAll();
		}
	}

	public final Bitmap getClutchLoyaltyBarCodeFromMemCache() {
		Bitmap bitmap = null;
		if (clutchLoyaltyBarcodeMemCache != null) {
			// A missing key makes get return null, so the result is the cached bitmap or null.
			if (!((bitmap = (Bitmap) clutchLoyaltyBarcodeMemCache.get("clutch_barcode_key")) != null)) {
				bitmap = null;
			}
		}
		return bitmap;
	}

	public final Bitmap getLoyaltyBarCodeFromMemCache() {
		Bitmap bitmap = null;
		if (alohaLoyaltyBarcodeMemCache != null) {
			if (!((bitmap = (Bitmap) alohaLoyaltyBarcodeMemCache.get("aloha_barcode_key")) != null)) {
				bitmap = null;
			}
		}
		return bitmap;
	}

	/**
	 * Creates only a cache that is still null, so repeated calls keep existing entries.
	 */
	public final void initializeBarcodeMemoryCache() {
		if (alohaLoyaltyBarcodeMemCache == null) {
			alohaLoyaltyBarcodeMemCache = (new LruCache<String, Bitmap>(getCacheSize()) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					Intrinsics.checkNotNullParameter(key, "key");
					Intrinsics.checkNotNullParameter(bitmap, "bitmap");
					// Each entry counts as zero toward the size limit set by getCacheSize.
					return 0;
				}
			});
		}
		if (clutchLoyaltyBarcodeMemCache == null) {
			clutchLoyaltyBarcodeMemCache = (new LruCache<String, Bitmap>(getCacheSize()) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					Intrinsics.checkNotNullParameter(key, "key");
					Intrinsics.checkNotNullParameter(bitmap, "bitmap");
					return 0;
				}
			});
		}
	}

	public final void setClutchLoyaltyBarcodeMemCache(Bitmap bitmap) {
        if (bitmap != null) {
            LruCache cache = clutchLoyaltyBarcodeMemCache;
			if (cache != null) {
                String key = "clutch_barcode_key";
                // Storing under the fixed key replaces any earlier bitmap; a null bitmap is
                // ignored rather than stored.
                Bitmap previous = (Bitmap) cache.put(key, bitmap);
			}
		}
	}

	public final void setLoyaltyBarcodeMemCache(Bitmap bitmap) {
        if (bitmap != null) {
            LruCache cache = alohaLoyaltyBarcodeMemCache;
			if (cache != null) {
                String key = "aloha_barcode_key";
                Bitmap previous = (Bitmap) cache.put(key, bitmap);
			}
		}
	}

	public LoyaltyBarcodeButler() {
		EngageDaggerManager.getInjector().inject(this);
	}
}
