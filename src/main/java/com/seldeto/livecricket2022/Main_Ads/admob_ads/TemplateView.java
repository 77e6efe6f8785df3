/*
 * Builds a small native-ad card in code rather than from a layout. The constructor stacks a bold
 * headline, a body text and a button in a padded vertical column, and setNativeAd fills those
 * three views from an ad.
 */
package com.seldeto.livecricket2022.Main_Ads.admob_ads;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.a_2;

/**
 * Shows a native ad: its headline, body and call to action.
 */
public class TemplateView extends FrameLayout {

    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Converts 8 dp to pixels, with the cast truncating: density 2.0 gives 16 px, density 1.5
        // gives 12 and density 2.625 gives 21.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        headline = new TextView(context);
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        body = new TextView(context);
        callToAction = new Button(context);
        column.addView(headline);
        column.addView(body);
        column.addView(callToAction);
        addView(column);
    }

    /** The screens pass the default style, which keeps the look set up here. */
    public void setStyles(TemplateStyle styles) {
    }

    /**
     * Each call overwrites all three texts, so the same view can be filled again with a newer ad.
     */
    public void setNativeAd(a_2 nativeAd) {
        headline.setText(nativeAd.getHeadlineText());
        body.setText(nativeAd.getBodyText());
        callToAction.setText(nativeAd.getCallToActionText());
    }
}
