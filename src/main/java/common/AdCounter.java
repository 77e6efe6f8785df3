package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The two press counts AdManager gates its interstitials by, kept in SharedPreferences: the ad
 * count for showInterstitial, the click count for showAd. A count starts at 1, the first press.
 */
public class AdCounter {
    private static final String PREFS = "ad_counter";
    private static final String AD_COUNT = "ad_count";
    private static final String CLICK_COUNT = "click_count";

    private final SharedPreferences prefs;

    private AdCounter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AdCounter getInstance(Context context) {
        return new AdCounter(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public int getAdCount() {
        return prefs.getInt(AD_COUNT, 1);
    }

    public void setAdCount(int count) {
        prefs.edit().putInt(AD_COUNT, count).apply();
    }

    public int getClickCount() {
        return prefs.getInt(CLICK_COUNT, 1);
    }

    public void setClickCount(int count) {
        prefs.edit().putInt(CLICK_COUNT, count).apply();
    }
}
