/*
 * Walks the app's screens as a user would. It launches the package's launcher activity, advances
 * the main looper past the splash delay and opens the dashboard the splash starts. It then clicks
 * the privacy and sticker buttons and opens each activity they start, saving a PNG of every screen
 * it reaches. Native graphics mode makes drawing produce real pixels.
 */
package com.example.slideview.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does, under Robolectric, and writes a screenshot of each screen it
 * reaches under target/screens. Not a test: run it with mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, and open would then fail on
        // it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = open(launch);
        screenshot(home, "home");

        // 1200 ms is the splash delay that HomeActivityTest checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
        DashboardActivity dashboard = (DashboardActivity) open(shadowOf(home).getNextStartedActivity());
        // Waiting for the last dashboard image keeps it from being missing in the screenshot.
        DashboardActivityTest.waitForImage(dashboard.santaImage3);
        screenshot(dashboard, "dashboard");

        dashboard.privacyButton.performClick();
        screenshot(open(shadowOf(dashboard).getNextStartedActivity()), "privacy");
        dashboard.stickerButton.performClick();
        screenshot(open(shadowOf(dashboard).getNextStartedActivity()), "stickers");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component: a name not on the test classpath throws
        // ClassNotFoundException, and a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs posted work, such as layout, before the screen is drawn.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
