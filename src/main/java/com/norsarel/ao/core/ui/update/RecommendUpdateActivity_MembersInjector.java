package com.norsarel.ao.core.ui.update;

import app.nav.NavigationMapper;
import dagger.MembersInjector;

/**
 * Static helper that assigns a NavigationMapper straight into RecommendUpdateActivity's
 * package-private tracker field.
 */
public abstract class RecommendUpdateActivity_MembersInjector implements MembersInjector {
  public static void injectTracker(RecommendUpdateActivity instance, NavigationMapper tracker) {
    instance.tracker = tracker;
  }
}
