/*
 * Tests the match summary screen and its summary, scorecard and commentary tabs against a loopback
 * server with /match, /scorecard and /commentary contexts. open() starts the server on a thread
 * pool, stores a config pointing at it, and builds the activity for match "7". Volatile fields,
 * set by the test before or during a run, steer what the handlers send back. One field sets the
 * runs written into every innings. Others set the match template and the commentary body, while
 * scorecardDown and commentaryHeld drop scorecard requests or hold commentary replies. The tests
 * then alternate sleeps with main looper idles until a fragment shows the expected state, and
 * check its bindings and started intents.
 */
package com.seldeto.livecricket2022.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.binding.MatchInfoBinding;
import app.match.summary.CommentaryFragment;
import app.match.summary.MatchSummaryFragment;
import app.match.summary.ScoreboardFragment;
import common.BaseFragment;
import common.ConfigStore;
import config.AdConfig;
import innings.FirstInningsFragment;
import util.RefreshListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Match summary screen: the header and officials of the summary tab, the innings tabs of the
 * scorecard, the squad button, and the refresh routing of the button and the live timer; the
 * screen without a config, re-created, and left while replies are pending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class MatchSummaryActivityTest {

    /**
     * %1$d appears in all three innings, so a single format argument sets every RunsScored. Home
     * declares at 9 down in 90.2 overs, Away is 3 down in 40, and Home's second innings is 1 down
     * in 20 with a partnership, two batsmen, one bowler and one wicket. Of the five officials, the
     * tests check only the first four.
     */
    static final String MATCH = "{\"HasCommentary\":true,\"HasScoreCard\":true,\"Fixture\":{\"Id\":7,\"HomeTeamId\":1,"
            + "\"AwayTeamId\":2,\"IsLive\":true,\"GameStatus\":\"Day 3\",\"ResultText\":\"\",\"TossResult\":\"Home XI\","
            + "\"StartDateTime\":\"2022-03-26T09:00:00Z\",\"EndDateTime\":\"2022-03-30T17:00:00Z\",\"Venue\":{\"Name\":\"Oval\"},"
            + "\"Competition\":{\"Name\":\"Cup\",\"Formats\":[{\"AssociatedMatchType\":\"Test\"}]},"
            + "\"HomeTeam\":{\"Id\":1,\"Name\":\"Home XI\",\"ShortName\":\"HOM\"},\"AwayTeam\":{\"Id\":2,\"Name\":\"Away XI\",\"ShortName\":\"AWY\"},"
            + "\"Officials\":[{\"FirstName\":\"Ann\",\"LastName\":\"One\",\"UmpireType\":\"OnField\"},"
            + "{\"FirstName\":\"Bob\",\"LastName\":\"Two\",\"UmpireType\":\"OnField\"},{\"FirstName\":\"Cid\",\"LastName\":\"Three\",\"UmpireType\":\"Video\"},"
            + "{\"FirstName\":\"Dan\",\"LastName\":\"Four\",\"UmpireType\":\"MatchReferee\"},{\"FirstName\":\"Eve\",\"LastName\":\"Five\",\"UmpireType\":\"Reserve\"}],"
            + "\"Innings\":[{\"BattingTeamId\":1,\"RunsScored\":%1$d,\"NumberOfWicketsFallen\":9,\"OversBowled\":\"90.2\",\"IsDeclared\":true},"
            + "{\"BattingTeamId\":2,\"RunsScored\":%1$d,\"NumberOfWicketsFallen\":3,\"OversBowled\":\"40\",\"IsDeclared\":false},"
            + "{\"BattingTeamId\":1,\"RunsScored\":%1$d,\"NumberOfWicketsFallen\":1,\"OversBowled\":\"20\",\"IsDeclared\":false,"
            + "\"Partnership\":{\"FirstPlayerId\":11,\"FirstPlayerIsOnStrike\":true,\"FirstPlayerRunsScored\":40,\"SecondPlayerId\":12,"
            + "\"SecondPlayerIsOnStrike\":false,\"SecondPlayerRunsScored\":15,\"TotalRunsScored\":55,\"TotalBallsFaced\":60,\"Runrate\":5.5},"
            + "\"Batsmen\":[{\"PlayerId\":11,\"RunsScored\":40,\"BallsFaced\":30,\"FoursScored\":4,\"SixesScored\":1,\"StrikeRate\":133.3,\"DismissalText\":\"batting\",\"IsBatting\":true,\"IsCaptain\":true},"
            + "{\"PlayerId\":12,\"RunsScored\":15,\"BallsFaced\":30,\"FoursScored\":1,\"SixesScored\":0,\"StrikeRate\":50.0,\"DismissalText\":\"batting\",\"IsBatting\":true,\"IsCaptain\":false}],"
            + "\"Bowlers\":[{\"PlayerId\":21,\"OversBowled\":\"7\",\"BallsBowled\":2,\"MaidensBowled\":1,\"RunsConceded\":30,"
            + "\"WicketsTaken\":1,\"Economy\":4.1,\"IsOnStrike\":true,\"IsCaptain\":false}],\"Wickets\":[{\"PlayerId\":13,\"Over\":\"5.1\",\"Score\":5,\"Wicket\":1}]}]},"
            + "\"Players\":[{\"Id\":11,\"DisplayName\":\"Hal\",\"TeamId\":1},{\"Id\":12,\"DisplayName\":\"Hugo\",\"TeamId\":1},"
            + "{\"Id\":13,\"DisplayName\":\"Hank\",\"TeamId\":1},{\"Id\":21,\"DisplayName\":\"Abe\",\"TeamId\":2}]}";

    /**
     * One innings, for team 1, with no overs.
     */
    static final String COMMENTARY = "{\"HomeTeam\":{\"Id\":1,\"Name\":\"Home XI\"},\"AwayTeam\":{\"Id\":2,\"Name\":\"Away XI\"},"
            + "\"Innings\":[{\"TeamId\":1,\"Overs\":[]}]}";

    private HttpServer server;
    /**
     * Kept so that tests can recreate the activity or take it through pause, stop and destroy.
     */
    private ActivityController<ActivityMatchSummary> controller;
    /**
     * The last query string per path. Handler threads write it, hence the concurrent map.
     */
    private final Map<String, String> queries = new ConcurrentHashMap<>();
    /**
     * Written by the test thread and read by the handler threads when they format a reply.
     */
    private volatile int runs = 100;
    private volatile String match = MATCH;
    private volatile String commentary = "{}";
    private volatile boolean scorecardDown;
    /**
     * A count of 0 lets await return at once. A test swaps in a count of 1 to hold commentary
     * replies until it counts down.
     */
    private volatile CountDownLatch commentaryHeld = new CountDownLatch(0);
    /**
     * Set only after the reply is written and closed. With |=, it stays true once set.
     */
    private volatile boolean commentaryServed;

    @Before
    public void setUp() {
        // The field is static, so a value left by an earlier test could satisfy a waitFor before
        // this test's reply arrives.
        MatchSummaryFragment.matchData = null;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private ActivityMatchSummary open() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each handler captures its own path, so one lambda serves all three contexts.
        for (String path : new String[]{"/match", "/scorecard", "/commentary"}) {
            server.createContext(path, exchange -> {
                queries.put(path, exchange.getRequestURI().getQuery());
                if (path.equals("/scorecard") && scorecardDown) {
                    // Closes without sending headers, so the client's request gets no reply.
                    exchange.close();
                    return;
                }
                if (path.equals("/commentary")) {
                    try {
                        commentaryHeld.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and then sends the reply anyway.
                        Thread.currentThread().interrupt();
                    }
                }
                // /match and /scorecard get the same formatted match body. runs is read at reply
                // time, so setting it between fetches changes only later replies.
                byte[] bytes = (path.equals("/commentary") ? commentary : String.format(match, runs)).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
                commentaryServed |= path.equals("/commentary");
            });
        }
        // Without an executor, handlers would run one at a time on the server's own thread, and a
        // held /commentary reply would block /match and /scorecard.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        ConfigStore.save(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"base_url\":\"http://"
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/\",\"click_count\":\"5\",\"native_type\":\"custom\",\"native_banner_type\":\"custom\"}", AdConfig.class));
        // MatchId is a String extra; the server later sees it as the query matchId=7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class)
                .putExtra("MatchId", "7").putExtra("title", "Home XI v Away XI").putExtra("isLiveMatch", true);
        controller = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup();
        return controller.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, or about 5 s. It returns without failing when time runs out.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void summaryShowsScoresOfficialsAndOpensSquads() throws Exception {
        ActivityMatchSummary activity = open();
        MatchSummaryFragment summary = (MatchSummaryFragment) activity.pagerAdapter.getItem(0);
        waitFor(() -> MatchSummaryFragment.matchData != null);

        assertEquals("matchId=7", queries.get("/match"));
        MatchInfoBinding info = summary.scoreBinding;
        // In this header, wickets come before runs: the first innings, 9 wickets declared for 100,
        // reads "9d-100".
        assertEquals("9d-100 & 1-100", info.homeScore.getText().toString());
        assertEquals("(90.2 & 20)", info.homeOvers.getText().toString());
        assertEquals("3-100", info.awayScore.getText().toString());
        assertEquals("(40)", info.awayOvers.getText().toString());
        // The last innings is batted by team 1, so only the home indicator is shown.
        assertEquals(View.VISIBLE, info.homeBatsmanIndicator.getVisibility());
        assertEquals(View.INVISIBLE, info.awayBatsmanIndicator.getVisibility());
        // The two on-field umpires are joined with ", ".
        assertEquals("Ann One, Bob Two", summary.layoutBinding.onField.getText().toString());
        assertEquals("Cid Three", summary.layoutBinding.videos.getText().toString());
        assertEquals("Dan Four", summary.layoutBinding.referee.getText().toString());

        summary.layoutBinding.awaySquadButton.performClick();
        Intent squads = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquadsActivity.class.getName(), squads.getComponent().getClassName());
        assertEquals("Away XI", squads.getStringExtra("AwayName"));
        assertEquals(1, squads.getIntExtra("HomeId", 0));
        assertEquals(2, squads.getIntExtra("AwayId", 0));
        // All four players of both teams are passed on.
        assertEquals(4, ((ArrayList<?>) squads.getSerializableExtra("PlayerList")).size());
    }

    @Test
    public void scorecardTabsAndRefreshOfTheLastInnings() throws Exception {
        ActivityMatchSummary activity = open();
        ScoreboardFragment scorecard = (ScoreboardFragment) activity.pagerAdapter.getItem(1);
        waitFor(() -> scorecard.pagerAdapter != null);

        assertEquals(3, scorecard.binding.tabsInning.getTabCount());
        // Each tab reads as an ordinal plus the name of the batting team.
        assertEquals("1st Home XI", scorecard.binding.tabsInning.getTabAt(0).getText().toString());
        assertEquals("2nd Away XI", scorecard.binding.tabsInning.getTabAt(1).getText().toString());
        assertEquals("3rd Home XI", scorecard.binding.tabsInning.getTabAt(2).getText().toString());

        // The refresh reply carries 150 for every innings, yet only the last innings is expected
        // to change; the first two stay at 100.
        runs = 150;
        scorecard.matchListener.onScorecardRefresh();
        FirstInningsFragment last = (FirstInningsFragment) scorecard.pagerAdapter.getItem(2);
        waitFor(() -> last.innings.getRunsScored() == 150);

        assertEquals(150, last.innings.getRunsScored().intValue());
        assertEquals(100, ((FirstInningsFragment) scorecard.pagerAdapter.getItem(0)).innings.getRunsScored().intValue());
        assertEquals(100, ((FirstInningsFragment) scorecard.pagerAdapter.getItem(1)).innings.getRunsScored().intValue());
        assertEquals(2, last.battingAdapter.getItemCount());
        assertEquals(1, last.wicketsAdapter.getItemCount());
    }

    @Test
    public void buttonAndLiveTimerReachEachTabOnce() throws Exception {
        ActivityMatchSummary activity = open();
        waitFor(() -> MatchSummaryFragment.matchData != null);
        // First checks that each tab registered its own listener on the activity, then swaps in
        // recorders.
        assertSame(((MatchSummaryFragment) activity.pagerAdapter.getItem(0)).matchListener, activity.summaryListener);
        assertSame(((ScoreboardFragment) activity.pagerAdapter.getItem(1)).matchListener, activity.scorecardListener);
        assertSame(((CommentaryFragment) activity.pagerAdapter.getItem(2)).matchListener, activity.commentaryListener);

        List<String> calls = new ArrayList<>();
        activity.setSummaryListener(recorder("summary", calls));
        activity.setScorecardListener(recorder("scorecard", calls));
        activity.setCommentaryListener(recorder("commentary", calls));
        activity.binding.btnRefresh.performClick();
        List<String> once = Arrays.asList("commentary:commentary", "scorecard:scorecard", "summary:summary");
        // One click reaches each tab's listener once, with the refresh kind that matches its tab,
        // in this order.
        assertEquals(once, calls);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // With 31 s of looper time, the live timer must repeat exactly those three calls after the
        // first three.
        assertEquals(once, calls.subList(3, calls.size()));
    }

    @Test
    public void opensWithNoStoredConfig() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchSummary.class).putExtra("MatchId", "7");
        // Built without open(), so this test starts no server and stores no config.
        ActivityMatchSummary activity = Robolectric.buildActivity(ActivityMatchSummary.class, intent).setup().get();
        assertEquals(View.GONE, ((ScoreboardFragment) activity.pagerAdapter.getItem(1)).binding.progressBar.getVisibility());
    }

    @Test
    public void lastInningsWithNoBattingTeamMarksTheAwaySide() throws Exception {
        // Removes BattingTeamId from the third innings only.
        match = MATCH.replace("{\"BattingTeamId\":1,\"RunsScored\":%1$d,\"NumberOfWicketsFallen\":1,", "{\"RunsScored\":%1$d,\"NumberOfWicketsFallen\":1,");
        ActivityMatchSummary activity = open();
        waitFor(() -> MatchSummaryFragment.matchData != null);
        MatchInfoBinding info = ((MatchSummaryFragment) activity.pagerAdapter.getItem(0)).scoreBinding;
        // The innings without a batting team adds nothing to Home's score and marks the away side
        // as batting.
        assertEquals("9d-100", info.homeScore.getText().toString());
        assertEquals(View.VISIBLE, info.awayBatsmanIndicator.getVisibility());
        ScoreboardFragment scorecard = (ScoreboardFragment) activity.pagerAdapter.getItem(1);
        waitFor(() -> scorecard.binding.tabsInning.getTabCount() == 3);
        // With no batting team, the tab gets an ordinal followed by an empty name.
        assertEquals("3rd ", scorecard.binding.tabsInning.getTabAt(2).getText().toString());
    }

    @Test
    public void scorecardRefreshAfterAFailedFirstLoadBuildsTheTabs() throws Exception {
        // The first scorecard request is closed without a reply, and the progress bar still ends
        // up hidden.
        scorecardDown = true;
        ActivityMatchSummary activity = open();
        ScoreboardFragment scorecard = (ScoreboardFragment) activity.pagerAdapter.getItem(1);
        waitFor(() -> scorecard.binding.progressBar.getVisibility() == View.GONE);

        scorecardDown = false;
        // A refresh after the failed load must still build the three innings tabs.
        scorecard.matchListener.onScorecardRefresh();
        waitFor(() -> scorecard.binding.tabsInning.getTabCount() == 3);
        assertEquals(3, scorecard.binding.tabsInning.getTabCount());
    }

    @Test
    public void recreatedScreenKeepsEachTabsPagesInsideIt() throws Exception {
        commentary = COMMENTARY;
        ActivityMatchSummary activity = open();
        CommentaryFragment comments = (CommentaryFragment) activity.pagerAdapter.getItem(2);
        // Waits until both the commentary pages and the three innings tabs exist before
        // recreating.
        waitFor(() -> comments.binding.viewPagerComm.getAdapter() != null);
        waitFor(() -> ((ScoreboardFragment) activity.pagerAdapter.getItem(1)).binding.tabsInning.getTabCount() == 3);

        controller.recreate();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // After recreation, no BaseFragment may sit directly in the activity's fragment
            // manager. The class name is the failure message.
            assertFalse(fragment.getClass().getName(), fragment instanceof BaseFragment);
        }
    }

    @Test
    public void repliesAfterLeavingTheScreenAreDropped() throws Exception {
        List<Runnable> tasks = new ArrayList<>();
        // Collects AsyncTask work in the list so that the test decides when it runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        commentary = COMMENTARY;
        commentaryHeld = new CountDownLatch(1);
        CommentaryFragment comments = (CommentaryFragment) open().pagerAdapter.getItem(2);
        waitFor(() -> MatchSummaryFragment.matchData != null);

        // The activity is torn down while the commentary reply is still held.
        controller.pause().stop().destroy();
        commentaryHeld.countDown();
        waitFor(() -> commentaryServed);
        // The extra sleep gives the client time to read the reply, and the following idle runs any
        // work it posted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        tasks.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one task is expected. After it has run, the commentary pager must still have no
        // adapter.
        assertEquals(1, tasks.size());
        assertNull(comments.binding.viewPagerComm.getAdapter());
    }

    /** Records "tab:kind" for each refresh that reaches the listener registered for tab. */
    private static RefreshListener recorder(String tab, List<String> calls) {
        // For example, the scorecard tab's recorder logs "scorecard:scorecard" for
        // onScorecardRefresh. An entry such as "summary:scorecard" would mean the scorecard
        // refresh reached the summary tab's listener.
        return new RefreshListener() {
            @Override
            public void onRefresh() {
                calls.add(tab + ":summary");
            }

            @Override
            public void onScorecardRefresh() {
                calls.add(tab + ":scorecard");
            }

            @Override
            public void onCommentaryRefresh() {
                calls.add(tab + ":commentary");
            }
        };
    }
}
