/*
 * Shared base for the update prompt screens. They use the activity_update layout, no navigation
 * drawer and no fragments. onCreate finds the action button and message view, colours the button
 * and wires it to open the app's store listing. Subclasses set the texts after calling
 * super.onCreate, because that call is what assigns the view fields.
 */
package com.norsarel.ao.core.ui.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomButton;

import app.nav.FragmentSpec;
import com.norsarel.ao.core.R;

/** Base class responsible for providing common functionality of the update activity for all forms. */
public abstract class BaseUpdateActivity extends BaseActivity {
    /**
     * Package-private so subclasses in this package can set its text; null until onCreate runs.
     */
    CustomButton actionButton;
    CustomTextView messageView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionButton = findViewById(R.id.update_button);
        messageView = findViewById(R.id.update_message);

        actionButton.setBackgroundColor(colorsManager.getColor(R.color.button_background));
        actionButton.setOnClickListener(this::openStore);
    }

    private void openStore(View view) {
        // Strips a .preprod or .beta segment only when a dot or the end follows. For example,
        // a.b.beta becomes a.b and a.preprod.b becomes a.b, while a.betamax is unchanged.
        String appPackageName = this.getPackageName().replaceAll("\\.preprod(?=\\.|$)","").replaceAll("\\.beta(?=\\.|$)","");
        try {
            // The market: scheme needs an app that handles it. When none is installed,
            // startActivity throws ActivityNotFoundException and the https listing is opened
            // instead.
            Uri location = Uri.parse("market://details?id=" + appPackageName);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, location);
            startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            Uri location = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, location);
            startActivity(mIntent);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_update;
    }

    @Override
    protected boolean usesNavigationDrawer() {
        return false;
    }

    @Override
    public int getFragmentContainer() {
        // Zero stands for no container, consistent with navigateToFragment doing nothing.
        return 0;
    }

    @Override
    protected void navigateToFragment(@NonNull Bundle args) {
        // no fragments in this activity
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(-1);
    }
}
