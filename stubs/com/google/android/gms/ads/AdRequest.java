// Stand-in for the Google Mobile Ads SDK, which no registry here serves; it reaches no network.
package com.google.android.gms.ads;

/**
 * A request for one ad.
 */
public final class AdRequest {

    AdRequest() {
    }

    /**
     * Builds an AdRequest.
     */
    public static final class Builder {

        /**
         * Test devices are taken and ignored: the stand-in serves no real ads.
         *
         * @param deviceId Id of the test device
         * @return This builder
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // The real SDK's builder puts the added settings into the request; this one builds a
            // request that carries none.
            return new AdRequest();
        }
    }
}
