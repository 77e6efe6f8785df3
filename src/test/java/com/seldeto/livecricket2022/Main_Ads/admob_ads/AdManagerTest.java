/*
 * Checks how the ad config drives StartActivity's native slots for the admob, facebook and custom
 * types, and how AdManager paces full-screen ads and their callbacks. Each native test saves
 * config(type), where one type fills both native slots, then builds StartActivity under
 * NoFetchApp; the pacing tests call AdManager directly on a bare Activity. Native ads cached as
 * statics on MainAdsActivity are cleared before each test, so one test's ad cannot fill another's
 * views. Loaded ads show up as views whose texts name the unit id, or as started activities, which
 * the assertions read back.
 */
package com.seldeto.livecricket2022.Main_Ads.admob_ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;
import com.seldeto.livecricket2022.Main_Ads.StartActivity;
import com.seldeto.livecricket2022.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.ConfigStore;
import config.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native slots filled by the config's type, and the interstitial counting rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class AdManagerTest {

    /**
     * Promo and app-open off, interstitial_count 3, unit ids for each network and a custom link
     * are fixed; only the native type varies.
     */
    static AdConfig config(String type) {
        return new Gson().fromJson("{\"qureka_status\":\"off\",\"app_open_status\":\"off\",\"interstitial_count\":\"3\","
                + "\"native_type\":\"" + type + "\",\"native_banner_type\":\"" + type + "\",\"admob_native_id\":\"admob-unit\","
                + "\"fb_native_id\":\"fb-unit\",\"fb_native_banner_id\":\"fb-banner-unit\",\"app_open_id\":\"app-open-unit\","
                + "\"custom_ad_link\":\"http://offer.example/custom\"}", AdConfig.class);
    }

    /**
     * The config is saved first, so the screen is built with it in place.
     */
    static StartActivity startWith(String type) {
        ConfigStore.save(RuntimeEnvironment.getApplication(), config(type));
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Assumes the id names a TextView under root; any other view type fails the cast.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void clearCachedAds() {
        MainAdsActivity.primaryNativeAd = null;
        MainAdsActivity.secondaryNativeAd = null;
    }

    @Test
    public void admobFillsTheTemplateViews() {
        StartActivity start = startWith("admob");
        TemplateView medium = start.findViewById(R.id.admobmediumnative);
        assertEquals(View.VISIBLE, medium.getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.admobsmallnative).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.q_native).getVisibility());
        ArrayList<View> headline = new ArrayList<>();
        // Exactly one view in the medium template carries the headline built from the admob unit
        // id.
        medium.findViewsWithText(headline, "Ad admob-unit", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, headline.size());
    }

    @Test
    public void facebookInflatesTheNativeAndBannerLayouts() {
        StartActivity start = startWith("facebook");
        // Title and body are looked up inside their container, since the native and the banner
        // layouts both use the id native_ad_title.
        assertEquals("Ad fb-unit", text(start.findViewById(R.id.native_ad_container), R.id.native_ad_title));
        assertEquals("Sponsored content for fb-unit", text(start.findViewById(R.id.native_ad_container), R.id.native_ad_body));
        assertEquals("Ad fb-banner-unit", text(start.findViewById(R.id.native_banner_ad_container), R.id.native_ad_title));
        assertEquals(View.GONE, start.findViewById(R.id.admobmediumnative).getVisibility());
    }

    @Test
    public void customShowsTheCardWhoseTapOpensTheCustomLink() {
        StartActivity start = startWith("custom");
        View card = start.findViewById(R.id.q_native);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The whole card takes the tap.
        card.performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://offer.example/custom", intent.getDataString());
    }

    @Test
    public void everyThirdPressShowsTheInterstitialAndTheCallbackRunsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig config = config("custom");
        final int[] completed = {0};
        List<Integer> pressesWithAd = new ArrayList<>();
        // Seven presses with a count of 3: the callback runs on every press, but an ad activity
        // starts only on presses 3 and 6, so the press count lives in the AdManager instance
        // across calls.
        for (int press = 1; press <= 7; press++) {
            AdManager.getInstance(activity).showInterstitial(config, activity, config.getInterstitialCount(), () -> completed[0]++);
            // Idling after each press lets a posted callback finish before the count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(press, completed[0]);
            if (shadowOf(activity).getNextStartedActivity() != null) {
                pressesWithAd.add(press);
            }
        }
        assertEquals(List.of(3, 6), pressesWithAd);
    }

    @Test
    public void aDueFullScreenAdCallsBackOnceAfterItIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig config = config("admob");
        final int[] completed = {0};
        // With count 2 the first call is not due and calls back at once; the second is due, so its
        // callback waits for the ad to be dismissed on the next looper idle, and a further idle
        // does not run it again.
        AdManager.getInstance(activity).showAd(config, activity, "2", () -> completed[0]++);
        assertEquals(1, completed[0]);
        AdManager.getInstance(activity).showAd(config, activity, "2", () -> completed[0]++);
        assertEquals(1, completed[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, completed[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, completed[0]);
        // The admob full-screen ad starts no activity, unlike the custom interstitial in the test
        // above.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
