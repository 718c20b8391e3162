package com.example.slideview.activity;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * Listener implements the logic to deal with
 * clicking of Confirm Button of Dialog
 */
class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    ExitConfirmClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Confirm Button of Dialog
     *
     * @param dialog Dialog that has to be dismissed
     * @param id     Which Button is clicked
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {

        try {
            // finish only marks the activity for finishing, so it is still a valid argument to the
            // call that follows.
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        } catch (Exception e) {
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        }
    }
}
