/*
 * Dialog that edits one setting's raw value. configure stores the id, name, setting and callback
 * and mirrors the first three into the arguments, and onCreate restores them from there. Save
 * builds a new Setting with the same data type and the typed text, hands it to settingsButler,
 * runs the callback and dismisses. Cancel only dismisses, and every dismissal notifies the
 * optional dismissListener.
 */
package app.tutorial;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.settings.Setting;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import com.norsarel.ao.core.R;

public class SettingEditDialog extends DialogFragment {

    public static SettingEditDialog newInstance() {
        return new SettingEditDialog();
    }

    /**
     * Package-private so the generated injector can assign it.
     */
    ISettingsButler settingsButler;
    private DismissCallback dismissCallback;
    private FloatingEditText valueEditText;
    private String settingName;
    private int settingId;
    private Setting setting;
    private Notification.OnActionListener dismissListener;

    public SettingEditDialog() {
        // Injecting in the constructor fills settingsButler even when the framework recreates the
        // fragment through this no-argument constructor.
        EngageDaggerManager.getInjector().inject(this);
        // Shown as the title when neither configure nor the arguments supply a name.
        settingName = "Setting";
    }

    private final View.OnClickListener okClickListener = this::onSaveClicked;

    private final View.OnClickListener cancelClickListener = this::onCancelClicked;

    private void onSaveClicked(View view) {
        // With no setting, Save only dismisses and writes nothing. Otherwise the typed text
        // becomes the raw value under settingId and settingName, and dismissCallback runs before
        // the dialog closes.
        if (setting != null) {
            Setting newSetting = new Setting(setting.dataType, valueEditText.getText());
            settingsButler.overrideSetting(settingId, settingName, newSetting);
            if (dismissCallback != null) {
                dismissCallback.onDismissed();
            }
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Must be called before the dialog is shown, since onCreateDialog reads settingName for the
     * title. The setting is kept in the arguments too, so a recreated dialog still saves it; the
     * callback is not, and a recreated dialog's owner listens through setDismissListener.
     */
    public void configure(int settingId, String settingName, Setting setting, DismissCallback dismissCallback) {
        this.settingId = settingId;
        this.settingName = settingName;
        this.setting = setting;
        this.dismissCallback = dismissCallback;
        Bundle arguments = new Bundle();
        arguments.putInt("settingId", settingId);
        arguments.putString("settingName", settingName);
        // setting's fields are read directly here, so setting must not be null.
        arguments.putSerializable("dataType", setting.dataType);
        arguments.putString("rawValue", setting.rawValue);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            settingId = arguments.getInt("settingId");
            settingName = arguments.getString("settingName");
            // Rebuilds setting from the stored data type and raw value, replacing the object given
            // to configure with an equal copy.
            setting = new Setting((Setting.SettingDataType) arguments.getSerializable("dataType"), arguments.getString("rawValue"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // onActivityCreated runs after onCreateDialog, so the dialog and its window exist;
                // the keyboard is asked to show as soon as the window appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_theme);
        LinearLayout layout = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.dialog_setting_edit, null);
        builder.setView(layout);

        valueEditText = layout.findViewById(R.id.setting_edit_value);
        CustomTextView title = layout.findViewById(R.id.setting_edit_title);
        Button saveButton = layout.findViewById(R.id.setting_edit_save);
        Button cancelButton = layout.findViewById(R.id.setting_edit_cancel);

        title.setText(settingName);

        valueEditText.setHint("Enter New Setting");
        // The keyboard's done action is tied to the save button.
        valueEditText.setKeyboardDoneListener(saveButton);

        saveButton.setText("Save");
        saveButton.setOnClickListener(okClickListener);

        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(cancelClickListener);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for both Save and Cancel, unlike dismissCallback, which follows only a save with a
        // setting present.
        if (dismissListener != null) {
            dismissListener.onAction();
        }
    }

    public void setDismissListener(Notification.OnActionListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissCallback {

        void onDismissed();
    }
}
