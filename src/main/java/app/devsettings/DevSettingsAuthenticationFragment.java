/*
 * Shows a warning page in front of the developer pages, built in code with no layout. Its continue
 * button sends the DEV_SETTINGS_AUTHENTICATED navigation target, and its cancel button goes back
 * up without entering. The fragment keeps no state of its own.
 */
package app.devsettings;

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
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * The gate in front of the developer pages: it says what they can do (switch servers, which signs
 * the customer out) and lets the user go on or back.
 */
public class DevSettingsAuthenticationFragment extends BasePageFragment {

    @Override
    protected String getFragmentLabel() {
        return "Dev Settings Authentication";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.DEVSETTINGS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView warning = new TextView(inflater.getContext());
        warning.setText(R.string.dev_settings_warning);
        page.addView(warning);
        Button enter = new Button(inflater.getContext());
        enter.setText(R.string.continueButtonText);
        // Only this target takes the user on to the developer pages, so this tap is the one way
        // through the gate.
        enter.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.DEV_SETTINGS_AUTHENTICATED));
        page.addView(enter);
        Button back = new Button(inflater.getContext());
        back.setText(R.string.cancel);
        // Cancel leaves by navigating up, so the developer pages are never opened from here.
        back.setOnClickListener(v -> navigateUp());
        page.addView(back);
        return page;
    }
}
