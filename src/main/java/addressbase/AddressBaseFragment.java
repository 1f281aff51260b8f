package addressbase;

import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * Base of the pages where the customer enters or picks a delivery address (the delivery address
 * step of the order setup); they belong to the order section of the drawer.
 */
public abstract class AddressBaseFragment extends BasePageFragment {

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }
}
