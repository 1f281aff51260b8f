/*
 * Static setters in the Dagger MembersInjector style for GetAvailableFilesTasker, one for the
 * ContentButler and one for the AvailableFilesButler; each writes its argument into the same-named
 * field of the given instance without a null check.
 */
package com.norsarel.ao.core.control.tasker.content.impl;

import com.norsarel.ao.core.control.butler.impl.AvailableFilesButler;
import com.norsarel.ao.core.control.butler.impl.ContentButler;

import dagger.MembersInjector;

public abstract class GetAvailableFilesTasker_MembersInjector implements MembersInjector<GetAvailableFilesTasker> {
  public static void injectContentButler(GetAvailableFilesTasker instance,
      ContentButler contentButler) {
    instance.contentButler = contentButler;
  }

  public static void injectAvailableFilesButler(GetAvailableFilesTasker instance,
      AvailableFilesButler availableFilesButler) {
    instance.availableFilesButler = availableFilesButler;
  }
}
