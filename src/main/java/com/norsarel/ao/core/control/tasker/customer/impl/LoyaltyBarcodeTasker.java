/*
 * getClutchLoyaltyBarcode returns the cached bitmap when the barcode butler holds one. Otherwise
 * it reads the loyalty number from the customer butler, has drawBarcode render it, stores the
 * result in the cache and hands it to onResult. onResult runs on the calling thread in every
 * branch. A null result is cached too, so the next call finds no bitmap and tries again.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the barcode of the customer's Clutch loyalty number (Code 128), keeping it in the barcode
 * butler's memory cache so it is drawn once per session.
 */
public class LoyaltyBarcodeTasker extends BaseTasker {

    /**
     * Requested size in pixels; the bitmap takes the matrix's own width and height, which the
     * encoder may set differently.
     */
    private static final int BARCODE_WIDTH = 600;

    private static final int BARCODE_HEIGHT = 200;

    @Inject
    protected ICustomerButler customerButler;

    @Inject
    protected LoyaltyBarcodeButler loyaltyBarcodeButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * onResult gets null when the customer has no Clutch loyalty number or it cannot be drawn.
     */
    public void getClutchLoyaltyBarcode(Function1<? super Bitmap, Unit> onResult) {
        loyaltyBarcodeButler.initializeBarcodeMemoryCache();
        Bitmap cached = loyaltyBarcodeButler.getClutchLoyaltyBarCodeFromMemCache();
        if (cached != null) {
            onResult.invoke(cached);
            return;
        }
        String loyaltyNumber = customerButler.getClutchLoyaltyNumber();
        // A null or empty number skips the encoder and yields null.
        Bitmap barcode = loyaltyNumber != null && !loyaltyNumber.isEmpty() ? drawBarcode(loyaltyNumber) : null;
        loyaltyBarcodeButler.setClutchLoyaltyBarcodeMemCache(barcode);
        onResult.invoke(barcode);
    }

    private static Bitmap drawBarcode(String contents) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major pixels at index y * width + x; a 600 × 200 matrix gives 120,000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Contents the encoder rejects give null, which reaches onResult the same way as a
            // missing number.
            return null;
        }
    }
}
