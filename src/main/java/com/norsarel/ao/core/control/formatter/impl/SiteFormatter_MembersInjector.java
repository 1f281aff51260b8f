/*
 * Static setters assign a TimeFormatter and an IStringsManager to a SiteFormatter's protected
 * fields. SiteFormatter reads these fields directly, with no getter that checks them for null.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class SiteFormatter_MembersInjector implements MembersInjector<SiteFormatter> {
  public static void injectTimeFormatter(SiteFormatter instance,
      TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectStringsManager(SiteFormatter instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
