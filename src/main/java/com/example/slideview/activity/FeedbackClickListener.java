package com.example.slideview.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Listener implements the logic to deal with
 * clicking of Feedback Dialog's Submit Button
 */
class FeedbackClickListener implements View.OnClickListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Listener
     */
    FeedbackClickListener(DashboardActivity parent) {
        this.activity = parent;
    }

    /**
     * Implements logic at click of Submit Button
     *
     * @param v View that is clicked
     */
    @Override
    public void onClick(View v) {
        activity.sendButton.startAnimation(activity.zoomAnimation);

        // Body of Mail
        String messageBody = activity.bodyEdit.getText().toString();

        // Empty Checks
        if (TextUtils.isEmpty(activity.subjectEdit.getText().toString())) {

            activity.subjectEdit.setError("Subject cannot be Empty");

        } else if (TextUtils.isEmpty(messageBody)) {

            activity.bodyEdit.setError("Comment cannot be Empty");

        } else {

            // Example: a body "Hi" becomes "Hi", three newlines, then "Christmas Stickers".
            messageBody = messageBody + "\n\n\n" + "Christmas Stickers";

            // Recipient of Mail
            String[] recipient = {"feedback@mail.example"};

            // Defining Intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.subjectEdit.getText().toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);

            try {
                // The user picks the mail app in a chooser; the activity finishes only if starting
                // the chooser did not throw.
                activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                activity.finish();
            } catch (ActivityNotFoundException ex) {
                // If it throws, the activity stays open, so the typed subject and body are kept.
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
