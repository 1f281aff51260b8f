/*
 * One static setter assigns StoredValueActivity's fragment provider; the raw Provider parameter
 * accepts a provider of any type.
 */
package com.norsarel.ao.core.ui.storedvalue;

/**
 * Sets the @Inject fields of StoredValueActivity.
 */
public abstract class StoredValueActivity_MembersInjector implements dagger.MembersInjector<StoredValueActivity> {
    public static void injectStoredValueFragmentProvider(StoredValueActivity instance, javax.inject.Provider storedValueFragmentProvider) {
        instance.storedValueFragmentProvider = storedValueFragmentProvider;
    }
}
