package com.norsarel.ao.core.ui.menu;

import com.norsarel.ao.core.control.butler.ICartButler;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected cart butler straight into the MenuViewCartButtonWidget field.
 */
public abstract class MenuViewCartButtonWidget_MembersInjector implements MembersInjector<MenuViewCartButtonWidget> {
  public static void injectCartButler(MenuViewCartButtonWidget instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }
}
