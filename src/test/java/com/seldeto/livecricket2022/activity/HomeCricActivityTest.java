/*
 * Tests the home screen and its adapters, using a loopback HttpServer on a free port. serve()
 * starts that server and stores an ad config whose base URL points at it, so the activity's match
 * fetch reaches /matches. The handler thread counts fetches in an AtomicInteger that the test
 * thread reads. Since replies arrive on server threads and their results are posted to the paused
 * main looper, the tests alternate real sleeps with looper idles. The adapter tests bind rows
 * directly from Gson-parsed Fixture lists, and the timer test moves only the looper clock.
 */
package com.seldeto.livecricket2022.activity;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.seldeto.livecricket2022.R;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.adapters.LiveMatchAdapter;
import app.adapters.MatchListAdapter;
import app.adapters.MatchScoreAdapter;
import app.model.Fixture;
import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;
import common.ConfigStore;
import config.AdConfig;
import fragment.HomeMatchesFragment;
import util.ScoreRefreshTimer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home: one match-list response reaches the three tabs, the score line of a card, a tap behind an ad,
 * the refresh timer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class HomeCricActivityTest {

    /** Stores an ad config whose base URL is the test's server. */
    static void saveConfig(int port) {
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
        ConfigStore.save(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"base_url\":\"" + base
                + "\",\"qureka_status\":\"off\",\"interstitial_count\":\"2\",\"click_count\":\"3\","
                + "\"app_open_status\":\"off\",\"native_type\":\"admob\",\"native_banner_type\":\"admob\","
                + "\"admob_native_id\":\"test-native\",\"fb_native_id\":\"test-fb\",\"fb_native_banner_id\":\"test-fb-banner\"}",
                AdConfig.class));
    }

    /**
     * The placeholders are, in order: Id, the number in Name, IsLive, IsCompleted and
     * IsInProgress.
     */
    static final String MATCH = "{\"Id\":%d,\"CompetitionId\":5,\"Name\":\"Match %d\",\"IsLive\":%b,\"IsCompleted\":%b,"
            + "\"IsInProgress\":%b,\"GameStatus\":\"status\",\"StartDateTime\":\"2022-03-26T14:00:00Z\","
            + "\"Venue\":{\"Name\":\"Ground\"},\"Competition\":{\"Name\":\"Cup\",\"Formats\":[{\"DisplayName\":\"T20\"}]},"
            + "\"HomeTeam\":{\"Name\":\"Home\",\"ShortName\":\"HOM\"},\"AwayTeam\":{\"Name\":\"Away\",\"ShortName\":\"AWY\"}}";

    /**
     * Set only by serve(); tests that never serve leave it null.
     */
    private HttpServer server;
    /**
     * Incremented on the server's handler thread and read by the test thread.
     */
    private final AtomicInteger fetches = new AtomicInteger();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    static String match(int id, boolean live, boolean completed) {
        // Uses id for both Id and Name, and live for both IsLive and IsInProgress. For example,
        // match(2, true, false) is a live, in-progress "Match 2".
        return String.format(MATCH, id, id, live, completed, live);
    }

    @Test
    public void listReachesEachTab() throws Exception {
        // One recent, one live and two upcoming matches; the count of 2 is what singles out the
        // upcoming list's tab.
        String body = "{\"RecentMatches\":[" + match(1, false, true) + "],\"LiveMatches\":[" + match(2, true, false)
                + "],\"UpcomingMatches\":[" + match(3, false, false) + "," + match(4, false, false) + "]}";
        serve(body);

        HomeCricActivity activity = Robolectric.buildActivity(HomeCricActivity.class).setup().get();
        // Polls for up to about 5 s. Each sleep lets the server reply, and each idle runs the
        // callback posted to the main thread. On a timeout, the counts below come out wrong.
        for (int i = 0; i < 100 && activity.upcomingMatches.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, itemCount(activity, 0));
        assertEquals(1, itemCount(activity, 1));
        assertEquals(2, itemCount(activity, 2));
    }

    /** Serves body at /matches, counting the fetches, and stores a config pointing at it. */
    private void serve(String body) throws Exception {
        // Port 0 takes any free port, which is read back below; a backlog of 0 means the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/matches", exchange -> {
            // A context matches by path prefix, so any request under /matches is counted.
            fetches.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is declared up front, so the reply is complete once the body is written
            // and the exchange closed.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        saveConfig(server.getAddress().getPort());
    }

    @Test
    public void switchingAutoRefreshOnAndRefreshingLeaveOneTimer() throws Exception {
        // An empty object, so the reply carries no match lists.
        serve("{}");
        HomeCricActivity activity = Robolectric.buildActivity(HomeCricActivity.class).setup().get();
        MenuItem autoRefresh = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_auto_refresh);
        activity.onNavigationItemSelected(autoRefresh);
        activity.onNavigationItemSelected(autoRefresh);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        awaitFetches(2);

        // Moves the paused looper clock 31 s without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        awaitFetches(3);
        Thread.sleep(300);
        assertEquals(3, fetches.get());
    }

    private void awaitFetches(int count) throws InterruptedException {
        // Gives up after about 5 s without failing, leaving the assertion to catch a shortfall.
        for (int i = 0; i < 100 && fetches.get() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int itemCount(HomeCricActivity activity, int tab) {
        // Needs the tab's fragment to have created its view, because the binding's list is read.
        RecyclerView list = ((HomeMatchesFragment) activity.tabAdapter.getItem(tab)).binding.recyclerViewHome;
        return list.getAdapter().getItemCount();
    }

    @Test
    public void scoreLineJoinsEachSidesInnings() {
        HomeCricActivity activity = Robolectric.buildActivity(HomeCricActivity.class).setup().get();
        // Team 1 bats twice: 180 for 4 in 20.0, then 210 for 9 declared in 50.0. Team 2 makes 150
        // for 10 in 19.3. With HomeTeamId 1, team 1's innings fill the home side, joined as "180-4
        // & 210d-9".
        String innings = "[{\"BattingTeamId\":1,\"RunsScored\":180,\"NumberOfWicketsFallen\":4,\"OversBowled\":\"20.0\",\"IsDeclared\":false},"
                + "{\"BattingTeamId\":2,\"RunsScored\":150,\"NumberOfWicketsFallen\":10,\"OversBowled\":\"19.3\",\"IsDeclared\":false},"
                + "{\"BattingTeamId\":1,\"RunsScored\":210,\"NumberOfWicketsFallen\":9,\"OversBowled\":\"50.0\",\"IsDeclared\":true}]";
        // The second fixture has no innings, and the placeholders "0-00" and "(0.0)" are expected
        // for it.
        ArrayList<Fixture> matches = new Gson().fromJson("[{\"Name\":\"Test\",\"HomeTeamId\":1,\"BattingTeamId\":2,\"IsInProgress\":false,\"IsCompleted\":true,"
                + "\"Venue\":{\"Name\":\"Ground\"},\"Innings\":" + innings + "},{\"Name\":\"Upcoming\"}]", new TypeToken<ArrayList<Fixture>>() { }.getType());
        MatchScoreAdapter adapter = new MatchScoreAdapter(activity);
        adapter.setMatches(matches);
        FrameLayout parent = new FrameLayout(activity);

        // The parent is used only for inflating the row.
        MatchScoreAdapter.MatchScoreViewHolder played = (MatchScoreAdapter.MatchScoreViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(played, 0);
        MatchScoreAdapter.MatchScoreViewHolder none = (MatchScoreAdapter.MatchScoreViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(none, 1);

        assertEquals("180-4 & 210d-9", played.binding.homeScore.getText().toString());
        assertEquals("(20.0 & 50.0)", played.binding.homeScoreOvers.getText().toString());
        assertEquals("150-10", played.binding.awayScore.getText().toString());
        assertEquals("(19.3)", played.binding.awayScoreOvers.getText().toString());
        assertEquals("0-00", none.binding.homeScore.getText().toString());
        assertEquals("(0.0)", none.binding.awayScoreOvers.getText().toString());

        MatchListAdapter live = new MatchListAdapter(activity);
        live.setMatches(matches);
        MatchListAdapter.MatchViewHolder liveRow = (MatchListAdapter.MatchViewHolder) live.onCreateViewHolder(parent, 0);
        live.onBindViewHolder(liveRow, 0);
        assertEquals("180-4 & 210d-9", liveRow.binding.homeScore.getText().toString());
        assertEquals("150-10", liveRow.binding.awayScore.getText().toString());

        // This adapter is expected to show the away score in team2OversTv and the name "Home" in
        // team1NameTv.
        LiveMatchAdapter series = new LiveMatchAdapter(activity);
        series.setMatches(matches);
        LiveMatchAdapter.LiveMatchViewHolder seriesRow = (LiveMatchAdapter.LiveMatchViewHolder) series.onCreateViewHolder(parent, 0);
        series.onBindViewHolder(seriesRow, 0);
        assertEquals("Home", seriesRow.binding.team1NameTv.getText().toString());
        assertEquals("180-4 & 210d-9", seriesRow.binding.team1ScoreTv.getText().toString());
        assertEquals("150-10", seriesRow.binding.team2OversTv.getText().toString());
    }

    @Test
    public void tapWaitingForItsAdOpensTheTappedMatch() {
        HomeCricActivity activity = Robolectric.buildActivity(HomeCricActivity.class).setup().get();
        // Replaces the config stored by the activity with one whose click_count is "1".
        ConfigStore.save(activity, new Gson().fromJson("{\"click_count\":\"1\",\"native_type\":\"admob\",\"app_open_id\":\"test-open\"}", AdConfig.class));
        ArrayList<Fixture> matches = new Gson().fromJson("[{\"Id\":1,\"Name\":\"One\"},{\"Id\":2,\"Name\":\"Two\"}]",
                new TypeToken<ArrayList<Fixture>>() { }.getType());
        MatchScoreAdapter adapter = new MatchScoreAdapter(activity);
        adapter.setMatches(matches);
        MatchScoreAdapter.MatchScoreViewHolder row = (MatchScoreAdapter.MatchScoreViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binds position 1, the match with Id 2.
        adapter.onBindViewHolder(row, 1);

        // The tap is made, and the list then drops to one entry before the looper runs. Position 1
        // no longer exists when the pending work runs, so "2" can only come from the match held at
        // tap time.
        row.binding.matchCard.performClick();
        adapter.setMatches(new ArrayList<>(matches.subList(0, 1)));
        shadowOf(Looper.getMainLooper()).idle();

        // MatchId travels as a String extra.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("MatchId"));
    }

    @Test
    public void timerPausesAndResumes() {
        // One-element arrays let the anonymous timer change counters captured from this method.
        final int[] ticks = {0};
        final int[] finished = {0};
        ScoreRefreshTimer timer = new ScoreRefreshTimer(3000, 1000, true) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks[0]++;
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        timer.start();
        // Pauses after 1500 ms of a 3000 ms run, so about 1500 ms remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        timer.pause();
        int ticksAtPause = ticks[0];
        // Ten paused seconds must bring no tick and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(ticksAtPause, ticks[0]);
        assertEquals(0, finished[0]);

        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After resuming, the finish is expected after 1000 ms and by 1600 ms, which fits the
        // roughly 1500 ms left at the pause.
        assertEquals(0, finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, finished[0]);
    }
}
