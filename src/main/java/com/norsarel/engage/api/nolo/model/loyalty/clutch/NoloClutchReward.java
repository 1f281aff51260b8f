/*
 * One Clutch reward: its promotion id and a description given as a list of key and value pairs,
 * both read-only.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.util.List;

public class NoloClutchReward {
    private String promotionId;
    private List<NoloClutchLocalizedKeyValue> description;

    public NoloClutchReward() {
    }

    public String getPromotionId() {
        return promotionId;
    }

    public List<NoloClutchLocalizedKeyValue> getDescription() {
        return description;
    }
}
