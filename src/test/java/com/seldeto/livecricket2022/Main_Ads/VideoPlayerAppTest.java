/*
 * Tests VideoPlayer_App's config fetch, promoted-app loading and auto-refresh flag against
 * StubServer serving stubs/sample-data.json on a port chosen in setUp. TestApp keeps its first
 * fetchConfig call as startupUrl without sending it and passes every later call to the real fetch,
 * so only the tests' own requests reach the server. Results are awaited by polling ConfigStore or
 * a listener flag with short sleeps.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.os.Looper;

import com.seldeto.livecricket2022.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import common.ConfigStore;
import config.AdConfig;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config and the promoted apps fetched through VideoPlayer_App from the stub server (stubs/),
 * started here on a free port. The application's start-up fetch (from the config_url setting) is
 * recorded, not sent, so whatever listens on that port cannot reach the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoPlayerAppTest.TestApp.class)
public class VideoPlayerAppTest {

    public static class TestApp extends VideoPlayer_App {
        /**
         * URL of the first fetchConfig call, which the test expects to be the start-up one taken
         * from config_url.
         */
        String startupUrl;

        @Override
        public void fetchConfig(String url) {
            if (startupUrl == null) {
                startupUrl = url;
                return;
            }
            super.fetchConfig(url);
        }
    }

    private HttpServer server;
    private String base;
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, read back below to build base.
        server = StubServer.start(0, new File("stubs/sample-data.json"));
        // base ends in a slash, so config and apps are appended directly.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = (TestApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Starts a fetch and waits up to 100 rounds of 50 ms for a saved config; returns null if none
     * appeared in that time.
     */
    private AdConfig fetchConfig() throws InterruptedException {
        app.fetchConfig(base + "config");
        for (int i = 0; i < 100 && ConfigStore.load(app) == null; i++) {
            Thread.sleep(50);
        }
        return ConfigStore.load(app);
    }

    @Test
    public void configIsFetchedAndStored() throws Exception {
        assertEquals(app.getString(R.string.config_url), app.startupUrl);
        // Nothing is stored before the test's own fetch, showing the start-up call was held back.
        assertNull(ConfigStore.load(app));

        AdConfig config = fetchConfig();

        assertNotNull(config);
        // The stored base and apps URLs carry the server's own address, so later requests go to
        // the same server.
        assertEquals(base, config.getBaseUrl());
        assertEquals(base + "apps", config.getAppsUrl());
    }

    @Test
    public void promotedAppsLoad() throws Exception {
        fetchConfig();
        final boolean[] loaded = {false};
        app.loadAdApps(new VideoPlayer_App.AdsLoadListener() {
            @Override
            public void onLoaded() {
                loaded[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        // Each round sleeps and then runs main-looper tasks, so a listener call posted to the main
        // looper gets to run.
        for (int i = 0; i < 100 && !loaded[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(loaded[0]);
        assertEquals(3, VideoPlayer_App.adApps.size());
        assertEquals("Puzzle Garden", VideoPlayer_App.adApps.get(0).getAppName());
        // Icon URLs come back resolved against the server's base URL.
        assertTrue(VideoPlayer_App.adApps.get(0).getIconUrl().startsWith(base));
    }

    @Test
    public void autoRefreshFlagIsSharedByNewInstances() {
        // One instance turns the flag off and two other new instances read it as off, so the flag
        // is shared, not per instance.
        new VideoPlayer_App().setAutoRefreshEnabled(false);

        assertFalse(new VideoPlayer_App().canAutoRefresh());
        assertFalse(new VideoPlayer_App().isAutoRefreshEnabled());
    }
}
