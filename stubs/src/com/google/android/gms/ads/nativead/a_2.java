// Stand-in for the Google Mobile Ads SDK (not served here): a loaded native ad, under the
// obfuscated name the code calls. Nothing is fetched: its texts come from the ad unit id it was
// loaded for.
package com.google.android.gms.ads.nativead;

public class a_2 {

    private final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadlineText() {
        return "Ad " + adUnitId;
    }

    public String getBodyText() {
        return "Sponsored content for " + adUnitId;
    }

    public String getCallToActionText() {
        return "Learn more";
    }

    /** Told each native ad the loader delivers. */
    public interface c_2 {
        void a(a_2 ad);
    }
}
