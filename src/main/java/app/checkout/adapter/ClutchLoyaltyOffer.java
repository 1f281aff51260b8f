package app.checkout.adapter;

import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

/**
 * One reward offered in the loyalty offers list, and whether it is the one picked.
 */
public final class ClutchLoyaltyOffer {

    private boolean selected;
    private final NoloClutchReward reward;

    public ClutchLoyaltyOffer(boolean selected, NoloClutchReward reward) {
        this.selected = selected;
        this.reward = reward;
    }

    public ClutchLoyaltyOffer(NoloClutchReward reward) {
        this(false, reward);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public NoloClutchReward getReward() {
        return reward;
    }
}
