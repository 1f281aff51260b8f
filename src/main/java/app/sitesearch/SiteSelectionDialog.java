package app.sitesearch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

/**
 * The launcher shortcut into the store finder: it starts the given activity with the extra
 * "shortcut" set to the shortcut's id, which LaunchActivity turns into SHORTCUT_SITES.
 */
public final class SiteSelectionDialog {

    private SiteSelectionDialog() {
    }

    /**
     * Needs API 25 (dynamic shortcuts); the caller checks.
     */
    public static ShortcutInfo createShortcut(Context context, String id, String label, int iconResId, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("shortcut", id);
        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(Icon.createWithResource(context, iconResId))
                .setIntent(intent)
                .build();
    }
}
