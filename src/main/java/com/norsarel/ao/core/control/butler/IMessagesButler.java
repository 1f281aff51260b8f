package com.norsarel.ao.core.control.butler;

/**
 * The last message id and the count of unread message cards.
 */
public interface IMessagesButler {

    String getMessageId();

    int getUnreadCardsCount();

    void setMessageId(String messageId);

    void setUnreadCardsCount(int unreadCount);
}

