/*
 * Static setter that writes a ServerButler straight into a GetServerTimeTasker's injected field,
 * with no null check.
 */
package com.norsarel.ao.core.control.tasker.time.impl;

import com.norsarel.ao.core.control.butler.impl.ServerButler;

import dagger.MembersInjector;

public abstract class GetServerTimeTasker_MembersInjector implements MembersInjector {
    public static void injectServerButler(GetServerTimeTasker getServerTimeTasker, ServerButler serverButler) {
        getServerTimeTasker.serverButler = serverButler;
    }
}
