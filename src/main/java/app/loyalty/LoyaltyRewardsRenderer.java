/*
 * Renders a loyalty summary into a LinearLayout supplied by the caller: a comp balance row when
 * the balance is above zero, then one row per available reward, each inflated from the same item
 * layout. refresh() is the entry point. Each call rebuilds the container from the loyalty butler's
 * current data and switches between the container and the empty view. Dependencies are injected in
 * the constructor before any field is used. The activity supplies the inflater, colors, assets and
 * strings.
 */
package app.loyalty;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.AvailableFilesButler;
import com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyAvailableReward;

import java.util.List;

import javax.inject.Inject;

import images.ImageLoader;

import com.norsarel.ao.core.R;

/**
 * Fills a container with the comp balance and the available loyalty rewards,
 * or shows the empty view when there are none.
 */
public class LoyaltyRewardsRenderer {

    @Inject
    protected ILoyaltyPlanFormatter loyaltyPlanFormatter;

    @Inject
    protected ILoyaltyButler loyaltyButler;

    @Inject
    protected MoneyFormatter moneyFormatter;

    @Inject
    protected IStringsManager stringsManager;

    @Inject
    protected AvailableFilesButler availableFilesButler;

    @Inject
    protected ImageLoader imageLoader;

    /**
     * The caller owns these views; this class only clears them, fills them and shows or hides
     * them.
     */
    private final Activity activity;
    private final LayoutInflater layoutInflater;
    private final LinearLayout container;
    private final CustomTextView emptyView;

    LoyaltyRewardsRenderer(Activity activity, LinearLayout container, CustomTextView emptyView) {
        // Injection runs first, so the @Inject fields are set before any render method can use
        // them.
        EngageDaggerManager.getInjector().inject(this);
        this.activity = activity;
        this.layoutInflater = activity.getLayoutInflater();
        this.container = container;
        this.emptyView = emptyView;
    }

    private void addBalanceRow(Money balance) {
        View card = layoutInflater.inflate(R.layout.loyaltyRewardItem, container, false);
        TextView topMsg = (CustomTextView) card.findViewById(R.id.rewardTitle);
        TextView botMsg = (CustomTextView) card.findViewById(R.id.rewardSubtitle);
        topMsg.setText(stringsManager.get(R.string.compBalanceFormat, moneyFormatter.format(balance)));
        botMsg.setVisibility(View.GONE);
        ImageView img = card.findViewById(R.id.rewardImage);
        // The balance image is loaded only when availableFilesButler returns a non-empty file name
        // for it. Otherwise the image view is hidden in that row.
        if (!availableFilesButler.getFileName(1, getBalanceImageName(), false).isEmpty()) {
            imageLoader.load(ImageLoadConfig.newBuilder(img)
                    .setImageName(getBalanceImageName())
                    .setPlaceholderDrawableResourceId(R.drawable.rewardPlaceholder)
                    .build());
        } else {
            img.setVisibility(View.GONE);
        }
        container.addView(card);
    }

    private void addRewardRow(LoyaltyAvailableReward reward, boolean hasImages) {
        View card = layoutInflater.inflate(R.layout.loyaltyRewardItem, container, false);
        ImageView img = card.findViewById(R.id.rewardImage);
        TextView topMsg = (CustomTextView) card.findViewById(R.id.rewardTitle);
        TextView botMsg = (CustomTextView) card.findViewById(R.id.rewardSubtitle);
        topMsg.setText(reward.getRewardName());
        // An empty expiration string means there is no date to show, so the subtitle is hidden.
        String expDate = loyaltyPlanFormatter.getRewardExpirationDateString(reward.getRewardExpiration());
        if (!expDate.isEmpty()){
            botMsg.setText(expDate);
            // Expiry counts as soon only when the string exactly matches the localized "today" or
            // "tomorrow" string. Those rows get the highlight color and bold style; all others get
            // the default color and normal style.
            boolean soon = expDate.equals(stringsManager.get(R.string.rewardExpiresToday)) ||
                    expDate.equals(stringsManager.get(R.string.rewardExpiresTomorrow));
            int fontColor = soon ? R.color.rewardExpirationHighlight : R.color.rewardExpirationDefault;
            int fontStyle = soon ? Typeface.BOLD : Typeface.NORMAL;
            botMsg.setTextColor(ContextCompat.getColor(activity, fontColor));
            try {
                botMsg.setTypeface(
                        Typeface.createFromAsset(
                                activity.getAssets(),
                                activity.getResources().getString(R.string.fontPath)),
                        fontStyle);
            } catch (Exception e) {
                // fall back on system if font file is missing
                botMsg.setTypeface(null, fontStyle);
            }
        } else {
            botMsg.setVisibility(View.GONE);
        }
        // hasImages is computed once for the whole list, so either every visible reward image is
        // attempted or none is. With three rewards where only one tier has a small-image name, all
        // three rows load, and the other two pass an empty name with the backup name set.
        if (img.getVisibility() == View.VISIBLE && hasImages) {
            String imageName = loyaltyButler.getBonusPlanAttribute(reward.getTierID(), "RewardEligibleSmallImage");
            imageLoader.load(ImageLoadConfig.newBuilder(img)
                    .setImageName(imageName)
                    .setBackupImageName(activity.getString(R.string.rewardBackupImageName))
                    .nameIncludesImageFileFormat()
                    .setPlaceholderDrawableResourceId(R.drawable.rewardPlaceholder)
                    .build());
        } else {
            img.setVisibility(View.GONE);
        }
        container.addView(card);
    }

    private String getBalanceImageName() {
        return activity.getString(R.string.compBalanceImageName);
    }

    /**
     * Returns true at the first reward whose tier has a non-empty small-image attribute, and false
     * for an empty list.
     */
    private boolean hasRewardImages(List<LoyaltyAvailableReward> rewards) {
        for (LoyaltyAvailableReward reward : rewards) {
            if (!loyaltyButler.getBonusPlanAttribute(reward.getTierID(), "RewardEligibleSmallImage").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    void refresh() {
        // Clearing first stops repeated refreshes from stacking duplicate rows.
        container.removeAllViews();
        Money balance = loyaltyButler.getDynamicCompBalance();
        List<LoyaltyAvailableReward> rewards = loyaltyButler.getAvailableRewards();
        // A zero balance counts as no balance, so a zero balance with no rewards shows only the
        // empty view.
        boolean hasBalance = balance.isGreaterThanZero();
        boolean hasRewards = !rewards.isEmpty();
        if (hasBalance || hasRewards) {
            boolean hasImages = hasRewardImages(rewards);
            if (hasBalance) {
                // The balance row always comes before the reward rows, which keep the butler's
                // list order.
                addBalanceRow(loyaltyButler.getDynamicCompBalance());
            }
            if (hasRewards) {
                for (LoyaltyAvailableReward reward : rewards) {
                    addRewardRow(reward, hasImages);
                }
            }
            emptyView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
