/*
 * Lets the user pick one of several email accounts passed in the fragment arguments and continues
 * the loyalty lookup with that email and the phone number from the same arguments. onViewCreated
 * binds views, sets texts and listeners and disables the continue button. Then readArguments adds
 * one radio button per email. Checking an option enables continue. onContinueClicked gets the
 * checked option's tag through getSelectedEmail and navigates with the email and phone pair. The
 * secondary button uses submitClickListener inherited from LoyaltyLookupFragment.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import java.util.List;

import app.navigation.NavigationTarget;
import app.navigation.params.LoyaltyLookupParams;
import com.norsarel.ao.core.R;
import app.ui.login.LoyaltyLookupFragment;

public class LoyaltyLookupAccountFragment extends LoyaltyLookupFragment {

    private ButtonBlock primaryButton;
    private RadioGroup accountRadioGroup;
    /**
     * Read from the arguments; stays null when they are absent or lack the phone key, and is then
     * passed on as null.
     */
    private String phoneNumber;

    private final View.OnClickListener onAccountClickListener = this::onContinueClicked;

    private Toolbar toolbar;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.LOYALTY_LOOKUP_ACCOUNT, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BottomCropImageView backgroundImage = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_BACKGROUND);
        CustomTextView tvTitle = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_TITLE);
        CustomTextView tvText = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_MESSAGE);
        accountRadioGroup = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_OPTIONS);
        primaryButton = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_CONTINUE_BUTTON);
        // submitButton is declared in the base class, not here.
        submitButton = view.findViewById(R.id.LOYALTY_LOOKUP_ACCOUNT_SECONDARY_BUTTON);
        toolbar = view.findViewById(R.id.TOOLBAR);

        toolbar.setBackgroundResource(R.color.TOOLBAR_BACKGROUND);

        loadBackground(backgroundImage);

        tvTitle.setText(stringsManager.get(R.string.LOYALTY_LOOKUP_ACCOUNT_TITLE));
        tvText.setText(stringsManager.get(R.string.LOYALTY_LOOKUP_ACCOUNT_MESSAGE));

        primaryButton.setTextRight(stringsManager.get(R.string.LOYALTY_LOOKUP_ACCOUNT_CONTINUE));
        primaryButton.setRightOnClickListener(onAccountClickListener);
        // Starts disabled; only a check change on an account option enables it.
        primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_1_DISABLE);

        submitButton.setTextRight(stringsManager.get(R.string.LOYALTY_LOOKUP_ACCOUNT_SECONDARY_ACTION));
        submitButton.setRightOnClickListener(submitClickListener);

        // Runs last because addAccountOption needs accountRadioGroup, and the listener it installs
        // needs primaryButton, both bound above.
        readArguments();
    }

    /**
     * With no arguments or no email list, no options are added and the continue button stays
     * disabled.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            List<String> obfuscatedEmails = args.getStringArrayList("loyalty_lookup_obfuscated_emails");
            phoneNumber = args.getString("loyalty_lookup_phone_number");

            if (obfuscatedEmails != null) {
                for (String email : obfuscatedEmails) {
                    addAccountOption(email);
                }
            }
        }
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.LOYALTY_LOOKUP_ACCOUNT_LABEL);
    }

    // Add RadioButton with email
    private void addAccountOption(String email) {
        CustomRadioButton radioButton = new CustomRadioButton(getActivity());
        // The label gets three leading spaces, while the tag set below keeps the bare email, which
        // is what getSelectedEmail returns.
        radioButton.setText(String.format("   %s", email));
        // Full width and one row high; the dimension in pixels is truncated to int.
        radioButton.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.ROW_HEIGHT)
        ));
        radioButton.setTag(email);
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                onAccountCheckedChanged(buttonView, isChecked));
        accountRadioGroup.addView(radioButton);
    }

    /**
     * Enables continue on every check change, whether the option became checked or unchecked;
     * nothing in this class disables it again.
     */
    private void onAccountCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }

    /**
     * Casts every child of the group, so the group must hold only CustomRadioButton views. Returns
     * the tag of the first checked option, or null when none is checked.
     */
    private String getSelectedEmail() {
        for(int i=0; i< accountRadioGroup.getChildCount(); i++){
            CustomRadioButton button = (CustomRadioButton) accountRadioGroup.getChildAt(i);
            if(button.isChecked()){
                return (String)button.getTag();
            }
        }
        return null;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    /**
     * Does nothing when no option is checked.
     */
    private void onContinueClicked(View v) {
        String email = getSelectedEmail();
        if (email != null) {
            LoyaltyLookupParams loyaltyLookupParams = new LoyaltyLookupParams(new Pair<>(email, phoneNumber));
            navigateToTargetFromInitiator(NavigationTarget.LOYALTY_LOOKUP_ACCOUNT_SELECTED, loyaltyLookupParams);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Hands the toolbar to the base activity's setToolbarTransparent on every resume, while
        // the solid background from onViewCreated is applied only once.
        getBaseActivity().setToolbarTransparent(toolbar);
    }
}
