/*
 * Static setters that Dagger members injection uses to write UpsellButler's two injected fields;
 * each assigns one field directly, so those fields cannot be private.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;

import dagger.MembersInjector;

public abstract class UpsellButler_MembersInjector implements MembersInjector<UpsellButler> {
    public static void injectCartButler(UpsellButler instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectMenuButler(UpsellButler instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }
}
