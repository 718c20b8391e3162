package com.example.slideview.activity;

import android.content.DialogInterface;

/**
 * Listener implements the logic to deal with
 * clicking of Cancel Button of Dialog
 */
class CancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    CancelDialogClickListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic at click of Cancel Button of Dialog
     *
     * @param dialog Dialog that has to be dismissed
     * @param id     Which Button is clicked
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Uses cancel rather than dismiss, so a cancel listener set on the dialog also runs before
        // it is dismissed.
        dialog.cancel();
    }
}
