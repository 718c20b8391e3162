package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

import com.example.slideview.EntryActivity;

/**
 * Listener implements the logic to deal with
 * clicking of Entry Button
 */
class EntryClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    EntryClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Entry Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        // Other animations are cleared first, so only this button's zoom runs.
        activity.clearAnimations();
        activity.stickerButton.startAnimation(activity.zoomAnimation);
        // The jingle is reset before another screen opens.
        activity.resetJingle();

        Intent intent = new Intent(activity, EntryActivity.class);
        activity.startActivity(intent);
    }
}
