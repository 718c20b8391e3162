package com.example.slideview.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Dialog's Dismiss Button
 */
final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Dialog that has to be dismissed after clicking
     */
    final Dialog dialog;

    /**
     * Default Constructor
     *
     * @param caller Dialog that has to be dismissed after clicking
     */
    DismissDialogClickListener(Dialog caller) {
        dialog = caller;
    }

    /**
     * Dismisses Dialog at click of Dismiss Button
     *
     * @param view View that is clicked
     */
    @Override
    public void onClick(View view) {
        // This only closes the dialog and writes no preference, unlike DontShowAgainClickListener.
        dialog.dismiss();
    }
}
