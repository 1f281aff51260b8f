/*
 * Runs the app's start-up once and reports the first screen it reaches. start points the app at
 * the -Dserver address if given, else at the local server, and clears recorded activity starts. It
 * creates LaunchActivity from the launcher intent and idles until start-up starts another
 * activity. That activity is then built from the recorded intent and given time for its own
 * requests. Its class, fragments, visible texts and a 480×800 drawing are then written out.
 */
package com.norsarel.ao.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (left out of the normal test run): the app as a phone starts it,
 * against the server replacement (started here, or the one at -Dserver=URL), from the launcher
 * intent to its first screen; prints that screen and writes target/start-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        String server = System.getProperty("server");
        LocalServer.pointAppAt(app, server != null ? server : LocalServer.get().baseUrl());
        // Forgets earlier recorded starts, so the first start polled below is one made during this
        // launch.
        shadowOf(app).clearNextStartedActivities();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
        // A one-slot array, because the lambda can only capture effectively final locals. Each
        // poll writes the intent it took here.
        Intent[] next = new Intent[1];
        // Each poll removes the next recorded start from the shadow's queue. A false result after
        // 30000 ms means start-up started no activity, and the run stops.
        if (!LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30000)) {
            throw new AssertionError("start-up did not route to a first screen");
        }

        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next[0]);
        // The exception is caught so the half-started activity can still be listed, printed and
        // drawn below.
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println(type.getSimpleName() + " did not finish starting (shown as far as it got): " + e);
        }
        Activity screen = controller.get();
        // The condition is never true, so this always idles the whole 3000 ms before the screen is
        // read.
        LocalServer.idleUntil(() -> false, 3000); // the screen's own server answers
        System.out.println("Activity: " + type.getName());
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                System.out.println("Fragment: " + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
            }
        }
        View root = screen.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        // The decor view is measured and laid out at exactly 480×800, the same size as the bitmap
        // below, so the printed texts and the picture reflect one known layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates target/ when it is absent. The return value is ignored, since false also means
        // the folder already exists.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and prints each shown TextView with non-empty text. A view
     * that is not shown returns at once with all its children, which cannot be shown either.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
