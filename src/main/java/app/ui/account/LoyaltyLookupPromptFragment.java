/*
 * Shows a loyalty lookup prompt with a positive button that navigates to the next target and a
 * secondary button wired to submitClickListener from LoyaltyLookupFragment. The toolbar gets a
 * solid background when the view is created, its title is hidden, and the toolbar is passed to
 * setToolbarTransparent on each resume.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import com.norsarel.ao.core.R;
import app.ui.login.LoyaltyLookupFragment;

public class LoyaltyLookupPromptFragment extends LoyaltyLookupFragment {


    private Toolbar toolbar;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.LOYALTY_LOOKUP_PROMPT, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.TOOLBAR);
        // tvToolbarTitle is declared in the base class; it is hidden just below.
        tvToolbarTitle = view.findViewById(R.id.TOOLBAR_TITLE);
        BottomCropImageView biBackground = view.findViewById(R.id.LOYALTY_LOOKUP_PROMPT_BACKGROUND);
        ButtonBlock bbInviteFlowAccountPrompt = view.findViewById(R.id.LOYALTY_LOOKUP_PROMPT_POSITIVE_BUTTON);
        submitButton = view.findViewById(R.id.LOYALTY_LOOKUP_PROMPT_SECONDARY_BUTTON);

        toolbar.setBackgroundResource(R.color.TOOLBAR_BACKGROUND);

        tvToolbarTitle.setVisibility(View.GONE);

        bbInviteFlowAccountPrompt.setRightOnClickListener(this::onPromptPositiveClicked);
        submitButton.setRightOnClickListener(submitClickListener);

        loadBackground(biBackground);

    }

    private void onPromptPositiveClicked(View v) {
        navigateToTargetFromInitiator(NavigationTarget.LOYALTY_LOOKUP_PROMPT_POSITIVE_BUTTON_PRESSED);
    }

    @Override
    protected String getFragmentLabel() {
        // A one-space label; the toolbar title view is hidden in onViewCreated.
        return " ";
    }

    @Override
    public boolean useNavigationMenu() {
        // Shows the navigation menu only for an authenticated customer, unlike the other screens
        // in this package, which return false.
        return customerButler.isUserAuthenticated();
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setToolbarTransparent(toolbar);
    }
}
