package app.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLocalizedKeyValue;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import java.util.List;

/**
 * The loyalty offers a customer can apply to the order, at most one picked. A tap on a row picks
 * its offer, or drops it when it was picked, and is then passed on to the list's item click
 * listener.
 */
public final class ClutchLoyaltyOffersAdapter extends BaseAdapter {

    private final List<ClutchLoyaltyOffer> offers;

    public ClutchLoyaltyOffersAdapter(List<ClutchLoyaltyOffer> offers) {
        this.offers = offers;
    }

    public boolean hasSelection() {
        return getSelectedReward() != null;
    }

    /**
     * The picked offer's reward, or null.
     */
    public NoloClutchReward getSelectedReward() {
        for (ClutchLoyaltyOffer offer : offers) {
            if (offer.isSelected()) {
                return offer.getReward();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public ClutchLoyaltyOffer getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clutch_loyalty_offer, parent, false);
        ClutchLoyaltyOffer offer = getItem(position);
        ((CheckBox) view.findViewById(R.id.clutch_offer_check)).setChecked(offer.isSelected());
        ((TextView) view.findViewById(R.id.clutch_offer_description)).setText(getDescription(offer.getReward()));
        view.setOnClickListener(v -> {
            select(position);
            if (parent instanceof AdapterView) {
                ((AdapterView<?>) parent).performItemClick(view, position, getItemId(position));
            }
        });
        return view;
    }

    private void select(int position) {
        boolean wasSelected = offers.get(position).isSelected();
        for (ClutchLoyaltyOffer offer : offers) {
            offer.setSelected(false);
        }
        offers.get(position).setSelected(!wasSelected);
        notifyDataSetChanged();
    }

    // The first localized description, as the payment screen shows it.
    private static String getDescription(NoloClutchReward reward) {
        List<NoloClutchLocalizedKeyValue> description = reward.getDescription();
        if (description == null || description.isEmpty() || description.get(0) == null) {
            return null;
        }
        return description.get(0).getValue();
    }
}
