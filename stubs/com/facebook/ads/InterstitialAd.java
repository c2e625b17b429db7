// Stand-in for Meta's Audience Network SDK, which no registry here serves. No ad server can be reached, so a load stays pending: the listener is never called and
// nothing is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
    }

    public void show() {
    }

    /** The stand-in holds nothing, so there is nothing to release. */
    public void destroy() {
    }

    /** What one load asks for. */
    public static class InterstitialLoadAdConfig {
    }

    public static class InterstitialLoadAdConfigBuilder {

        /**
         * Drops the listener, unlike the SDK's builder.
         */
        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }
}
