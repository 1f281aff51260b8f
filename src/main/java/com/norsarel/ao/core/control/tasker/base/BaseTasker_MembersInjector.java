/*
 * Static setters for Dagger's MembersInjector contract on BaseTasker. Each one writes its argument
 * straight into the matching protected field of the given instance, with no checks, so a null
 * argument leaves that field null.
 */
package com.norsarel.ao.core.control.tasker.base;

import android.content.Context;

import engageapi.EngageApiDirector;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.analytics.EngageEventAnalytics;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class BaseTasker_MembersInjector implements MembersInjector<BaseTasker> {
  public static void injectContext(BaseTasker instance, Context context) {
    instance.context = context;
  }

  public static void injectEngageApiDirector(BaseTasker instance,
      EngageApiDirector engageApiDirector) {
    instance.engageApiDirector = engageApiDirector;
  }

  public static void injectEventBus(BaseTasker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The field is named firebaseEventAnalytics but holds an EngageEventAnalytics;
   * EngageCallbackHandler reads it to record failures.
   */
  public static void injectFirebaseEventAnalytics(BaseTasker instance,
      EngageEventAnalytics firebaseEventAnalytics) {
    instance.firebaseEventAnalytics = firebaseEventAnalytics;
  }

  public static void injectStringsManager(BaseTasker instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
