// Stand-in for the AppLovin MAX SDK, which no registry here serves. No ad server can be reached,
// so a load stays pending: no listener is called, nothing is ever ready and nothing is shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {

    /**
     * Ignores both arguments, unlike the SDK's ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    /** The stand-in holds nothing, so there is nothing to release. */
    public void destroy() {
    }
}
