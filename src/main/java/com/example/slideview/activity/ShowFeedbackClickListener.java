/*
 * Handles a press of the dashboard's feedback button by calling, in this order, clearAnimations, a
 * zoom animation on feedbackButton, resetJingle and showFeedbackDialog on the DashboardActivity it
 * was built with. That activity's feedbackButton and zoomAnimation must be set before the first
 * click, or onClick fails.
 */
package com.example.slideview.activity;

import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Feedback Button
 */
class ShowFeedbackClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    ShowFeedbackClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Feedback Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.feedbackButton.startAnimation(activity.zoomAnimation);
        activity.resetJingle();
        // Unlike the other buttons, this opens a dialog in this activity instead of starting a new
        // screen.
        activity.showFeedbackDialog();
    }
}
