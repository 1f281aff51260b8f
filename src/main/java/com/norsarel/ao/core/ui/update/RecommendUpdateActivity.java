package com.norsarel.ao.core.ui.update;

import android.os.Bundle;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.custom.widget.button.CustomButton;

import javax.inject.Inject;

import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import com.norsarel.ao.core.R;

/**
 * Optional update screen. It adds a remind-later button beside the store button. Both that button
 * and the back key navigate to a target that tracker maps from a navigation target constant, then
 * finish this activity.
 */
public class RecommendUpdateActivity extends BaseUpdateActivity {
    /**
     * Package-private so the static injector helper in this package can assign it.
     */
    @Inject NavigationMapper tracker;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(stringsManager.get(R.string.recommend_update_title));
        CustomButton remindMeLater = findViewById(R.id.remind_later_button);
        remindMeLater.setText(stringsManager.get(R.string.remind_later_label));
        actionButton.setText(stringsManager.get(R.string.update_button_label));
        messageView.setText(stringsManager.get(R.string.recommend_update_message));

        remindMeLater.setBackgroundColor(colorsManager.getColor(R.color.button_background));
        remindMeLater.setOnClickListener(remindLaterListener);

        // Made visible explicitly here; the forced-update screen never touches this button.
        remindMeLater.setVisibility(View.VISIBLE);
    }

    private void onRemindLater(View view) {
        navigationManager.navigateToTarget(this, tracker.map(NavigationTarget.RECOMMEND_UPDATE_REMIND_LATER_PRESSED), true);
        // finish() removes this screen so it does not stay in the back stack after navigating.
        finish();
    };

    /**
     * Initialized with the instance, so it is already non-null when onCreate attaches it.
     */
    private final View.OnClickListener remindLaterListener = this::onRemindLater;

    @Override
    public void onBackPressed() {
        navigationManager.navigateToTarget(this, tracker.map(NavigationTarget.RECOMMEND_UPDATE_BACK_BUTTON_PRESSED), true);
        finish();
    }
}
