package messages;

import com.norsarel.ao.core.app.bus.event.DrawerUpdateEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMessagesButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * Base of the message-center page. The core app has no message center (UiModule gives none); an
 * app that has one supplies its page through a UiModule subclass. Each time the page shows, the
 * unread count it reports is stored and the drawer refreshes its badge.
 */
public abstract class MessagesViewFragment extends BasePageFragment {

    protected IMessagesButler messagesButler;

    /**
     * How many of the page's messages are unread.
     */
    protected abstract int countUnreadMessages();

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        messagesButler.setUnreadCardsCount(countUnreadMessages());
        eventBus.post(new DrawerUpdateEvent());
    }
}
