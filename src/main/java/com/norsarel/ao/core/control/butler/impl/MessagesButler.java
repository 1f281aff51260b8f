/*
 * Keeps the selected message id and the unread card count in a small state object that BaseButler
 * stores under "MessagesState". Each setter changes the in-memory field and saves the state
 * straight away, while each getter reads only the in-memory field. Dependencies are filled in by
 * inject() through the app's Dagger injector. A fresh state has a null message id and an unread
 * count of 0.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMessagesButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessagesButler extends BaseButler<MessagesButler.MessagesState> implements IMessagesButler{

    /**
     * Set by MessagesButler_MembersInjector when inject() runs.
     */
    @Inject protected CoreConfiguration configuration;


    public MessagesButler(){
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessageId() {
        // Null until setMessageId has been called on this state.
        return state.selectedMessageId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getStateKey() {
        return "MessagesState";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getUnreadCardsCount() {
        return state.unreadCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMessageId(String messageId) {
        // Saving right after the assignment keeps the stored state in step with each change.
        state.selectedMessageId = messageId;
        saveStateToPersistence();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUnreadCardsCount(int unreadCount) {
        // The count is stored as given, without a range check.
        state.unreadCount = unreadCount;
        saveStateToPersistence();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean useEncryptedSharedPreferences() {
        // Tells BaseButler not to use encrypted shared preferences for this state.
        return false;
    }

    @Override
    protected MessagesState getStateInstance() {
        return new MessagesState();
    }

    /**
     * Inner class with package-private fields that the butler reads and writes directly.
     */
    class MessagesState {
        String selectedMessageId;
        int unreadCount;
    }
}
