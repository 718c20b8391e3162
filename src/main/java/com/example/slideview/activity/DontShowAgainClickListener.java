package com.example.slideview.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Dialog's Don't Show Button
 */
final class DontShowAgainClickListener implements View.OnClickListener {
    /**
     * Shared Preferences Editor
     */
    final SharedPreferences.Editor editor;

    /**
     * Dialog that has to be dismissed
     */
    final Dialog dialog;

    /**
     * Default Constructor
     *
     * @param input      Shared Preferences Editor
     * @param dialogItem Dialog that has to be dismissed
     */
    DontShowAgainClickListener(SharedPreferences.Editor input, Dialog dialogItem) {
        editor = input;
        dialog = dialogItem;
    }

    /**
     * Implements logic at click of Dialog's Don't Show Button.
     * Disables Rate App Dialog from showing next time
     *
     * @param view View that is clicked
     */
    @Override
    public void onClick(View view) {
        // A null editor is allowed: the flag is then not saved, but the dialog still closes.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            // commit writes synchronously, so the "dontshowagain" flag is stored before the dialog
            // is dismissed.
            editor.commit();
        }
        dialog.dismiss();
    }
}
