// Stand-in for Meta's Audience Network SDK, which no registry here serves. No ad server can be reached, so a load stays pending and calls no listener; an ad that has
// loaded nothing has no text to give (null) and no call to action (false).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
    }

    public void loadAd(NativeLoadAdConfig config) {
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    /**
     * Registers nothing, unlike the SDK's ad, which makes these views clickable.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }
}
