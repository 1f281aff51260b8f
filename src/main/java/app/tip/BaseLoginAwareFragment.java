package app.tip;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import javax.inject.Inject;

/**
 * A page that needs its required info (see getRequiredInfo) and notices when the user provides it:
 * shown without it, the page waits, and when it is resumed again with the info present (the user
 * logged in or gave guest details meanwhile) it continues to getDestinationOnLogin.
 */
public abstract class BaseLoginAwareFragment extends BasePageFragment {

    /**
     * The order being checked out, which these pages work on.
     */
    @Inject
    public IOrderButler orderButler;

    /**
     * Set while the page has been shown without its required info.
     */
    private boolean awaitingLogin;

    @Override
    public void onResume() {
        super.onResume();
        if (!hasRequiredInfo()) {
            awaitingLogin = true;
            return;
        }
        if (awaitingLogin) {
            awaitingLogin = false;
            NavigationTarget destination = getDestinationOnLogin();
            if (destination != null) {
                navigateToTargetFromInitiator(destination);
            }
        }
    }
}
