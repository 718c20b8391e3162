/*
 * Checks the splash screen's timing by advancing the main looper by hand: at 1100 ms nothing has
 * started and the splash is still open, and 100 ms later the dashboard has been started and the
 * splash is finishing.
 */
package com.example.slideview.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void splashOpensTheDashboardAfter1200Ms() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // This brings the total to exactly 1200 ms, so the splash delay lies above 1100 and at
        // most 1200 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
