/*
 * Drives the exit screens under Robolectric with StartFlowTest.NoFetchApp as the application, so
 * only the config a test saves through ConfigStore is used. Taps and back presses are judged by
 * the next started intent, read with StartFlowTest.next or the shadow activity. One test serves
 * the promoted-apps list from a local HttpServer and polls until the skip grid shows both rows;
 * another follows the app-open ad's loading dialog across one main-looper idle.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.Privacy_PolicyActivity;
import com.seldeto.livecricket2022.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import common.ConfigStore;
import config.AdConfig;

import static com.seldeto.livecricket2022.Main_Ads.StartFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Skip, thank-you and privacy policy: where each tap leads, the one-time rating box and the
 * loading dialog of the app-open ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class ExitFlowTest {

    @Test
    public void skipGridTapOpensThatAppsStorePage() throws Exception {
        // Port 0 lets the system choose a free port, which is written into apps_url below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps", exchange -> {
            // Two apps with empty icon URLs; the second app's package is the expected store
            // target.
            byte[] body = "[{\"app_name\":\"First\",\"app_package\":\"com.example.first\",\"icon_url\":\"\"},{\"app_name\":\"Second\",\"app_package\":\"com.example.second\",\"icon_url\":\"\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // Promo off, no native ads, an interstitial count of 1, and apps_url pointing at this
            // server.
            ConfigStore.save(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"qureka_status\":\"off\",\"native_type\":\"none\","
                    + "\"native_banner_type\":\"none\",\"admob_native_id\":\"native-unit\",\"interstitial_count\":\"1\",\"apps_url\":\"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/apps\"}", AdConfig.class));
            // Clears the static promoted-apps list, so SkipActivity has to load it from this
            // server and not use a list kept from an earlier test.
            VideoPlayer_App.adApps = null;
            SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
            RecyclerView grid = skip.findViewById(R.id.ad_recycle_view);
            // Real sleeps plus main-looper idling, up to 100 rounds of about 50 ms each, until the
            // grid holds two rows.
            for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Row index 1 is the second app, so its package ends up in the market URI.
            grid.getChildAt(1).performClick();

            Intent store = shadowOf(skip).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example.second", store.getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void skipOpensContinueAndBackOpensThankYou() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.skipbtn).performClick();
        assertEquals(ContinueActivity.class.getName(), next(skip));
        // Back on the skip screen opens the thank-you screen rather than only closing.
        skip.onBackPressed();
        assertEquals(thankyou.class.getName(), next(skip));
    }

    @Test
    public void thankYouNoOpensPrivacyPolicyAndYesClosesTheTask() {
        thankyou thanks = Robolectric.buildActivity(thankyou.class).setup().get();
        thanks.findViewById(R.id.exit_no).performClick();
        assertEquals(Privacy_PolicyActivity.class.getName(), next(thanks));
        // Yes is judged only by the activity finishing.
        thanks.findViewById(R.id.exit_yes).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void ratingBoxIsGoneOnceTheUserSubmitted() {
        thankyou first = Robolectric.buildActivity(thankyou.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rating).getVisibility());
        // Submitting opens the store page for the app's own package name.
        first.findViewById(R.id.submit).performClick();
        Intent store = shadowOf(first).getNextStartedActivity();
        assertEquals("market://details?id=" + first.getPackageName(), store.getDataString());

        // A second, new thankyou instance hides the rating box, so the submitted state outlives
        // the first activity and is read when the screen is created.
        thankyou again = Robolectric.buildActivity(thankyou.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.rating).getVisibility());
    }

    @Test
    public void privacyTextOpensSkipAndCloseExits() {
        Privacy_PolicyActivity privacy = Robolectric.buildActivity(Privacy_PolicyActivity.class).setup().get();
        privacy.findViewById(R.id.tvText).performClick();
        assertEquals(SkipActivity.class.getName(), next(privacy));
        privacy.findViewById(R.id.iv_close).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyLoadingDialogShowsUntilTheAppOpenAdIsDismissed() {
        // App-open ads on with a unit id; both native slots off.
        ConfigStore.save(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"app_open_status\":\"on\",\"app_open_id\":\"app-open-unit\","
                + "\"native_type\":\"none\",\"native_banner_type\":\"none\",\"admob_native_id\":\"native-unit\"}", AdConfig.class));
        // Only create is run, so the dialog shown during creation is caught while it is up.
        Robolectric.buildActivity(Privacy_PolicyActivity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Running the queued main-looper work lets the app-open ad show and be dismissed, after
        // which the dialog is no longer showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }
}
