package com.norsarel.ao.core.ui.update;

import android.os.Bundle;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import com.norsarel.ao.core.R;

/**
 * Mandatory update screen: it sets the title, button label and message on the base layout and
 * offers only the store button.
 */
public class ForceUpdateActivity extends BaseUpdateActivity {
    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Texts are set after super.onCreate because actionButton and messageView are assigned
        // there.
        super.onCreate(savedInstanceState);
        setTitle(stringsManager.get(R.string.force_update_title));
        actionButton.setText(stringsManager.get(R.string.update_button_label));
        messageView.setText(stringsManager.get(R.string.force_update_message));
    }
}
