/*
 * Its single static method writes the typed DynamicUrlFragment provider into the activity's field
 * without a cast or a null check; the abstract class is never instantiated.
 */
package com.norsarel.ao.core.ui.webview;

import javax.inject.Provider;

import app.fragment.DynamicUrlFragment;
import dagger.MembersInjector;

/**
 * Dagger member-injection setter that writes DynamicUrlActivity's fragment provider field directly.
 */
public abstract class DynamicUrlActivity_MembersInjector implements MembersInjector<DynamicUrlActivity> {

    public static void injectDynamicUrlFragmentProvider(DynamicUrlActivity instance, Provider<DynamicUrlFragment> dynamicUrlFragmentProvider) {
        instance.dynamicUrlFragmentProvider = dynamicUrlFragmentProvider;
    }
}
