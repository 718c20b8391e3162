/*
 * Runs the main menu screen. onCreate creates and loads an interstitial ad and checks the package
 * name. It then sizes buttons and images as fractions of the display, loads images through Glide,
 * may show a rating prompt, wires click listeners that are handed this activity, and asks for
 * storage permissions. toggleSantaMode switches between two image sets and a looping jingle read
 * from assets. It shares the mediaPlayer and musicOff fields with playSound, resetJingle and
 * stopMusic.
 */
package com.example.slideview.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import techstickerapp.com.christmaswastickers.R;

public class DashboardActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    WindowManager windowManager;
    Display display;
    Animation zoomAnimation;
    ImageView santaImage1, santaImage2, santaImage3, drawImage;
    Button songButton, stickerButton, feedbackButton, moreAppButton, privacyButton, rateUsButton, shareAppButton, closeButton, sendButton;
    /**
     * Replaced with a fresh instance whenever a playing one is stopped, so the next playSound
     * starts from an idle player. Released in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True while the jingle is off. toggleSantaMode reads it and flips it on every call.
     */
    boolean musicOff = true;
    EditText subjectEdit, bodyEdit;
    int pressCount = 0;
    Dialog feedbackDialog;
    /**
     * Both storage permissions are checked and requested together by requestPermissions.
     */
    String[] permissions= new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Static, so it takes the context explicitly. It builds the layout in code rather than from
     * XML. The same dialog goes to every button's listener so that any choice can close it.
     */
    public static void showRatingDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate Christmas Stickers");

        LinearLayout mLLRoot = new LinearLayout(mContext);
        mLLRoot.setOrientation(LinearLayout.VERTICAL);

        TextView mTVText = new TextView(mContext);
        mTVText.setText("If you enjoy using Christmas Stickers, please take a moment to rate it. Thanks for your support!");
        // setWidth takes pixels, so the text width does not scale with screen density.
        mTVText.setWidth(240);
        mTVText.setPadding(4, 0, 4, 10);
        mLLRoot.addView(mTVText);

        Button mBtnRate = new Button(mContext);
        mBtnRate.setText("Rate Christmas Stickers");
        // Only the "No, thanks" listener also receives editor, which comes from
        // showRateDialogIfDue.
        mBtnRate.setOnClickListener(new RateAppClickListener(mContext, dialog));
        mLLRoot.addView(mBtnRate);

        Button mBtnRemindMe = new Button(mContext);
        mBtnRemindMe.setText("Remind me later");
        mBtnRemindMe.setOnClickListener(new DismissDialogClickListener(dialog));
        mLLRoot.addView(mBtnRemindMe);

        Button mBtnNoThanks = new Button(mContext);
        mBtnNoThanks.setText("No, thanks");
        mBtnNoThanks.setOnClickListener(new DontShowAgainClickListener(editor, dialog));
        mLLRoot.addView(mBtnNoThanks);

        dialog.setContentView(mLLRoot);
        dialog.show();
    }
    /**
     * Returns true only if both permissions are already granted. Otherwise it asks for just the
     * missing ones under request code 10, which onRequestPermissionsResult matches, and returns
     * false before the user has answered.
     */
    private boolean requestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p: permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),10);
            return false;
        }
        return true;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so null is checked
        // before isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }//is network available

    /**
     * Counts launches and stores the first launch time in the "apprater" preferences. The dialog
     * appears once there have been at least 7 launches and 3 days have passed since the first. For
     * example, a 7th launch two days after the first shows nothing, but an 8th launch four days
     * after does. It keeps appearing on later launches until "dontshowagain" is true.
     */
    private void showRateDialogIfDue() {
        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) { return ; }

        SharedPreferences.Editor editor = prefs.edit();
        // The count is incremented before the check, so the current launch is included.
        long mLaunchCount = prefs.getLong("launch_count", 0) + 1L;
        editor.putLong("launch_count", mLaunchCount);
        Long mDateFirstLaunch = prefs.getLong("date_firstlaunch", 0L);
        // A stored 0 marks the first launch, which stamps the current time and keeps it from then
        // on.
        if (mDateFirstLaunch == 0L)
        {
            mDateFirstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", mDateFirstLaunch);
        }
        if (mLaunchCount >= 7) {
            if (System.currentTimeMillis() >= mDateFirstLaunch + (3 * DateUtils.DAY_IN_MILLIS)) {
                showRatingDialog(DashboardActivity.this, editor);
            }
        }
        // commit runs after show(), which does not block, so the new count and date are saved
        // whether or not the dialog appeared.
        editor.commit();
    }

    /**
     * Starts loading the next interstitial into interstitialAd. interstitialAd must already exist
     * and have its ad unit id set, as onCreate does before calling this.
     */
    final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        interstitialAd.loadAd(request);
    }

    /**
     * Makes the button square at one eighth of the display width, e.g. 135 px on a 1080 px wide
     * display. requestLayout applies the changed params.
     */
    void resizeButton(Button button) {
        int width = display.getWidth() / 8;
        button.getLayoutParams().height = width;
        button.getLayoutParams().width = width;
        button.requestLayout();
    }

    /**
     * Height becomes half the display width and width becomes a fifth of the display height. On a
     * 1080 x 1920 display that is 540 px tall and 384 px wide.
     */
    void resizeSantaImage(ImageView imageView) {
        int width = display.getHeight() / 5;
        int height = display.getWidth() / 2;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
        imageView.requestLayout();
    }

    /**
     * path is a drawable resource name, turned into an android.resource URI for Glide.
     * thumbnail(0.8f) shows an 80%-size version first, and ImageLoadListener receives the load
     * events.
     */
    void loadDrawable(ImageView imageview, String path) {
        String url = "android.resource://" + getPackageName() + "/drawable/" + path;
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url);
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new ImageLoadListener(this));
        requestBuilder.into(imageview);
    }

    /**
     * A playing player is stopped and replaced because a started MediaPlayer cannot take a new
     * data source. Then the asset at path plays on a loop at full volume. Errors such as a missing
     * asset are only printed.
     */
    void playSound(String path) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            AssetFileDescriptor afd;
            afd = getAssets().openFd(path);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The descriptor can be closed once setDataSource has taken it.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try block, so the listener is attached even when playback setup failed.
        mediaPlayer.setOnCompletionListener(new JingleCompletionListener(this));
    }

    /**
     * Width becomes a third of the display height and height a sixth of the display width. On 1080
     * x 1920 that gives 640 x 180 px.
     */
    void resizeFlatButton(Button button) {
        int width = display.getHeight() / 3;
        int height = display.getWidth() / 6;
        button.getLayoutParams().height = height;
        button.getLayoutParams().width = width;
        button.requestLayout();
    }

    /**
     * Covers all seven menu buttons that initViews finds.
     */
    void clearAnimations() {
        songButton.clearAnimation();
        stickerButton.clearAnimation();
        feedbackButton.clearAnimation();
        moreAppButton.clearAnimation();
        privacyButton.clearAnimation();
        rateUsButton.clearAnimation();
        shareAppButton.clearAnimation();
    }
    /**
     * The song and sticker buttons get their listeners in initViews instead.
     */
    void setClickListeners() {
        moreAppButton.setOnClickListener(new DeveloperClickListener(this));
        feedbackButton.setOnClickListener(new ShowFeedbackClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
        rateUsButton.setOnClickListener(new RateClickListener(this));
        shareAppButton.setOnClickListener(new ShareClickListener(this));

    }
    /**
     * setContentView and display must be set first, because this looks up views in the layout and
     * sizes them from the display. The three images start with the "sant" set that toggleSantaMode
     * later restores.
     */
    void initViews() {
        songButton = findViewById(R.id.btn_song);
        stickerButton = findViewById(R.id.btn_sticker);
        feedbackButton = findViewById(R.id.btn_feedback);
        moreAppButton = findViewById(R.id.btn_moreapp);
        privacyButton = findViewById(R.id.btn_privacy);
        rateUsButton = findViewById(R.id.btn_rateus);
        shareAppButton = findViewById(R.id.btn_shareapp);
        santaImage1 = findViewById(R.id.imgsanta1);
        santaImage2 = findViewById(R.id.imgsanta2);
        santaImage3 = findViewById(R.id.imgsanta3);
        drawImage = findViewById(R.id.imgdrw);
        resizeButton(feedbackButton);
        resizeButton(moreAppButton);
        resizeButton(privacyButton);
        resizeButton(rateUsButton);
        resizeButton(shareAppButton);

        resizeSantaImage(santaImage1);
        resizeSantaImage(santaImage2);
        resizeSantaImage(santaImage3);
        resizeFlatButton(songButton);
        resizeFlatButton(stickerButton);

        loadDrawable(santaImage1, "sant1");
        loadDrawable(santaImage2, "sant2");
        loadDrawable(santaImage3, "sant3");

        songButton.setOnClickListener(new CounterClickListener(this));
        stickerButton.setOnClickListener(new EntryClickListener(this));



    }

    /**
     * Builds a new dialog on every call and points closeButton, sendButton, subjectEdit and
     * bodyEdit at its views. Those fields therefore refer to the most recently shown dialog.
     */
    public void showFeedbackDialog() {
        feedbackDialog = new Dialog(this);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        feedbackDialog.setContentView(R.layout.feedback);
        closeButton = feedbackDialog.findViewById(R.id.btnclose);
        sendButton = feedbackDialog.findViewById(R.id.btnsend);
        subjectEdit = feedbackDialog.findViewById(R.id.subject);
        bodyEdit = feedbackDialog.findViewById(R.id.body);
        closeButton.setOnClickListener(new ShowAdClickListener(this));
        sendButton.setOnClickListener(new FeedbackClickListener(this));
        // A transparent window background lets the feedback layout's own background show instead
        // of the default dialog frame.
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedbackDialog.show();


    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it asks first. setCancelable(false) means the dialog
        // closes only through Yes or No.
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(R.string.app_name);
        alertbox.setIcon(R.mipmap.ic_launcher);
        alertbox.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ExitConfirmClickListener(this))

                .setNegativeButton("No", new CancelDialogClickListener(this));

        AlertDialog alertDialog = alertbox.create();


        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

        // onCreate stops here, after the ad load but before any view setup, unless the package
        // name is 38 characters long and its substrings at 5 to 8 and 20 to 24 match. The length
        // test comes first, so the substring calls cannot run out of range.
        String build = getApplicationContext().getPackageName();
        // build verification
        if(build.length()!=38)return;
        if(!build.substring(5,8).equals("tic"))return;
        if(!getApplicationContext().getPackageName().substring(20,24).equals("hris"))return;


        // display must be set before initViews, which sizes views from it.
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        initViews();
        showRateDialogIfDue();
        setClickListeners();
        // requestPermissions returns false when it has just asked the user. Only in that case is
        // the network checked, with a toast shown if offline.
        if (requestPermissions()) {
            // permissions granted
        }
        else{
            if (!isNetworkAvailable()) {

                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();

            }
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the current player, which playSound or stopMusic may have replaced since the
        // activity was created.
        mediaPlayer.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10, the one requestPermissions uses, is handled. If the first result
        // is a denial, a toast is shown and the activity finishes.
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0) {
                    String permissionsDenied = "";
                    for (String per : permissions) {
                        if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                            permissionsDenied += "\n" + per;
                            Toast.makeText(DashboardActivity.this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }
                return;
        }
    }

    /**
     * While musicOff is true, the next call switches to the santa images and starts the jingle.
     */
    void toggleSantaMode() {
        if (musicOff) {
            loadDrawable(santaImage1, "san1");
            loadDrawable(santaImage2, "san2");
            loadDrawable(santaImage3, "san3");
            // drawImage gets an image only in this state; resetJingle clears it back to
            // transparent.
            loadDrawable(drawImage, "back");
            songButton.setBackgroundResource(R.drawable.jingle_hover);
            playSound("jingle.mp3");
            musicOff = false;
        } else {
            loadDrawable(santaImage1, "sant1");
            loadDrawable(santaImage2, "sant2");
            loadDrawable(santaImage3, "sant3");
            resetJingle();
            musicOff = true;
        }
    }

    /**
     * Puts the song button and the backdrop back to their off look, then stops playback.
     */
    void resetJingle() {
        songButton.setBackgroundResource(R.drawable.jingle);
        drawImage.setImageResource(android.R.color.transparent);
        stopMusic();
    }

    /**
     * Does nothing if the player is not playing. A playing player is released and replaced so that
     * playSound can reuse the field.
     */
    void stopMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        }
    }

}
