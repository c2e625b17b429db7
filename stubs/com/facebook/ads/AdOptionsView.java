// Stand-in for Meta's Audience Network SDK, which no registry here serves: the ad-choices view of a native ad. It draws nothing and takes its icon size as width and height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public enum Orientation {
        HORIZONTAL
    }

    private final int iconSizePx;

    /**
     * Ignores the ad, layout and orientation, unlike the SDK's view.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
        iconSizePx = Math.round(iconSizeDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(iconSizePx, iconSizePx);
    }
}
