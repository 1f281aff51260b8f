/*
 * A page, for a customer who must be authenticated, where the current password is entered once and
 * the new one twice. The layout's fields and the save button get their hints and label from
 * stringsManager. A tap validates the fields locally, then hands the current and new passwords to
 * the injected ChangePasswordTasker. A progress overlay covers the page while the request runs.
 * Success shows a confirmation and navigates up; failure shows the notification the tasker
 * supplies.
 */
package account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;

/**
 * The signed-in customer changes the password from the account: current password, new password
 * twice.
 */
public class AccountChangePasswordFragment extends BasePageFragment {

    /**
     * This stays null until inject() runs, which fills it through the injector.
     */
    protected ChangePasswordTasker changePasswordTasker;

    @Override
    protected String getFragmentLabel() {
        return "Change Password";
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
        return inflater.inflate(R.layout.frag_account_change_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText current = view.findViewById(R.id.account_password_current);
        current.setHint(stringsManager.get(R.string.account_current_password_hint));
        EditText newPassword = view.findViewById(R.id.account_password_new);
        newPassword.setHint(stringsManager.get(R.string.new_password_hint));
        EditText confirm = view.findViewById(R.id.account_password_confirm);
        confirm.setHint(stringsManager.get(R.string.confirm_password_hint));
        Button save = view.findViewById(R.id.account_password_save);
        save.setText(stringsManager.get(R.string.change_password_button));
        save.setOnClickListener(v -> {
            String password = newPassword.getText().toString();
            // Any one of three cases shows the same mismatch message and sends nothing: the
            // current field is empty, the new field is empty, or the confirmation differs (new
            // "abc" against confirm "abd").
            if (current.getText().length() == 0 || password.isEmpty() || !password.equals(confirm.getText().toString())) {
                showNotification(Notification.buildFromStringResource(R.string.account_password_mismatch).build());
                return;
            }
            toggleProgressOverlay(true);
            // Both callbacks first lift the overlay. They return Unit.INSTANCE because they
            // implement Kotlin function types.
            changePasswordTasker.changePassword(current.getText().toString(), password, () -> {
                toggleProgressOverlay(false);
                showNotification(Notification.buildFromStringResource(R.string.accountUpdatedMessage).build());
                navigateUp();
                return Unit.INSTANCE;
            }, notification -> {
                toggleProgressOverlay(false);
                showNotification(notification);
                return Unit.INSTANCE;
            });
        });
    }
}
