// Stands in for the ad SDK's shimmer native ad view: an empty frame that loads no ad (unpaid, no network).
package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerNativeAdView extends FrameLayout {
    public PhShimmerNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
