/*
 * Static setters, one for each injected BaseButler field, that assign the given object directly;
 * being in the same package lets them reach the protected fields.
 */
package com.norsarel.ao.core.control.butler.base;

import util.EngageSharedPreferencesUtil;

import android.content.Context;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.storage.Vault;

import dagger.MembersInjector;

public abstract class BaseButler_MembersInjector<T> implements MembersInjector {

  public static <T> void injectContext(BaseButler<T> instance, Context context) {
    instance.context = context;
  }

  public static <T> void injectApp(BaseButler<T> instance, EngageApplication app) {
    instance.app = app;
  }

  public static <T> void injectVault(BaseButler<T> instance, Vault vault) {
    instance.vault = vault;
  }

  public static <T> void injectSharedPreferencesUtil(BaseButler<T> instance,
      EngageSharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
