/*
 * Two static setters that assign the colors manager and the context directly into a
 * BaseNavigationManager's fields, with no null check; the class is never instantiated here.
 */
package com.norsarel.ao.core.ui.base.activity;

import android.content.Context;

import dagger.MembersInjector;

import colors.ColorsManager;

public abstract class BaseNavigationManager_MembersInjector implements MembersInjector<BaseNavigationManager> {
  public static void injectColorsManager(BaseNavigationManager instance,
      ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }

  public static void injectContext(BaseNavigationManager instance, Context context) {
    instance.context = context;
  }
}
