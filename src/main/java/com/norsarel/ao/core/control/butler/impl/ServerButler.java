/*
 * Holds the server base URI and the last server time in a ServerState kept by the base class,
 * saving after each change. setBaseUri normalises its input before storing it. getBaseUri and
 * getServerTimeZone fall back to CoreConfiguration when the stored value is blank or absent, and
 * getBaseUri also saves the fallback. The configuration field is filled by inject() through the
 * EngageDaggerManager injector.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public final class ServerButler extends BaseButler<ServerButler.ServerState> {
   @Inject
   public CoreConfiguration configuration;

   @Override
   protected ServerButler.ServerState getStateInstance() {
      return new ServerButler.ServerState();
   }

   @Override
   protected String getStateKey() {
      // Key returned to the base class for this state.
      return "ServerState";
   }

   @Override
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   public final CoreConfiguration getConfiguration() {
      // Intrinsics throws when injection has not run, so the null return is never reached.
      CoreConfiguration configuration = this.configuration;
      if (configuration != null) {
         return configuration;
      } else {
         Intrinsics.throwUninitializedProperty("configuration");
         return null;
      }
   }

   public final void setBaseUri(String baseUri) {
      Intrinsics.checkNotNullParameter(baseUri, "baseUri");
      // An empty string clears the stored URI instead of storing it.
      if (baseUri.length() > 0) {
         String newBaseUri = baseUri;
         if (!StringsKt.startsWith(baseUri, "http", false)) {
            newBaseUri = "https://" + baseUri;
         }

         // Adds a trailing slash only when one is missing, so a value already ending in / is kept
         // unchanged.
         if (newBaseUri.charAt(StringsKt.getLastIndex(newBaseUri)) != '/') {
            newBaseUri = newBaseUri + "/";
         }

         this.state.setBaseUri(newBaseUri);
         this.saveStateToPersistence();
      } else {
         this.clearBaseUri();
      }

   }

   public final void clearBaseUri() {
      this.state.setBaseUri("");
      this.saveStateToPersistence();
   }

   public final String getBaseUri() {
      // Blank covers empty and whitespace-only values; the configured URL is then stored and
      // saved, so later calls return it without consulting configuration.
      if (StringsKt.isBlank(this.state.getBaseUri())) {
         String baseAoUrl = this.getConfiguration().getBaseAoUrl();
         this.state.setBaseUri(baseAoUrl);
         this.saveStateToPersistence();
      }

      return this.state.getBaseUri();
   }

   public final void setServerTime(Calendar serverTimeCalendar) {
      Intrinsics.checkNotNullParameter(serverTimeCalendar, "serverTimeCalendar");
      this.state.setServerTime(serverTimeCalendar);
      this.saveStateToPersistence();
   }

   public final TimeZone getServerTimeZone() {
      Calendar serverTime = this.state.getServerTime();
      TimeZone timeZone;
      // A missing server time, or one without a zone, falls back to the configured server time
      // zone.
      if (serverTime != null) {
         timeZone = serverTime.getTimeZone();
      } else {
         timeZone = null;
      }

      if (timeZone == null) {
         timeZone = this.getConfiguration().getServerTimeZone();
      }

      return timeZone;
   }

   public static final class ServerState {
      /**
       * Empty rather than null, so getBaseUri's blank check triggers the fallback on first use.
       */
      private String baseUri = "";
      private Calendar serverTime;

      public final String getBaseUri() {
         return this.baseUri;
      }

      public final void setBaseUri(String baseUri) {
         Intrinsics.checkNotNullParameter(baseUri, "<set-?>");
         this.baseUri = baseUri;
      }

      public final Calendar getServerTime() {
         return this.serverTime;
      }

      public final void setServerTime(Calendar serverTime) {
         this.serverTime = serverTime;
      }
   }
}
