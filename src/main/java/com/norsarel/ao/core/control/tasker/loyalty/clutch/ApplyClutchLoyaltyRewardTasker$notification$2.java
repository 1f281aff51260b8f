/*
 * Builds the error notification for a failed reward apply, as a shared no-argument function used
 * to initialize the reward-apply tasker's lazy notification field.
 */
package com.norsarel.ao.core.control.tasker.loyalty.clutch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

final class ApplyClutchLoyaltyRewardTasker$notification$2 extends Lambda implements Function0 {
    public static final ApplyClutchLoyaltyRewardTasker$notification$2 INSTANCE = new ApplyClutchLoyaltyRewardTasker$notification$2();

    ApplyClutchLoyaltyRewardTasker$notification$2() {
        super(0);
    }

    @Override
    public final Notification invoke() {
        // Message and header both come from string resources, so the text follows the device
        // locale.
        return Notification.buildFromStringResource(R.string.applyRewardErrorMessage).setHeaderStringResource(R.string.applyRewardErrorHeader).build();
    }
}
