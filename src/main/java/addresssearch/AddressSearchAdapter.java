/*
 * A list adapter for address search results: each row shows the street address, then a locality
 * line built from city, state and postal code. The first constructor makes rows report a tap to a
 * NavigationListener. The second makes display-only rows, and activates the row whose nested
 * address id equals the chosen id. A null list is treated as empty in both.
 */
package addresssearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses found for what the customer typed, one row each: the street, then city, state
 * and postal code. A tap hands the row's address to the listener.
 */
public final class AddressSearchAdapter extends BaseAdapter {

    /**
     * Told which address was picked.
     */
    public interface NavigationListener {
        void onAddressSelected(CustomerAddress address);
    }

    private final LayoutInflater inflater;
    private final List<CustomerAddress> addresses;
    private final NavigationListener listener;
    /**
     * 0 means no selection. The listener constructor always sets 0, so its rows are never
     * activated.
     */
    private final long selectedAddressId;

    public AddressSearchAdapter(Context context, List<CustomerAddress> addresses, NavigationListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses != null ? addresses : new ArrayList<>();
        this.listener = listener;
        this.selectedAddressId = 0L;
    }

    /**
     * Rows that only show the results, the one with the picked address's id marked as selected;
     * taps go nowhere.
     */
    public AddressSearchAdapter(Context context, List<CustomerAddress> addresses, long selectedAddressId) {
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses != null ? addresses : new ArrayList<>();
        this.listener = null;
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    public int getCount() {
        return addresses.size();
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
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_address_search_result, parent, false);
        final CustomerAddress address = getItem(position);
        ((TextView) view.findViewById(R.id.address_search_street)).setText(address.getStreetAddress());
        ((TextView) view.findViewById(R.id.address_search_locality)).setText(getLocality(address));
        // A row is activated only when the selected id is positive and the row's nested address
        // carries that id; with id 42 selected, only a row whose getAddress().getAddressId() is 42
        // lights up. A row with no nested address is never activated.
        view.setActivated(selectedAddressId > 0 && address.getAddress() != null
                && address.getAddress().getAddressId() == selectedAddressId);
        if (listener != null) {
            // The listener is set on each bind, so a recycled row reports the address it now
            // shows, not the one it showed before.
            view.setOnClickListener(v -> listener.onAddressSelected(address));
        }
        return view;
    }

    // "Town, ST 12345", leaving out the parts the address lacks.
    private static String getLocality(CustomerAddress address) {
        // For example, city "Town", state "ST" and postal "12345" give "Town, ST 12345". With no
        // city the result is "ST 12345", with only a city it is "Town", and with none of them it
        // is "".
        StringBuilder locality = new StringBuilder();
        if (address.getCity() != null && !address.getCity().isEmpty()) {
            locality.append(address.getCity());
        }
        String statePostal = join(address.getState(), address.getPostal());
        if (!statePostal.isEmpty()) {
            if (locality.length() > 0) {
                locality.append(", ");
            }
            locality.append(statePostal);
        }
        return locality.toString();
    }

    /**
     * A null or empty part is dropped: ("ST", null) gives "ST", and (null, "12345") gives "12345".
     */
    private static String join(String first, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + " " + second;
        }
        return hasFirst ? first : hasSecond ? second : "";
    }
}
