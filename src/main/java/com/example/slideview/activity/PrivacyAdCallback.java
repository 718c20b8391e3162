package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Dismiss Ad Call Back of Privacy Activity
 */
class PrivacyAdCallback extends AdListener {

    /**
     * Parent Activity of Call Back
     */
    final PrivacyActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Parent Activity of Call Back
     */
    PrivacyAdCallback(PrivacyActivity parent) {
        activity = parent;
    }

    /**
     * Ad is Dismissed
     */
    @Override
    public void onAdClosed() {
        // loadAd is called first; the privacy screen closes only once the ad is dismissed.
        activity.loadAd();
        activity.finish();
    }
}
