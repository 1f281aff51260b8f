package com.norsarel.ao.core.control.tasker.messages;

import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.site.FavoriteSite;

/**
 * Push messaging (Urban Airship): registering the device, the customer's notification choices and the tags that target messages at them.
 */
public interface IMessagesTasker {

    void deregisterDeviceForPush();

    boolean isAirshipFlying();

    boolean isInAppNotificationEnabled();

    boolean isUserNotificationEnabled();

    void registerDeviceForPush();

    void removeFavoriteSiteTag(FavoriteSite favoriteSite);

    void setFavoriteSiteTag(FavoriteSite favoriteSite);

    void setInAppNotification(boolean enable);

    void setLoyaltyEnrollmentTag(boolean isEnrolled);

    void setUserNotification(boolean enable);

    void updateAccountInfo(Customer customer);
}

