package com.example.slideview.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener implements the logic to deal with
 * clicking of Rate App Button
 */
final class RateAppClickListener implements View.OnClickListener {
    /**
     * Context that opens the store page
     */
    final Context context;

    /**
     * Dialog to dismiss after clicking
     */
    final Dialog dialog;

    /**
     * Default Constructor
     *
     * @param application Context that opens the store page
     * @param caller      Dialog to dismiss after clicking
     */
    RateAppClickListener(Context application, Dialog caller) {
        context = application;
        dialog = caller;
    }

    /**
     * Implements logic at click of Rate App Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        String url = "market://details?id=techstickerapp.com.christmaswastickers";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // There is no chooser or catch here; if no app handles the market scheme, startActivity
        // throws and the dialog is not dismissed.
        context.startActivity(i);

        dialog.dismiss();

    }
}
