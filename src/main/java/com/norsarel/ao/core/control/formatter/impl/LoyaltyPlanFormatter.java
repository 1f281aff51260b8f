package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Formats reward expirations for the loyalty plan screen. Rewards expiring today or tomorrow get
 * the localized "today"/"tomorrow" texts, which the screen compares against to highlight them.
 */
public class LoyaltyPlanFormatter implements ILoyaltyPlanFormatter {

    @Inject
    protected IStringsManager stringsManager;

    @Inject
    protected TimeFormatter timeFormatter;

    public LoyaltyPlanFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public String getRewardExpirationDateString(Calendar rewardExpiration) {
        if (rewardExpiration == null) {
            return "";
        }
        if (timeFormatter.isToday(rewardExpiration)) {
            return stringsManager.get(R.string.rewardExpiresToday);
        }
        if (timeFormatter.isTomorrow(rewardExpiration)) {
            return stringsManager.get(R.string.rewardExpiresTomorrow);
        }
        return timeFormatter.getFormattedSlashyDateOnly(rewardExpiration);
    }
}
