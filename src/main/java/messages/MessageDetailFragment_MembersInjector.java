package messages;

import com.norsarel.ao.core.control.butler.IMessagesButler;

/**
 * Static setter for the field MessageDetailFragment adds to those of BasePageFragment.
 */
public final class MessageDetailFragment_MembersInjector {
    private MessageDetailFragment_MembersInjector() {
    }

    public static void injectMessagesButler(MessageDetailFragment instance, IMessagesButler messagesButler) {
        instance.messagesButler = messagesButler;
    }
}
