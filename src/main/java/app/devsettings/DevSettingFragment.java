/*
 * Builds the first developer page in code, with no layout. It shows a selectable line of build
 * facts, a button that navigates to the settings list, a site picker and a list of settings.
 * Picking a site swaps the list to that site's setting set. Tapping a row opens SettingEditDialog,
 * and closing it reloads the current site's set into the adapter. The picked site is kept in a
 * one-element array shared by every listener, so the picker, the dialog callbacks and the row taps
 * all read the same current site.
 */
package app.devsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.tutorial.SettingEditDialog;
import app.ui.adapters.SettingsAdapter;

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
        // The configuration comes from the application object, so the host activity's application
        // must be an EngageApplication or this cast fails.
        CoreConfiguration configuration = ((EngageApplication) requireActivity().getApplication()).getConfiguration();
        TextView info = new TextView(inflater.getContext());
        info.setTextIsSelectable(true);
        // The last format argument is "-" when the customer has no id, so the string always gets
        // all five arguments.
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
        // Every setting the app reads, of the company (site 0) or of the site picked; a tap edits
        // one, which the settings butler then keeps as a "fake" override.
        int[] siteId = {0};
        // The list starts with the company-wide set (site 0), which matches the initial value in
        // siteId.
        SettingsAdapter adapter = new SettingsAdapter(settingsButler.getSettingSet(0));
        Button site = new Button(inflater.getContext());
        site.setText(R.string.dev_pick_site);
        // the picker reports the position picked among the sites whose settings are loaded
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSitePicked = position -> {
            // The picked position indexes an array of the site ids built the same way as the array
            // given to the picker, so the two must list the ids in the same order. The adapter is
            // then given that site's set.
            siteId[0] = settingsButler.getSettingSiteIds().toArray(new Integer[0])[position];
            adapter.refresh(settingsButler.getSettingSet(siteId[0]));
            return kotlin.Unit.INSTANCE;
        };
        site.setOnClickListener(v -> {
            SitePickerDialogFragment picker = new SitePickerDialogFragment(settingsButler.getSettingSiteIds().toArray(new Integer[0]));
            picker.setOnSelected(onSitePicked);
            picker.show(getChildFragmentManager(), "SitePickerDialogFragment");
        });
        // a dialog that was open when the page was recreated (the phone turned) reports here again
        androidx.fragment.app.Fragment shown = getChildFragmentManager().findFragmentByTag("SitePickerDialogFragment");
        // Dialog listeners are lambdas, which are not saved with the dialog, so they have to be
        // attached again here or a recreated dialog would report to no one.
        if (shown instanceof SitePickerDialogFragment) {
            ((SitePickerDialogFragment) shown).setOnSelected(onSitePicked);
        }
        shown = getChildFragmentManager().findFragmentByTag("SettingEditDialog");
        // Without this, an edit made in a dialog that survived recreation would not reload the
        // list when the dialog closes.
        if (shown instanceof SettingEditDialog) {
            ((SettingEditDialog) shown).setDismissListener(() -> adapter.refresh(settingsButler.getSettingSet(siteId[0])));
        }
        page.addView(site);
        ListView list = new ListView(inflater.getContext());
        // A ListView needs an id for the framework to save and restore its state, such as the
        // scroll position.
        list.setId(R.id.dev_settings_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            java.util.Map.Entry<String, com.norsarel.ao.core.model.settings.Setting> entry = adapter.getItem(position);
            SettingEditDialog dialog = SettingEditDialog.newInstance();
            // The dialog is given the current site, the setting's key and its value, plus a
            // callback that reloads that site's set once the dialog is dismissed.
            dialog.configure(siteId[0], entry.getKey(), entry.getValue(), () -> adapter.refresh(settingsButler.getSettingSet(siteId[0])));
            dialog.show(getChildFragmentManager(), "SettingEditDialog");
        });
        // A height of 0 with weight 1 lets the list take all the height left below the text and
        // the buttons.
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }
}
