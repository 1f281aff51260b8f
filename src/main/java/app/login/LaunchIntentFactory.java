/*
 * Single-method contract for building the Intent that starts the launch activity.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

public interface LaunchIntentFactory {
    Intent createLaunchIntent(Context context);
}
