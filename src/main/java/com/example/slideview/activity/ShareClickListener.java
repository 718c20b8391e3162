package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Share App Button
 */
class ShareClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    ShareClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Share App Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.shareAppButton.startAnimation(activity.zoomAnimation);
        activity.resetJingle();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
        // The shared text is a newline, the recommendation line, a blank line, then this store
        // URL.
        String main = "https://play.google.com/store/apps/details?id=com.example"
                + ".romanticstickers&hl=en";

        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "\nLet me recommend you this application\n\n" + main);
        // A chooser lets the user pick any app that accepts text/plain.
        activity.startActivity(Intent.createChooser(shareIntent, "choose one"));

    }
}
