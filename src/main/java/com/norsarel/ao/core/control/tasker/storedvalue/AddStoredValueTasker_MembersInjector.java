/*
 * Static setters that write each butler straight into an AddStoredValueTasker's public fields, one
 * setter per field. They do no null check, so passing null leaves the tasker's getter to throw
 * later.
 */
package com.norsarel.ao.core.control.tasker.storedvalue;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;

import dagger.MembersInjector;

public abstract class AddStoredValueTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(AddStoredValueTasker addStoredValueTasker, ICustomerButler customerButler) {
        addStoredValueTasker.customerButler = customerButler;
    }

    public static void injectStoredValueButler(AddStoredValueTasker addStoredValueTasker, IStoredValueButler storedValueButler) {
        addStoredValueTasker.storedValueButler = storedValueButler;
    }
}
