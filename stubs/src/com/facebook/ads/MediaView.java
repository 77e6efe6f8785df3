// Stand-in for the Facebook Audience Network SDK (not served here): the view for an ad's icon or
// media. Nothing is fetched, so it shows only its own background.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
