/*
 * Checks the start screens under Robolectric: where the buttons and back presses on StartActivity,
 * LiveScoreActivity and ContinueActivity lead, and that the promo layouts follow the stored promo
 * status. NoFetchApp drops the application's start-up config fetch, so a test either saves an
 * AdConfig through ConfigStore first or runs with none stored. The config and next helpers are
 * shared with the other tests in this package, and NoFetchApp with AdManagerTest.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.HomeCricActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.ConfigStore;
import config.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, LiveScore and Continue: where each button and back lead, and the promo status rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class StartFlowTest {

    /** The app without the config fetch at its start, so each test decides what config is stored. */
    public static class NoFetchApp extends VideoPlayer_App {
        /**
         * Left empty so no request is made at start-up and nothing is saved by it.
         */
        @Override
        public void fetchConfig(String url) {
        }
    }

    /**
     * Builds a config with the given promo status and one type for both native slots;
     * interstitial_count 1 and app_open_status off are fixed. For example config("On", "none")
     * turns promos on with no native ads.
     */
    static AdConfig config(String promoStatus, String nativeType) {
        return new Gson().fromJson("{\"qureka_status\":\"" + promoStatus + "\",\"qureka_url\":\"http://promo.example/play\","
                + "\"interstitial_count\":\"1\",\"native_type\":\"" + nativeType + "\",\"native_banner_type\":\"" + nativeType + "\","
                + "\"admob_native_id\":\"native-unit\",\"app_open_id\":\"app-open-unit\",\"app_open_status\":\"off\"}", AdConfig.class);
    }

    /**
     * Takes the next intent the shadow recorded and returns its class name, or null when none was
     * started; each call consumes one intent, so a later call sees the following one.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startOpensLiveScore() {
        // With no config stored, the tap starts the next screen directly, with no ad step in
        // between.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.startbtn).performClick();
        assertEquals(LiveScoreActivity.class.getName(), next(start));
    }

    @Test
    public void startOpensLiveScoreAfterTheInterstitialWhenAConfigIsStored() {
        ConfigStore.save(RuntimeEnvironment.getApplication(), config("off", "admob"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.startbtn).performClick();
        // With a config stored, nothing is started by the tap itself; the next screen opens only
        // after queued main-looper work runs.
        assertNull(next(start));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LiveScoreActivity.class.getName(), next(start));
    }

    @Test
    public void backOnStartOpensContinue() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        assertEquals(ContinueActivity.class.getName(), next(start));
    }

    @Test
    public void promoLayoutsShowOnlyWhenThePromoStatusIsOn() {
        // With no config stored, the promo layout stays hidden.
        assertEquals(View.GONE, Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.qureka1).getVisibility());

        ConfigStore.save(RuntimeEnvironment.getApplication(), config("off", "none"));
        assertEquals(View.GONE, Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.qureka2).getVisibility());

        // The capitalised value On is enough to show the promo layouts.
        ConfigStore.save(RuntimeEnvironment.getApplication(), config("On", "none"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, start.findViewById(R.id.qureka1).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.qureka3).getVisibility());

        start.findViewById(R.id.qurekaclick8).performClick();
        Intent promo = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        // The promo tap opens the configured qureka_url as it stands.
        assertEquals("http://promo.example/play", promo.getDataString());
    }

    @Test
    public void liveScoreOpensHome() {
        LiveScoreActivity liveScore = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        liveScore.findViewById(R.id.livescorebtn).performClick();
        assertEquals(HomeCricActivity.class.getName(), next(liveScore));
    }

    @Test
    public void continueOpensStartAndBackOpensSkip() {
        ContinueActivity cont = Robolectric.buildActivity(ContinueActivity.class).setup().get();
        cont.findViewById(R.id.continuebtn).performClick();
        assertEquals(StartActivity.class.getName(), next(cont));
        // Back on Continue leads to Skip, whose back leads on to thankyou, as ExitFlowTest checks.
        cont.onBackPressed();
        assertEquals(SkipActivity.class.getName(), next(cont));
    }
}
