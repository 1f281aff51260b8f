/*
 * Builds the account page again on every resume: it fills in the name and email from
 * customerButler, then adds one button per account page and a sign-out button at the end. Each
 * entry button calls navigateToTargetFromInitiator with its own target. The card-management entry
 * appears only when settingsButler allows it. Sign-out runs logoutTasker before navigating home.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * The signed-in customer's account: name and email, and the pages to edit the details, manage
 * addresses and cards, see orders, change the password, set notifications and privacy, read the
 * app's information pages, delete the account, and sign out.
 */
public class AccountViewFragment extends BasePageFragment {

    /**
     * Set through AccountViewFragment_MembersInjector when inject() runs the app's injector; read
     * only by the sign-out button.
     */
    protected LogoutTasker logoutTasker;

    @Override
    protected String getFragmentLabel() {
        return "Account";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        // Only signed-in customers reach this page, and onResume relies on that when it reads the
        // customer's name and email.
        return RequiredInfo.AUTHENTICATION;
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_account_view, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        // With no view there is nothing to fill, so the page is left as it is.
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.account_view_name)).setText(
                customerButler.getFirstName() + " " + customerButler.getLastName());
        ((TextView) view.findViewById(R.id.account_view_email)).setText(customerButler.getEmail());
        LinearLayout entries = view.findViewById(R.id.account_view_entries);
        // Entries are added again on each resume, so this clear keeps the list from growing every
        // time the customer comes back to the page.
        entries.removeAllViews();
        addEntry(entries, R.string.editAccountTitle, NavigationTarget.EDIT_ACCOUNT_INFORMATION_PRESSED);
        addEntry(entries, R.string.manageAddressTitle, NavigationTarget.ACCOUNT_ADDRESS_MANAGEMENT_BUTTON_PRESSED);
        // Eight entries are always added and this one depends on the setting, so the list holds
        // eight or nine entries followed by sign-out.
        if (settingsButler.isCardManagementEnabled()) {
            addEntry(entries, R.string.manage_cards, NavigationTarget.ACCOUNT_CARD_MANAGEMENT_BUTTON_PRESSED);
        }
        addEntry(entries, R.string.home_order_history, NavigationTarget.ROOT_ORDER_HISTORY_SELECTED);
        addEntry(entries, R.string.change_password_title, NavigationTarget.ACCOUNT_CHANGE_PASSWORD_PRESSED);
        addEntry(entries, R.string.notificationCenterTitle, NavigationTarget.APP_INFO_NOTIFICATION_SETTINGS_USER_AUTHENTICATED);
        addEntry(entries, R.string.privacyPolicyTitle, NavigationTarget.PRIVACY_POLICY_SELECTED);
        addEntry(entries, R.string.account_app_information, NavigationTarget.APP_INFORMATION_PRESSED);
        addEntry(entries, R.string.account_deletion_title, NavigationTarget.ACCOUNT_DELETION_PRESSED);
        Button signOut = new Button(requireContext());
        signOut.setText(stringsManager.get(R.string.account_sign_out));
        signOut.setOnClickListener(v -> {
            // Logs out first, so the home page that opens next already sees no customer.
            logoutTasker.logout();
            navigateToTargetFromInitiator(NavigationTarget.ROOT_HOME_SELECTED, true);
        });
        entries.addView(signOut);
    }

    /**
     * Makes one button with the localized label; pressing it navigates to the given target.
     */
    private void addEntry(LinearLayout entries, int label, NavigationTarget target) {
        Button entry = new Button(requireContext());
        entry.setText(stringsManager.get(label));
        entry.setOnClickListener(v -> navigateToTargetFromInitiator(target));
        entries.addView(entry);
    }
}
