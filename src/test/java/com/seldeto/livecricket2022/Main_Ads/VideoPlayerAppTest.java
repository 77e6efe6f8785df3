package com.seldeto.livecricket2022.Main_Ads;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
 * started here on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerAppTest {

    private HttpServer server;
    private String base;
    private VideoPlayer_App app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, new File("stubs/sample-data.json"));
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = (VideoPlayer_App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private AdConfig fetchConfig() throws InterruptedException {
        app.fetchConfig(base + "config");
        for (int i = 0; i < 100 && ConfigStore.load(app) == null; i++) {
            Thread.sleep(50);
        }
        return ConfigStore.load(app);
    }

    @Test
    public void configIsFetchedAndStored() throws Exception {
        assertNull(ConfigStore.load(app));

        AdConfig config = fetchConfig();

        assertNotNull(config);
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
        for (int i = 0; i < 100 && !loaded[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(loaded[0]);
        assertEquals(3, VideoPlayer_App.adApps.size());
        assertEquals("Puzzle Garden", VideoPlayer_App.adApps.get(0).getAppName());
        assertTrue(VideoPlayer_App.adApps.get(0).getIconUrl().startsWith(base));
    }

    @Test
    public void autoRefreshFlagIsSharedByNewInstances() {
        new VideoPlayer_App().setAutoRefreshEnabled(false);

        assertFalse(new VideoPlayer_App().canAutoRefresh());
        assertFalse(new VideoPlayer_App().isAutoRefreshEnabled());
    }
}
