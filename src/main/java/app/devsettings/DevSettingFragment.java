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
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

/**
 * The first developer page: what this build runs against (configuration, server, company,
 * version, customer) and the way into the settings list.
 */
public class DevSettingFragment extends BasePageFragment {

    @Override
    protected String getFragmentLabel() {
        return "Dev Setting";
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
        CoreConfiguration configuration = ((EngageApplication) requireActivity().getApplication()).getConfiguration();
        TextView info = new TextView(inflater.getContext());
        info.setTextIsSelectable(true);
        info.setText(getString(R.string.dev_build_info,
                configuration.getCurrentAppConfiguration().name,
                configuration.getBaseAoUrl(),
                configuration.getCompanyCode(),
                configuration.getAppVersion(),
                customerButler.hasCustomerId() ? customerButler.getCustomerId() : "-"));
        page.addView(info);
        Button settings = new Button(inflater.getContext());
        settings.setText(R.string.dev_settings_list);
        settings.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED));
        page.addView(settings);
        return page;
    }
}
