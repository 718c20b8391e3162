/*
 * Robolectric tests for the privacy screen. The screen is reached by clicking the dashboard's
 * privacy button and starting the intent that click sends, so it gets whatever extras the
 * dashboard adds. The tests check the up button, the eleven text paragraphs and the share menu
 * item. They also check that leaving goes through the ad when one is ready and finishes at once
 * when none is.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import techstickerapp.com.christmaswastickers.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** Opens the privacy screen the way the dashboard's privacy button does. */
    private static PrivacyActivity open() {
        DashboardActivity dashboard = DashboardActivityTest.start();
        dashboard.privacyButton.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void privacyShowsTheTextSharesAndLeavesThroughTheAd() {
        PrivacyActivity activity = open();
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        // Masking with the flag checks only home-as-up, whatever other display options are set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The ScrollView is found from privacy2 two levels up: the paragraph's parent is the
        // column holding all the paragraphs, and that column's parent is the ScrollView, so
        // changing this nesting breaks the lookup.
        ScrollView scroll = (ScrollView) activity.findViewById(R.id.privacy2).getParent().getParent();
        ViewGroup paragraphs = (ViewGroup) scroll.getChildAt(0);
        assertEquals(11, paragraphs.getChildCount());
        for (int i = 0; i < 11; i++) {
            assertNotEquals("", ((TextView) paragraphs.getChildAt(i)).getText().toString());
        }

        shadowOf(activity).clickMenuItem(R.id.action_name);
        Intent share = DashboardActivityTest.chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // This share names a different package from the dashboard's share, so the two screens keep
        // separate links.
        assertEquals("\nLet me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=com.example.stickerapp&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(activity.isFinishing());

        // The ad is ready: the screen finishes once the ad is closed.
        assertTrue(activity.interstitialAd.isLoaded());
        // Back shows the ready ad, and since the ad closes within show, the screen is already
        // finishing when the call returns.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upFinishesAtOnceWhenNoAdIsReady() {
        PrivacyActivity activity = open();
        // Swapping in an ad that was never loaded makes the up button take the no-ad path.
        activity.interstitialAd = new InterstitialAd(activity);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // The new ad is loaded even on this path.
        assertTrue(activity.interstitialAd.isLoaded());
    }
}
