package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Dismiss Ad Call Back
 */
class DismissAdCallback extends AdListener {
    /**
     * Parent Listener of Call Back
     */
    final ShowAdClickListener parent;

    /**
     * Default Constructor
     *
     * @param parentListener Parent Listener of Call Back
     */
    DismissAdCallback(ShowAdClickListener parentListener) {
        // Stores the Show Ad listener so the callback can reach its activity once the ad is
        // dismissed.
        parent = parentListener;
    }

    /**
     * Ad is Dismissed
     */
    @Override
    public void onAdClosed() {
        // loadAd runs before the feedback dialog closes; the dialog stays open while the ad is on
        // screen.
        parent.activity.loadAd();
        parent.activity.feedbackDialog.dismiss();
    }
}
