/*
 * Writes or clears a session vault in one named preferences store obtained from
 * EngageSharedPreferencesUtil. The butler keeps no state of its own: its state type is Void and
 * getStateInstance returns null. saveVault turns the base class's vault into JSON with the base
 * class's Gson, encodes it with ValueEncoder and stores it with a fixed version number.
 * clearSession wipes that same store.
 */
package com.norsarel.ao.core.control.butler.impl;

import app.security.ValueEncoder;

import util.EngageSharedPreferencesUtil;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SessionControlsButler extends BaseButler<Void> {
   @Inject
   public EngageSharedPreferencesUtil engageSharedPreferencesUtil;

   @Override
   protected Void getStateInstance() {
      return null;
   }

   @Override
   protected String getStateKey() {
      return "SessionControlState";
   }

   @Override
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   public final void clearSession() {
      // Clears every key in that store, including vault_state and vault_version written by
      // saveVault.
      this.getEngageSharedPreferencesUtil()
         .getEditor("Z3IXROeTDcn9b5dZx13bsX2WJcZWsyaVeArNff35")
         .clear()
         .apply();
   }

   public final void saveVault() {
      // The encoding key is the value of app.getAppInstanceId(), not a fixed string.
      String encodedState = ValueEncoder.encode(this.getGsonWithCalendarSerializer().toJson(this.vault), app.getAppInstanceId());
      this.getEngageSharedPreferencesUtil()
         .getEditor("Z3IXROeTDcn9b5dZx13bsX2WJcZWsyaVeArNff35")
         .putString("vault_state", encodedState)
         .putInt("vault_version", 11)
         .apply();
   }

   public final EngageSharedPreferencesUtil getEngageSharedPreferencesUtil() {
      EngageSharedPreferencesUtil engageSharedPreferencesUtil = this.engageSharedPreferencesUtil;
      // Intrinsics throws when injection has not run, so the null return is never reached.
      if (engageSharedPreferencesUtil != null) {
         return engageSharedPreferencesUtil;
      } else {
         Intrinsics.throwUninitializedProperty("engageSharedPreferencesUtil");
         return null;
      }
   }
}
