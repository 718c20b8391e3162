package com.example.slideview.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Rate Us Button
 */
class RateClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    RateClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Rate Us Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        // Other animations are cleared so only this button zooms.
        activity.clearAnimations();
        activity.rateUsButton.startAnimation(activity.zoomAnimation);
        activity.resetJingle();
        // ACTION_VIEW on a market URI is resolved by whichever installed app handles that scheme.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.example"
                + ".romanticstickers"));
        activity.startActivity(Intent.createChooser(i, "Select"));
    }
}
