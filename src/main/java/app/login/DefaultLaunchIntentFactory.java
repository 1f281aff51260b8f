/*
 * Builds an explicit Intent aimed at LaunchActivity within the caller's context; a null context
 * fails the Kotlin null check before any Intent is made.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import com.norsarel.ao.core.ui.launch.LaunchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLaunchIntentFactory implements LaunchIntentFactory {
    @Override
    public Intent createLaunchIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, LaunchActivity.class);
    }
}
