package com.example.slideview.activity;

import android.content.Intent;

/**
 * Implements Runnable for Starting
 * Dashboard Activity
 */
class HomeToDashboardRunnable implements Runnable {
    /*
     * Activity that has submitted Runnable
     */
    final HomeActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Parent that has submitted Runnable
     */
    HomeToDashboardRunnable(HomeActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic to start Dashboard and
     * finish Home Activity
     */
    @Override
    public void run() {
        // The base context is used as the intent source.
        Intent intent = new Intent(activity.getBaseContext(),
                DashboardActivity.class);
        activity.startActivity(intent);
        // Home finishes after Dashboard starts, so Back from Dashboard does not return to it.
        activity.finish();
    }
}
