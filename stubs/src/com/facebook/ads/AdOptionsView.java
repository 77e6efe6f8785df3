// Stand-in for the Facebook Audience Network SDK (not served here): the ad choices mark added to
// an inflated native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, Ad ad, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("i");
    }
}
