package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Privacy Button
 */
class PrivacyClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    PrivacyClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Privacy Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.privacyButton.startAnimation(activity.zoomAnimation);
        // The jingle is reset before navigating away.
        activity.resetJingle();
        // An explicit intent to PrivacyActivity in this package, so no chooser is involved.
        Intent intent = new Intent(activity, PrivacyActivity.class);
        activity.startActivity(intent);
    }
}
