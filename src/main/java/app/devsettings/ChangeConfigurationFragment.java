/*
 * Lets a developer point the app at another configuration, either one from the list or the current
 * one moved to a typed server address. onViewCreated shows the current base URI, fills the list at
 * once and again after the remote configurations are merged, and wires the apply button. Both
 * paths reach switchTo, which asks for confirmation and only then tears down the sign-in and
 * session and hands the chosen configuration to the application.
 */
package app.devsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.login.AppConfigurationUpdater;
import app.login.SessionManager;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The server switch of the developer settings: the app's configurations (server, company,
 * credentials) and a field for another server address. Switching signs the customer out, ends the
 * session and restarts the app on the chosen configuration, which is stored and wins over the
 * built-in one from then on.
 */
public class ChangeConfigurationFragment extends BasePageFragment {

    ServerButler serverButler;
    SessionControlsButler sessionControlButler;
    LogoutTasker logoutTasker;
    AppConfigurationUpdater firestoreAppConfigsTasker;
    SessionManager moduleHelper;

    @Override
    protected String getFragmentLabel() {
        return "Change Configuration";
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
        return inflater.inflate(R.layout.frag_change_configuration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CoreConfiguration configuration = serverButler.getConfiguration();
        ((TextView) view.findViewById(R.id.change_config_current)).setText(
                getString(R.string.dev_current_server, serverButler.getBaseUri()));
        // Remote configurations join the built-in ones before the list is shown.
        firestoreAppConfigsTasker.updateAppConfigurations(configuration.getAppConfigurations(),
                failure -> Unit.INSTANCE, () -> {
                    showConfigurations(configuration);
                    return Unit.INSTANCE;
                });
        // The list is filled at once from what the configuration already holds, and redrawn by the
        // callback above when remote entries have joined; a failed update leaves this first list
        // in place.
        showConfigurations(configuration);
        EditText customUrl = view.findViewById(R.id.change_config_url);
        Button apply = view.findViewById(R.id.change_config_apply);
        apply.setText(R.string.dev_use_server);
        apply.setOnClickListener(v -> {
            String url = customUrl.getText().toString().trim();
            if (!url.isEmpty()) {
                // Empty input is ignored; otherwise a trailing slash is added when missing, so
                // host/api becomes host/api/ and host/api/ stays as typed.
                switchTo(withServer(configuration.getCurrentAppConfiguration(), url.endsWith("/") ? url : url + "/"));
            }
        });
    }

    private void showConfigurations(CoreConfiguration configuration) {
        View view = getView();
        // The update callback can come back after the view is destroyed, and then nothing is
        // drawn.
        if (view == null) {
            return;
        }
        // The copy pins the entries behind each row, so a click at position 2 switches to the
        // third entry shown even if the configuration's list changes later.
        List<AppConfigurationInfo> infos = new ArrayList<>(configuration.getAppConfigurations());
        List<String> names = new ArrayList<>();
        for (AppConfigurationInfo info : infos) {
            names.add(info.name + "\n" + info.apiUrl);
        }
        ListView list = view.findViewById(R.id.change_config_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, v, position, id) -> switchTo(infos.get(position)));
    }

    /**
     * The current configuration (company, credentials, time zone) on another server.
     */
    private static AppConfigurationInfo withServer(AppConfigurationInfo current, String url) {
        // Name and API address are both the typed URL; the company code, the other API URL, the
        // auth value and the time zone come from the current configuration, and stay unset when
        // there is none.
        AppConfigurationInfo info = new AppConfigurationInfo.Builder()
                .setName(url)
                .setNoloApiUrl(url)
                .setNoloCompanyCode(current != null ? current.noloCompanyCode : null)
                .setCpApiUrl(current != null ? current.cpApiUrl : null)
                .build();
        if (current != null) {
            info.noloAuthValue = current.noloAuthValue;
            info.noloServerTimezoneString = current.noloServerTimezoneString;
        }
        return info;
    }

    private void switchTo(AppConfigurationInfo info) {
        showNotification(Notification.buildFromMessage(getString(R.string.dev_switch_server, info.name))
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setCancelStringResource(R.string.cancel)
                .setActionOnConfirm(() -> {
                    // Runs only on confirm, in this order: sign out if signed in, end the session,
                    // clear the session controls and the stored base URI, then reset the
                    // application onto the new configuration; the end-session callback does
                    // nothing, so the later steps do not wait for it.
                    if (customerButler.isUserAuthenticated()) {
                        logoutTasker.logout();
                    }
                    moduleHelper.endSession(done -> Unit.INSTANCE);
                    sessionControlButler.clearSession();
                    serverButler.clearBaseUri();
                    ((EngageApplication) requireActivity().getApplication()).resetAppConfig(info);
                })
                .build());
    }
}
