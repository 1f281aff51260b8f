/*
 * Lists the Clutch loyalty rewards held by the order butler and lets the user apply one of them to
 * the order. onCreate builds the offer list and marks the reward whose promotion id matches the
 * current selection. onViewCreated passes that same list to the adapter, so onCreate must run
 * first. Pressing the right button sends the adapter's selected reward to the apply tasker, along
 * with the stored coupon code and bankable amount. On success the reward is written into the
 * selected data and the screen goes back. Injected fields are read through getters that throw if
 * injection has not run.
 */
package app.checkout.review;

import com.norsarel.ao.core.R;
import app.ui.binding.ButtonListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.checkout.adapter.ClutchLoyaltyOffer;
import app.checkout.adapter.ClutchLoyaltyOffersAdapter;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import java.util.LinkedList;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows available Clutch Loyalty offers
 */
public final class ClutchLoyaltyOffersFragment extends BaseViewBindingPageFragment<ButtonListBinding> {

    /**
     * Supplies both the available offers and the shared ClutchLoyaltySelectedData; set by inject()
     * and read through getOrderButler().
     */
    @Inject
    public IOrderButler orderButler;

    /**
     * Performs the apply request; its callbacks drive the button state and the navigation back.
     */
    @Inject
    public ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker;

    /**
     * Built in onCreate and handed to the adapter in onViewCreated, so the adapter sees the
     * entries exactly as onCreate marked them.
     */
    private LinkedList<ClutchLoyaltyOffer> offers;
    /**
     * Kept as a field so both click listeners can ask it for the current selection.
     */
    private ClutchLoyaltyOffersAdapter clutchLoyaltyOffersAdapter;

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.clutch_loyalty_offers_label);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        // The binding stored here is what getFragBinding() returns in onViewCreated.
        setFragBinding(ButtonListBinding.inflate(inflater));
    }

    @Override
    protected void inject() {
        // Must run before any getter is used, or the getters throw.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt on every onCreate, so a recreated fragment reflects the butler's current
        // selection rather than a stale list.
        offers = new LinkedList<>();

        // the offer already chosen is marked as selected
        for (NoloClutchReward reward : getOrderButler().getAvailableClutchLoyaltyOffers()) {
            // May be null when nothing has been chosen yet; in that case every reward is added
            // unselected.
            NoloClutchReward offer = getOrderButler().getClutchLoyaltySelectedData().getOffer();
            // Objects.equals treats two null promotion ids as equal, so a selected offer with a
            // null id marks every reward whose id is also null.
            if (offer != null && Objects.equals(offer.getPromotionId(), reward.getPromotionId())) {
                offers.add(new ClutchLoyaltyOffer(true, reward));
            } else {
                offers.add(new ClutchLoyaltyOffer(reward));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButtonListBinding fragBinding = getFragBinding();
        // Without a binding, no adapter or listeners are attached and the list stays empty.
        if (fragBinding != null) {
            clutchLoyaltyOffersAdapter = new ClutchLoyaltyOffersAdapter(offers);
            fragBinding.listView.setAdapter(clutchLoyaltyOffersAdapter);
            fragBinding.listView.setOnItemClickListener((adapterView, view1, i, l) -> {
                // State 0 when the adapter reports a selection, 1 when it does not.
                fragBinding.buttonBlock.setButtonRightState(
                        !clutchLoyaltyOffersAdapter.hasSelection() ? 1 : 0);
            });
            final ClutchLoyaltyOffersFragment fragment = this;
            final ButtonBlock buttonBlock = fragBinding.buttonBlock;
            buttonBlock.setRightOnClickListener(view1 -> {
                // Null when nothing is selected; the promotion id argument then becomes the empty
                // string.
                final NoloClutchReward reward = clutchLoyaltyOffersAdapter.getSelectedReward();
                // The spinner stays until the third callback below puts the button back into the
                // enabled state.
                buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
                // Captured once before the request; the success callback mutates this same object.
                ClutchLoyaltySelectedData selectedData = fragment.getOrderButler().getClutchLoyaltySelectedData();
                // Arguments are coupon code, promotion id, and bankable amount. The three lambdas
                // handle success, notification, and re-enabling the button.
                fragment.getApplyClutchLoyaltyRewardTasker().applyReward(selectedData.getCouponCode(), reward != null && reward.getPromotionId() != null ? reward.getPromotionId() : "", selectedData.getBankableDollarsAmount(),
                        () -> {
                            IOrderButler orderButler1 = fragment.getOrderButler();
                            ClutchLoyaltySelectedData data = selectedData;
                            // The reward is set on the captured object and then stored back
                            // through the setter, so the butler holds the updated selection.
                            data.setOffer(reward);
                            orderButler1.setClutchLoyaltySelectedData(data);
                            // Goes back only after the selection is stored, so the previous screen
                            // reads the new offer.
                            ClutchLoyaltyOffersFragment.this.systemOnBackPressed();
                            return Unit.INSTANCE;
                        },
                        notification -> {
                            // Only shows the notification; the button state is changed only by the
                            // third callback.
                            fragment.showNotification(notification);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                            return Unit.INSTANCE;
                        }
                );
            });
        }
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * Lateinit-style access: Intrinsics throws UninitializedPropertyAccessException naming the
     * field, so the trailing return null is never reached.
     */
    public final ApplyClutchLoyaltyRewardTasker getApplyClutchLoyaltyRewardTasker() {
        ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker = this.applyClutchLoyaltyRewardTasker;
        if (applyClutchLoyaltyRewardTasker != null) {
            return applyClutchLoyaltyRewardTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applyClutchLoyaltyRewardTasker");
        return null;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }
}
