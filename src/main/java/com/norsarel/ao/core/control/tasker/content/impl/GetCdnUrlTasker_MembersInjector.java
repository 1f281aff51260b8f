/*
 * Single static setter in the Dagger MembersInjector style that writes the given ContentButler
 * into GetCdnUrlTasker's public contentButler field, which getContentButler then checks for null.
 */
package com.norsarel.ao.core.control.tasker.content.impl;

import com.norsarel.ao.core.control.butler.impl.ContentButler;

import dagger.MembersInjector;

public abstract class GetCdnUrlTasker_MembersInjector implements MembersInjector<GetCdnUrlTasker> {
  public static void injectContentButler(GetCdnUrlTasker instance, ContentButler contentButler) {
    instance.contentButler = contentButler;
  }
}
