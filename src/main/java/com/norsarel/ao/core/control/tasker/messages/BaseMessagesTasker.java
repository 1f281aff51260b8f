package com.norsarel.ao.core.control.tasker.messages;

import com.norsarel.ao.core.control.tasker.base.BaseTasker;

/**
 * Base of the messages taskers: a tasker (injected, with the server client at hand) that carries
 * out the IMessagesTasker calls for one messaging provider.
 */
public abstract class BaseMessagesTasker extends BaseTasker implements IMessagesTasker {
}
