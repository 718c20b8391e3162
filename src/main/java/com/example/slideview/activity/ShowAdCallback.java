package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Show Ad Call Back
 */
class ShowAdCallback extends AdListener {
    /**
     * Parent Listener of Call Back
     */
    final CounterClickListener parent;

    /**
     * Default Constructor
     *
     * @param parentListener Parent Listener of Call Back
     */
    ShowAdCallback(CounterClickListener parentListener) {
        parent = parentListener;
    }

    /**
     * Ad is Dismissed
     */
    @Override
    public void onAdClosed() {
        // Santa mode toggles only after the ad closes, just as it toggles directly when no ad is
        // shown.
        parent.activity.loadAd();
        parent.activity.toggleSantaMode();
    }
}
