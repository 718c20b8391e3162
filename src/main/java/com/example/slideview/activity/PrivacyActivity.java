/*
 * Shows a fixed privacy text in eleven TextViews and offers a share action and an up button. Back
 * and up both go through showAdThenExit. That method shows a preloaded interstitial if one is
 * ready, otherwise finishes at once, and then starts loading the next ad. PrivacyAdCallback is
 * attached as the ad listener before the ad is shown. onCreate creates interstitialAd and loads
 * the first ad, so showAdThenExit and loadAd depend on it having run.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import android.support.v7.app.AppCompatActivity;

import techstickerapp.com.christmaswastickers.R;

public class PrivacyActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
   /**
    * The listener is set before show() so that it receives this ad's events. With no loaded ad the
    * activity finishes immediately. loadAd runs in both cases, even after finish() has been
    * called.
    */
   private void showAdThenExit() {
        interstitialAd.setAdListener(new PrivacyAdCallback(this));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
        loadAd();
    }
    /**
     * Builds a request and starts loading into interstitialAd. The ad unit id must be set first,
     * as onCreate does.
     */
    final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        interstitialAd.loadAd(request);
    }

    /**
     * Replaces the default finish so that back goes through the same ad path as the up button.
     */
    @Override
    public void onBackPressed() {
        showAdThenExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so the theme applies to the views being
        // created. The theme must also supply the action bar that getSupportActionBar returns
        // below.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Loading starts here so that an ad may be ready by the time the user leaves.
        loadAd();

        // Each view gets one paragraph below, in declaration order. The layout must contain all
        // eleven ids, or findViewById returns null and the matching setText throws.
        TextView privacyText1 = findViewById(R.id.privacy2);
        TextView privacyText2= findViewById(R.id.privacy4);
        TextView privacyText3 = findViewById(R.id.privacy6);
        TextView privacyText4 = findViewById(R.id.privacy8);
        TextView privacyText5 = findViewById(R.id.privacy10);
        TextView privacyText6 = findViewById(R.id.privacy14);
        TextView privacyText7 = findViewById(R.id.privacy16);
        TextView privacyText8 = findViewById(R.id.privacy18);
        TextView privacyText9 = findViewById(R.id.privacy20);
        TextView privacyText10 = findViewById(R.id.privacy22);
        TextView privacyText11 = findViewById(R.id.privacy24);

       privacyText1.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone.Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\nDeveloper is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\nThere is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\nDeveloper is not responsible at all for any kind of damage or anything loss.\n\nThe app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");
       privacyText2.setText("You may opt out of any future contacts from us at any time, contacting us on by email at privacy@appmaker.example By contacting us via privacy@appmaker.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");
       privacyText3.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer\u2019s personal information.");
     privacyText4.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");
       privacyText5.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
       privacyText6.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
       privacyText7.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
       privacyText8.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");
       privacyText9.setText("Camera for Android asks for permissions to use READ_PHONE_STATE and READ_EXTERNAL_STORAGE feature provided by mobile device is used to is to share picture with friends, picture are safe by bringing social account to send to friends. Camera for Android asks for CAMERA permissions is for using the camera to take photoes and record videos. Camera for Android use the RECORD_AUDIO permissions is to record audio when recording videos.");
        privacyText10.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at privacy@appmaker.example");
       privacyText11.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : privacy@appmaker.example.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Shares a plain-text recommendation through ACTION_SEND. createChooser makes the user
            // pick a target app each time instead of a stored default being used.
            case R.id.action_name:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                String shareText = "\nLet me recommend you this application\n\n";
                shareText = shareText + "https://play.google.com/store/apps/details?id=com.example.stickerapp&hl=en";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                return true;
            case android.R.id.home:

                showAdThenExit();
                return true;
            // Items not handled here fall through to the superclass.
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
