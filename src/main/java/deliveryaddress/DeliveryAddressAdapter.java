package deliveryaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.List;

import address.edit.ui.AddressSelectionFragment;
import viewmodel.AddressViewModel;

/**
 * The customer's delivery addresses to pick from: first the saved ones, then the recent ones,
 * each group under its header. The saved group's header has the way to manage the addresses.
 */
public final class DeliveryAddressAdapter extends BaseAdapter {

    private final AddressViewModel.AddressSelectListener selectListener;
    private final List<CustomerAddress> addresses;
    private final int savedCount;
    private final int recentCount;
    private final AddressSelectionFragment.ManagementButtonListener managementListener;

    /**
     * @param addresses  the saved addresses followed by the recent ones
     * @param savedCount how many of the addresses are saved ones
     */
    public DeliveryAddressAdapter(AddressViewModel.AddressSelectListener selectListener, List<CustomerAddress> addresses,
                                  int savedCount, int recentCount,
                                  AddressSelectionFragment.ManagementButtonListener managementListener) {
        this.selectListener = selectListener;
        this.addresses = addresses;
        this.savedCount = savedCount;
        this.recentCount = recentCount;
        this.managementListener = managementListener;
    }

    @Override
    public int getCount() {
        return Math.min(addresses.size(), savedCount + recentCount);
    }

    @Override
    public CustomerAddress getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false);
        final CustomerAddress address = getItem(position);

        // A header heads the first saved address and the first recent one.
        boolean firstSaved = position == 0 && savedCount > 0;
        boolean firstRecent = position == savedCount && recentCount > 0;
        view.findViewById(R.id.delivery_address_header).setVisibility(firstSaved || firstRecent ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.delivery_address_header_title)).setText(
                firstSaved ? R.string.saved_addresses_header : R.string.recent_addresses_header);
        View manage = view.findViewById(R.id.delivery_address_manage);
        manage.setVisibility(firstSaved ? View.VISIBLE : View.GONE);
        manage.setOnClickListener(v -> managementListener.onPressed());

        TextView nameView = view.findViewById(R.id.delivery_address_name);
        String name = address.getFavoriteAddressName();
        nameView.setText(name);
        nameView.setVisibility(name == null || name.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.delivery_address_street)).setText(address.getStreetAddress());

        view.setOnClickListener(v -> selectListener.onAddressSelected(address));
        return view;
    }
}
