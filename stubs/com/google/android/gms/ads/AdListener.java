// Stand-in for the Google Mobile Ads SDK, which no registry here serves; it reaches no network.
package com.google.android.gms.ads;

/**
 * Receives the events of an ad; this stand-in only reports that an ad was closed.
 */
public abstract class AdListener {

    /**
     * Called once a shown ad is closed.
     */
    public void onAdClosed() {
    }
}
