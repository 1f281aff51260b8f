/*
 * Lists the customer's saved addresses each time the page resumes, with one text row per address
 * in the order customerButler returns them. A click uses the row's position to pick the matching
 * address, so the rows and the address list have to stay aligned one for one. A separate
 * empty-state text shows only when there are no addresses. Both a row click and the add button go
 * to the same navigation target, each with its own ManageAddressParams.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.ManageAddressParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's saved delivery addresses. An address opens its edit page ("manage_address",
 * ManageAddressParams); the add button opens the page with a new, empty address, which the page
 * fills from the address the customer picks and saves among the customer's addresses.
 */
public class AddressManagementFragment extends BasePageFragment {

    @Override
    protected String getFragmentLabel() {
        return "Address Management";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.AUTHENTICATION;
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_address_management, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) {
            // Without a view there is nothing to fill.
            return;
        }
        ((TextView) view.findViewById(R.id.address_management_title)).setText(stringsManager.get(R.string.manageAddressTitle));
        // The click listener captures this same list, so a click opens the address that was read
        // at this resume, even if the saved addresses change later.
        List<CustomerAddress> addresses = customerButler.getSavedCustomerAddresses();
        List<String> rows = new ArrayList<>();
        for (CustomerAddress address : addresses) {
            String name = address.getFavoriteAddressName();
            String line = address.getStreetAddress() + ", " + address.getCity();
            // With the name "Home", street "1 Main St" and city "Springfield" the row reads
            // "Home\n1 Main St, Springfield"; with a null or empty name it reads just "1 Main St,
            // Springfield".
            rows.add(name != null && !name.isEmpty() ? name + "\n" + line : line);
        }
        TextView empty = view.findViewById(R.id.address_management_empty);
        empty.setText(stringsManager.get(R.string.noAddressText));
        // Shown only for an empty list. Otherwise it is hidden and takes no space.
        empty.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = view.findViewById(R.id.address_management_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // Works because the rows were built in the same order as the addresses, so position 2 is
        // the third address.
        list.setOnItemClickListener((parent, v, position, id) -> navigateToTargetFromInitiator(
                NavigationTarget.MANAGE_ADDRESS_SELECTED, new ManageAddressParams(addresses.get(position))));
        Button add = view.findViewById(R.id.address_management_add);
        add.setText(stringsManager.get(R.string.add_address_label));
        // A new address object is made on each press, so one add never carries changes from an
        // earlier one.
        add.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.MANAGE_ADDRESS_SELECTED,
                new ManageAddressParams(new CustomerAddress(new NoloCustomerAddress(), null, false, 0L))));
    }
}
