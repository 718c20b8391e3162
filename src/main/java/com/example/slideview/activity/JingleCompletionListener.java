package com.example.slideview.activity;

import android.media.MediaPlayer;

import techstickerapp.com.christmaswastickers.R;

/**
 * Listener implements the logic to
 * deal with jingle finishing
 */
class JingleCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Parent Activity of Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Activity of Activity
     */
    JingleCompletionListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic after Jingle Completion
     *
     * @param mp MediaPlayer that was handling Jingle
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The finished player is released and replaced with a fresh, unprepared one, so the field
        // never holds a released player.
        activity.mediaPlayer.stop();
        activity.mediaPlayer.release();
        activity.mediaPlayer = new MediaPlayer();
        // Restores the idle button image.
        activity.songButton.setBackgroundResource(R.drawable.jingle_hover);
    }
}
