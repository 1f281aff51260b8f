/*
 * Wraps a Dialog showing the loading layout for an Activity. Show and dismiss are posted to that
 * Activity's UI thread, so they can be called from any thread.
 */
package app.ui.theme;

import android.app.Activity;
import android.app.Dialog;

import com.norsarel.ao.core.R;

public class LoadingDialog {
    private final Dialog dialog;
    private final Activity activity;

    public LoadingDialog(Activity activity, String cyItemId) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.cardinal_loading_dialog);
    }

    public void dismiss() {
        activity.runOnUiThread(() -> {
            // A dialog that is not showing is left alone, so a second dismiss call does nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        activity.runOnUiThread(() -> dialog.show());
    }
}
