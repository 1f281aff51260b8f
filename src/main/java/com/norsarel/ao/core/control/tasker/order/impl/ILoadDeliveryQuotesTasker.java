/*
 * Contract for loading delivery quotes, reporting through success and failure callbacks.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function1;

public interface ILoadDeliveryQuotesTasker {
    void loadDeliveryQuotes(Function1 onSuccess, Function1 onFailure);
}
