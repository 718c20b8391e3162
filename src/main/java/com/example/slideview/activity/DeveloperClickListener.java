package com.example.slideview.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of View More
 */
class DeveloperClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    DeveloperClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of View More
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.moreAppButton.startAnimation(activity.zoomAnimation);
        // The jingle is reset before the screen is left.
        activity.resetJingle();
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer"
                + "?id=ExampleStudio");

        // This is an implicit ACTION_VIEW intent with no chooser or catch; if no app handles the
        // URI, startActivity throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
