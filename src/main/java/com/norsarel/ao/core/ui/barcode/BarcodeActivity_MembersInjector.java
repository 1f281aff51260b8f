/*
 * One static setter stores the given provider in BarcodeActivity's barcodeMainFragmentProvider, a
 * field that must be visible within this package.
 */
package com.norsarel.ao.core.ui.barcode;

/**
 * Sets the injected fields of BarcodeActivity.
 */
public abstract class BarcodeActivity_MembersInjector implements dagger.MembersInjector<BarcodeActivity> {
    public static void injectBarcodeMainFragmentProvider(BarcodeActivity instance, javax.inject.Provider barcodeMainFragmentProvider) {
        instance.barcodeMainFragmentProvider = barcodeMainFragmentProvider;
    }
}
