package com.example.slideview.activity;

import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Jingle Button
 */
class CounterClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    CounterClickListener(DashboardActivity parent) {
        this.activity = parent;
    }

    /**
     * Implements logic at click of Jingle Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        // The count rises before the check, so the first press counts as 1.
        activity.pressCount++;

        activity.clearAnimations();
        activity.songButton.startAnimation(activity.zoomAnimation);

        // Every fifth press (5, 10, 15, ...) takes the ad path; Santa mode toggles on every press
        // either way.
        if (activity.pressCount % 5 == 0) { // Interstitial Ad


            activity.interstitialAd.setAdListener(new ShowAdCallback(this));

            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else
                activity.toggleSantaMode();

            activity.loadAd();

        } else
            activity.toggleSantaMode();
    }
}
