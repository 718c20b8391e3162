package com.example.slideview.activity;

import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Show Ad Button
 */
class ShowAdClickListener implements View.OnClickListener {

    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    ShowAdClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Show Ad Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {

        activity.closeButton.startAnimation(activity.zoomAnimation);
        // The dismiss callback is set before the branch, so it is in place whichever branch runs.
        activity.interstitialAd.setAdListener(new DismissAdCallback(this));

        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else
            activity.feedbackDialog.dismiss();

        activity.loadAd();
    }
}
