/*
 * Drives DashboardActivity under Robolectric through its buttons, dialogs, permission callback and
 * lifecycle, and checks the intents it starts, the toasts and dialogs it shows and the preferences
 * it keeps. The static helpers are shared with the other tests of this package: start builds a
 * resumed dashboard and drains its permission request, waitForImage pumps the main looper until
 * Glide delivers a picture, chosen unwraps a chooser, and button finds a dialog button by its
 * label. Tests read the activity's package-visible fields directly, and because the InterstitialAd
 * on this classpath reports an ad closed inside show, every ad path finishes within the click that
 * triggers it.
 */
package com.example.slideview.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.slideview.EntryActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import techstickerapp.com.christmaswastickers.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Starts the dashboard and takes the storage permission request that it makes. */
    static DashboardActivity start() {
        // setup drives create, start, resume and visible, so the dashboard has done all its
        // start-up work, including the permission request, before any assertion runs.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The permission request is recorded as a started activity; taking it here means a test's
        // later getNextStartedActivity returns only what that test's own click started, or null.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /** Glide decodes on its own threads and posts the result to the main looper. */
    static void waitForImage(ImageView view) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds in all; each round idles the main looper so
        // a posted decode result gets applied, and the loop stops as soon as a drawable is set.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    private static int backgroundOf(View view) {
        // Compares by the drawable resource the background was inflated from, so a state change is
        // checked as a switch between R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's target intent travels as its EXTRA_INTENT extra; null comes back if there
        // is none.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Button button(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively by containment, so labels that merely
        // include the text are found too; only the first Button among them is returned.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void dashboardOpensBehindThePackageCheck() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network means no connection, which the dashboard must report with a toast
        // at start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        DashboardActivity activity = start();

        // The ad is loaded during start-up, before any button is pressed.
        assertTrue(activity.interstitialAd.isLoaded());
        // Sizes come from the display: on a 320-pixel wide display the privacy button is 40 wide
        // and santaImage2 is 160 high, while the song button's width is the display height divided
        // by three.
        int width = activity.display.getWidth();
        assertEquals(width / 8, activity.privacyButton.getLayoutParams().width);
        assertEquals(activity.display.getHeight() / 3, activity.songButton.getLayoutParams().width);
        assertEquals(width / 2, activity.santaImage2.getLayoutParams().height);
        waitForImage(activity.santaImage1);
        waitForImage(activity.santaImage3);
        // Request code 10 is the same one deniedFirstPermissionFinishesTheDashboard feeds back.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // With no launch history this is the first launch, so no rate dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void songButtonTogglesSantaModeWithAnAdOnEveryFifthPress() throws InterruptedException {
        // Every source reports a 3000 ms duration and no preparation delay, so the player prepares
        // and plays without a real audio file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A controller is kept, unlike start(), so the test can destroy the activity at the end.
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity activity = controller.get();

        activity.songButton.performClick();
        assertFalse(activity.musicOff);
        assertEquals(R.drawable.jingle_hover, backgroundOf(activity.songButton));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        waitForImage(activity.drawImage);

        activity.songButton.performClick();
        assertTrue(activity.musicOff);
        assertEquals(R.drawable.jingle, backgroundOf(activity.songButton));
        assertFalse(activity.mediaPlayer.isPlaying());
        // Switching off leaves a transparent ColorDrawable in drawImage rather than no drawable.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.drawImage.getDrawable()).getColor());

        // Presses three and four turn the mode on and off again; the fifth is the first to reach
        // the ad.
        activity.songButton.performClick();
        activity.songButton.performClick();
        activity.songButton.performClick();
        // The fifth press shows the ready ad; Santa mode toggles once it is closed.
        assertFalse(activity.musicOff);
        assertTrue(activity.mediaPlayer.isPlaying());
        // Showing the ad used up the loaded one, so being loaded again means the dashboard asked
        // for a new ad after the close.
        assertTrue(activity.interstitialAd.isLoaded());

        // Leaving the dashboard while the jingle plays releases the player.
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void stickerButtonOpensTheStickerGrid() throws InterruptedException {
        DashboardActivity activity = start();
        activity.stickerButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), intent.getComponent().getClassName());

        // Builds the grid from the intent the dashboard sent, so any extras it carries reach
        // EntryActivity.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, intent).setup().get();
        // Idling lets the RecyclerView lay out its children before they are counted.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = entry.findViewById(R.id.sticker_grid);
        String[] names = entry.getResources().getStringArray(R.array.stickers);
        // The same cell size EntryActivity computes from its three columns.
        int size = entry.getResources().getDisplayMetrics().widthPixels / 3;
        // A RecyclerView creates children only for visible cells, so this count holds only while
        // every sticker fits on the test screen.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            assertEquals(size, cell.getWidth());
            assertEquals(size, cell.getHeight());
            // Cell i must show the drawable named by entry i of the array, which ties the
            // adapter's order to the order of the resource array.
            assertEquals(entry.getResources().getIdentifier(names[i], "drawable",
                    entry.getPackageName()), shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void feedbackNeedsSubjectAndBodyThenSendsMail() {
        DashboardActivity activity = start();
        activity.feedbackButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The subject is checked first; the body error appears only once a subject is set.
        activity.sendButton.performClick();
        assertEquals("Subject cannot be Empty", activity.subjectEdit.getError().toString());
        activity.subjectEdit.setText("Hello");
        activity.sendButton.performClick();
        assertEquals("Comment cannot be Empty", activity.bodyEdit.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.bodyEdit.setText("Nice stickers");
        // With checkActivities on, startActivity throws when no activity resolves the mail intent;
        // the dashboard must catch that, show a toast and stay open.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.sendButton.performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // With the check off again, the intent is recorded without needing any activity to resolve
        // it.
        shadowOf(activity.getApplication()).checkActivities(false);
        activity.sendButton.performClick();
        Intent mail = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is followed by three line breaks and the app name.
        assertEquals("Nice stickers\n\n\nChristmas Stickers", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingFeedbackShowsTheAdThenDismisses() {
        DashboardActivity activity = start();
        activity.feedbackButton.performClick();
        Dialog withAd = ShadowDialog.getLatestDialog();
        // The ad loaded at start-up is shown and, since it closes within show, the dialog is
        // already dismissed by the next line.
        activity.closeButton.performClick();
        assertFalse(withAd.isShowing());

        activity.feedbackButton.performClick();
        Dialog withoutAd = ShadowDialog.getLatestDialog();
        // A new ad that was never loaded forces the path where no ad is ready; the dialog must
        // still close, and this ad must be loaded afterwards.
        activity.interstitialAd = new InterstitialAd(activity);
        activity.closeButton.performClick();
        assertFalse(withoutAd.isShowing());
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        DashboardActivity activity = start();
        activity.moreAppButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"),
                intent.getData());
    }

    @Test
    public void rateUsOpensTheMarketOnceByChooser() {
        DashboardActivity activity = start();
        activity.rateUsButton.performClick();
        Intent market = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.romanticstickers"), market.getData());
        // Only the chooser is started, not also a direct market intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareAppSendsTheRecommendation() {
        DashboardActivity activity = start();
        activity.shareAppButton.performClick();
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("\nLet me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=com.example.romanticstickers&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogShowsFromTheSeventhLaunchAfterThreeDays() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Five earlier launches and a first launch four days ago; every start() adds one launch to
        // the count.
        prefs.edit().putLong("launch_count", 5)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DateUtils.DAY_IN_MILLIS).commit();
        // Sixth launch: more than three days have passed, but the count is not yet high enough.
        start();
        assertNull(ShadowDialog.getLatestDialog());

        DashboardActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog, "Rate Christmas Stickers").performClick();
        assertEquals(Uri.parse("market://details?id=techstickerapp.com.christmaswastickers"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        start();
        dialog = ShadowDialog.getLatestDialog();
        button(dialog, "Remind me later").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.contains("dontshowagain"));

        start();
        dialog = ShadowDialog.getLatestDialog();
        button(dialog, "No, thanks").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("dontshowagain", false));
        start();
        // Launches seven, eight and nine each showed one dialog; the tenth, after No, thanks,
        // shows none.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateDialogWaitsThreeDaysAfterTheFirstLaunch() {
        // Nine earlier launches and a first launch two days ago: the count is high enough, but
        // fewer than three days have passed.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putLong("launch_count", 9)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeExiting() {
        DashboardActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        // It is not cancelable, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks dismiss the dialog through a posted message, so the looper is idled
        // before the check.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedFirstPermissionFinishesTheDashboard() {
        DashboardActivity activity = start();
        String[] permissions = activity.permissions;

        // An empty result array, as for an interrupted request, must not finish the dashboard.
        activity.onRequestPermissionsResult(10, permissions, new int[0]);
        // Only the first permission's result decides; a denied second one is ignored.
        activity.onRequestPermissionsResult(10, permissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(10, permissions, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
