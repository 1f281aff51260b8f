/*
 * Shows the developer menu as a plain list. onCreateView inflates the layout, and onResume fills
 * the list every time the page comes back, so the test strings entry always shows the switch that
 * matches the current state. A tapped position is matched to the order in which the entries were
 * added. It then navigates, flips the test strings switch, or forces a settings reload behind a
 * progress overlay and reports the outcome in a notification.
 */
package app.devsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.model.settings.SettingsSet;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer settings: the server configuration, the log of API calls, the fonts, the test
 * strings switch (every text shows "~"), a forced reload of the company settings and, through the
 * access gate, the settings list.
 */
public class DevSettingsFragment extends BasePageFragment {

    /**
     * Used only by the reload entry, to fetch the company settings again.
     */
    ILoadSettingsTasker loadSettingsTasker;

    @Override
    protected String getFragmentLabel() {
        return "Dev Settings";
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
        return inflater.inflate(R.layout.frag_dev_settings_menu, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        // The view can be gone when onResume runs, which happens when this method is called
        // directly from onEntryPressed.
        if (view == null) {
            return;
        }
        // The order of these entries is the order of the positions in onEntryPressed: 0
        // configuration, 1 API call log, 2 fonts, 3 test strings, 4 reload, 5 settings list.
        // Adding or moving an entry means changing both places.
        List<String> entries = new ArrayList<>();
        entries.add(getString(R.string.dev_change_configuration));
        entries.add(getString(R.string.api_call_log_title));
        entries.add(getString(R.string.dev_custom_fonts));
        // The label names the action a tap will take, so it says "off" while test strings are on.
        entries.add(getString(stringsManager.areTestStringsEnabled() ? R.string.dev_test_strings_off : R.string.dev_test_strings_on));
        entries.add(getString(R.string.dev_reload_settings));
        entries.add(getString(R.string.dev_settings_values));
        ListView list = view.findViewById(R.id.dev_settings_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, entries));
        list.setOnItemClickListener((parent, v, position, id) -> onEntryPressed(position));
    }

    private void onEntryPressed(int position) {
        // Position 4, the reload entry, has no case of its own and falls through to default.
        switch (position) {
            case 0:
                navigateToTargetFromInitiator(NavigationTarget.DEV_CHANGE_CONFIGURATION_PRESSED);
                break;
            case 1:
                navigateToTargetFromInitiator(NavigationTarget.DEV_API_CALLS_PRESSED);
                break;
            case 2:
                navigateToTargetFromInitiator(NavigationTarget.DEV_CUSTOM_FONTS_PRESSED);
                break;
            case 3:
                stringsManager.setTestStringsEnabled(!stringsManager.areTestStringsEnabled());
                // onResume is called again to rebuild the list, so entry 3 shows its new label
                // straight away.
                onResume();
                break;
            case 5:
                navigateToTargetFromInitiator(NavigationTarget.DEV_SETTINGS_LIST_PRESSED);
                break;
            default:
                // The overlay is hidden again in both callbacks, so a failed reload does not leave
                // the screen blocked.
                toggleProgressOverlay(true);
                loadSettingsTasker.forceReloadSettings(new ILoadSettingsTasker.LoadSettingsCallback() {
                    @Override
                    public void onSuccess(SettingsSet settingsSet) {
                        toggleProgressOverlay(false);
                        showNotification(Notification.buildFromStringResource(R.string.dev_settings_reloaded).build());
                    }

                    @Override
                    public void onFailure() {
                        toggleProgressOverlay(false);
                        showNotification(Notification.buildFromStringResource(R.string.generic_error).build());
                    }
                });
        }
    }
}
