// Stand-in for Meta's Audience Network SDK, which no registry here serves: the ad-choices view of a native ad. It draws nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public enum Orientation {
        HORIZONTAL
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
    }
}
