package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener implements the logic to
 * deal with Image Loading
 */
class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * Activity that uses Listener
     */
    final DashboardActivity activity;

    /**
     * Default Constructor
     *
     * @param parent Parent that uses Listener
     */
    ImageLoadListener(DashboardActivity parent) {
        activity = parent;
    }

    /**
     * Implements logic to deal with Image Loading Failure
     *
     * @param e               Parent Exception that failed Image Loading
     * @param model           Data Model for Loading Image
     * @param target          Target for Image Loading
     * @param isFirstResource Is it the first Resource to be loaded
     * @return Did we handled the Exception
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                   boolean isFirstResource) {
        // Always returns false, so by its own contract the failure is reported as not handled and
        // no action is taken here.
        return false;
    }

    /**
     * Implements logic to do actions at Image Loading Success
     *
     * @param resource   Resource of Drawable
     * @param model      Data Model for Loading Image
     * @param target     Target for Image Loading
     * @param dataSource Gives the information about data Source
     * @param isFirst    Is it the first Resource to be loaded
     * @return Did we handled the Image Loaded
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource,
                                   boolean isFirst) {
        // Also returns false on success; this listener takes no action and reports the loaded
        // image as not handled.
        return false;
    }
}
