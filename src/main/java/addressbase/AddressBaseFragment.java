package addressbase;

import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import viewmodel.AddressViewModel;

/**
 * Base of the pages where the customer enters or picks a delivery address (the delivery address
 * step of the order setup); they belong to the order section of the drawer.
 */
public abstract class AddressBaseFragment extends BasePageFragment {

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    /**
     * Follows the page's view model: each navigation target it posts opens its page (once: the
     * target is cleared when taken), each message it posts shows.
     */
    protected void bindViewModel(AddressViewModel viewModel) {
        viewModel.getNavigationTarget().observe(getViewLifecycleOwner(), target -> {
            if (target != null) {
                viewModel.getNavigationTarget().setValue(null);
                navigateToTargetFromInitiator(target, viewModel.getNavigationParams());
            }
        });
        viewModel.getNotification().observe(getViewLifecycleOwner(), notification -> {
            if (notification != null) {
                viewModel.getNotification().setValue(null);
                showNotification(notification);
            }
        });
    }
}
