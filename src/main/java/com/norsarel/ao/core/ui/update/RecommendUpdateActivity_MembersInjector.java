package com.norsarel.ao.core.ui.update;

import navigation.NavigationMapper;

public abstract class RecommendUpdateActivity_MembersInjector implements m8.a_2 {
  /**
   * Writes the package-private tracker field directly, so that field cannot become private.
   */
  public static void injectTracker(RecommendUpdateActivity instance, NavigationMapper tracker) {
    instance.tracker = tracker;
  }
}
