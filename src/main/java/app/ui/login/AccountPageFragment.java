/*
 * Inflates the account page layout and binds its toolbar, title, email and password fields and
 * continue button into protected fields that subclasses read after onViewCreated. When the
 * customer butler reports alternative accounts, the email and password fields are hidden, and that
 * result is kept in alternativeAccountsShown. The page reports the account drawer section and
 * stays off the navigation menu. Its login taskers are not set here; AccountPageFragmentInjector
 * assigns them from outside.
 */
package app.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.login.FacebookLoginHelper;

import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import com.norsarel.ao.core.R;

/**
 * Base fragment for the account login pages.
 */
public abstract class AccountPageFragment extends LoginBaseFragment {

    /**
     * Secondary login helper.
     */
    protected FacebookLoginHelper secondaryTasker;
    /**
     * Tasker used for authenticating customers.
     */
    protected IAuthenticationTasker authenticationTasker;
    /**
     * Represents the text displayed in the top of the screen.
     */
    protected CustomTextView titleText;
    /**
     * Field displaying the user's email.
     */
    protected FloatingEditText emailField;
    /**
     * Field displaying the user's password.
     */
    protected FloatingEditText passwordField;
    /**
     * Button for proceeding in the interface.
     */
    protected ButtonBlock continueButton;

    /**
     * Flag signifying whether the customer has alternative accounts.
     */
    protected boolean alternativeAccountsShown;

    /**
     * Google login tasker.
     */
    protected GoogleLoginTasker googleLoginTasker;

    /**
     * Marks this page as belonging to the account section of the drawer.
     */
    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * The view is not attached to parent here; the fragment framework adds it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedState) {
        return inflater.inflate(R.layout.account_page, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class setup runs before this page looks up its own views.
        super.onViewCreated(view, savedInstanceState);

        // Only used locally, and handed to loadBackground as the last step.
        BottomCropImageView loginImageView =
                (BottomCropImageView) view.findViewById(R.id.account_background_image);

        Toolbar toolbar = view.findViewById(R.id.account_toolbar);
        titleText = view.findViewById(R.id.account_title_text);
        emailField = view.findViewById(R.id.account_email_field);
        passwordField = view.findViewById(R.id.account_password_field);
        continueButton = view.findViewById(R.id.account_continue_button);

        // Stored in a field so subclasses can branch on it later; when true, GONE means the two
        // fields take no layout space at all.
        alternativeAccountsShown = customerButler.hasAlternativeAccounts();
        if (alternativeAccountsShown) {
            emailField.setVisibility(View.GONE);
            passwordField.setVisibility(View.GONE);
        }

        // The toolbar is the only view checked for null, so a layout without this id still loads.
        if (toolbar != null) {
            toolbar.setBackgroundColor(colorsManager.getColor(R.color.toolbar_background));
        }

        loadBackground(loginImageView);
    }

}
