// Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server can be reached, so a load stays pending: the listener is never called, no
// placement is capped and nothing is shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL
    }

    private IronSource() {
    }

    /**
     * Ignores the app key and the units, unlike the SDK's init.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void loadInterstitial() {
    }

    public static void showInterstitial() {
    }
}
