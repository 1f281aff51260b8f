package app.ui.login;

import android.view.View;

import androidx.core.util.Pair;

import app.navigation.NavigationTarget;
import app.navigation.params.LoyaltyLookupParams;

import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

/**
 * Base of the loyalty lookup pages: a found member goes on to the e-mail verification, and the
 * submit button goes on without a lookup, to the page that collects the missing customer details.
 */
public abstract class BaseLoyaltyLookupFragment extends BasePageFragment {

    /** The page's submit button; the page finds it in its view. */
    protected ButtonBlock submitButton;

    protected final View.OnClickListener submitClickListener =
            v -> navigateToTargetFromInitiator(NavigationTarget.LOYALTY_LOOKUP_ABORTED_NEED_MORE_INFO);

    /**
     * A member was found for the phone number: the member's e-mail is verified next
     * (LoyaltyMemberLookupFragment reads the obfuscated email and the phone number).
     */
    protected void onLookupRequested(String obfuscatedEmail, String phoneNumber) {
        navigateToTargetFromInitiator(NavigationTarget.LOYALTY_LOOKUP_ACCOUNT_SELECTED,
                new LoyaltyLookupParams(new Pair<>(obfuscatedEmail, phoneNumber)));
    }
}
