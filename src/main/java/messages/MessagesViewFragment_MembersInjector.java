package messages;

import com.norsarel.ao.core.control.butler.IMessagesButler;

/**
 * Static setter for the field MessagesViewFragment adds to those of BasePageFragment.
 */
public final class MessagesViewFragment_MembersInjector {
    private MessagesViewFragment_MembersInjector() {
    }

    public static void injectMessagesButler(MessagesViewFragment instance, IMessagesButler messagesButler) {
        instance.messagesButler = messagesButler;
    }
}
