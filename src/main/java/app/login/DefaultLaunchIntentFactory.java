package app.login;

import android.content.Context;
import android.content.Intent;

import com.norsarel.ao.core.ui.launch.LaunchActivity;

public final class DefaultLaunchIntentFactory implements LaunchIntentFactory {
    @Override
    public Intent createLaunchIntent(Context context) {
        U8.q_2.f(context, "context");
        // Explicit Intent for LaunchActivity, with no flags or extras added.
        return new Intent(context, LaunchActivity.class);
    }
}
