/*
 * Robolectric tests of StandingsActivity against a loopback HTTP server that serves the TABLE JSON
 * at /standings. startServer binds a server on a chosen or free port; open saves that port with
 * HomeCricActivityTest.saveConfig and launches the activity for competition "5". waitFor polls
 * until a view reaches a given visibility. The tests check that rows are grouped under headers,
 * that only enabled columns show, and that a failed request shows a retry bar whose button loads
 * the table once the server is back.
 */
package com.seldeto.livecricket2022.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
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
import java.util.ArrayList;

import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;
import app.adapters.ScorecardAdapter;
import standings.ScorecardRow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points table: rows grouped under headers, only the enabled columns, retry after a failed request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class StandingsActivityTest {

    /**
     * Rows come in group order A, B, A, so grouping must move Bears up beside Lions. The
     * Visibility object enables six columns and has no tied or bounce-point flags.
     */
    static final String TABLE = "{\"Visibility\":{\"ShowTeamName\":true,\"ShowMatches\":true,\"ShowWon\":true,"
            + "\"ShowLost\":true,\"ShowPoints\":true,\"ShowNetRunRate\":true},\"Standings\":["
            + "{\"Group\":\"Group A\",\"Team\":{\"Name\":\"Lions\"},\"Played\":3,\"Won\":2,\"Lost\":1,\"Points\":4,\"NetRunRate\":\"+0.5\"},"
            + "{\"Group\":\"Group B\",\"Team\":{\"Name\":\"Tigers\"},\"Played\":3,\"Won\":1,\"Lost\":2,\"Points\":2,\"NetRunRate\":\"-0.2\"},"
            + "{\"Group\":\"Group A\",\"Team\":{\"Name\":\"Bears\"},\"Played\":3,\"Won\":1,\"Lost\":2,\"Points\":2,\"NetRunRate\":\"-0.3\"}]}";

    private HttpServer server;

    @After
    public void tearDown() {
        // server is still null if startServer was never reached or HttpServer.create threw.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Port 0 takes a free port; passing an earlier port binds that same port again, which the
     * retry test relies on. The method returns the port actually bound.
     */
    private int startServer(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // HttpServer matches contexts by path prefix, so any path beginning with /standings gets
        // the table; other paths get the server's 404.
        server.createContext("/standings", exchange -> {
            byte[] bytes = TABLE.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static StandingsActivity open(int port) {
        HomeCricActivityTest.saveConfig(port);
        // The competition id is passed here as the String "5".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandingsActivity.class)
                .putExtra("competitionId", "5").putExtra("series_name", "Cup");
        return Robolectric.buildActivity(StandingsActivity.class, intent).setup().get();
    }

    private static void waitFor(View view, int visibility) throws InterruptedException {
        // Gives up silently after 100 tries of 50 ms, about 5 seconds, so callers assert the
        // visibility themselves afterwards.
        for (int i = 0; i < 100 && view.getVisibility() != visibility; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void groupsFollowTheirHeadersInFirstSeenOrder() throws Exception {
        StandingsActivity activity = open(startServer(0));
        // Cuts out the text from the first '[' to the last ']', which is exactly the Standings
        // array because the Visibility object holds no brackets. That gives three rows.
        ArrayList<ScorecardRow> rows = new Gson().fromJson(TABLE.substring(TABLE.indexOf('['), TABLE.lastIndexOf(']') + 1), new TypeToken<ArrayList<ScorecardRow>>() { }.getType());

        ArrayList<ScorecardRow> grouped = activity.groupStandings(rows);

        // Two headers plus three teams: Group A, Lions, Bears, Group B, Tigers. Groups appear in
        // the order first seen, and rows keep their input order within a group.
        assertEquals(5, grouped.size());
        assertTrue(grouped.get(0).isHeader());
        assertEquals("Group A", grouped.get(0).getHeaderText());
        assertEquals("Lions", grouped.get(1).getTeam().getName());
        assertEquals("Bears", grouped.get(2).getTeam().getName());
        assertEquals("Group B", grouped.get(3).getHeaderText());
        assertEquals("Tigers", grouped.get(4).getTeam().getName());
    }

    @Test
    public void onlyEnabledColumnsShow() throws Exception {
        StandingsActivity activity = open(startServer(0));
        // Waits up to about 5 seconds for the tied column header to be GONE before the adapter is
        // read.
        waitFor(activity.binding.tied, View.GONE);
        ScorecardAdapter adapter = activity.standingsAdapter;
        // View type 2 makes a team row holder, and position 1 is Lions, since position 0 is the
        // Group A header.
        ScorecardAdapter.RowViewHolder row = (ScorecardAdapter.RowViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        adapter.onBindViewHolder(row, 1);

        assertEquals(5, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.matches.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.netRunRate.getVisibility());
        // The table has no tied or bounce-point flags, so both header columns and both row cells
        // stay hidden.
        assertEquals(View.GONE, activity.binding.tied.getVisibility());
        assertEquals(View.GONE, activity.binding.bouncePoint.getVisibility());
        assertEquals("Lions", row.binding.teamNameTv.getText().toString());
        assertEquals("3", row.binding.matchesTv.getText().toString());
        assertEquals("4", row.binding.teamPointTv.getText().toString());
        assertEquals(View.GONE, row.binding.tiedTv.getVisibility());
        assertEquals(View.GONE, row.binding.bouncePointTv.getVisibility());
    }

    @Test
    public void failureShowsRetryBarAndRetryLoads() throws Exception {
        // Starting and then stopping the server leaves a port that nothing listens on, so the
        // first request fails.
        int port = startServer(0);
        server.stop(0);
        StandingsActivity activity = open(port);
        waitFor(activity.binding.layoutActionBar, View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.layoutActionBar.getVisibility());

        // Restarting on the same port lets the retry reach the config saved by open.
        startServer(port);
        activity.binding.tryAgainButton.performClick();
        // The bar is already hidden right after the click, before any response arrives.
        assertEquals(View.GONE, activity.binding.layoutActionBar.getVisibility());
        // Polls up to about 5 seconds until rows arrive.
        for (int i = 0; i < 100 && activity.standingsAdapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(5, activity.standingsAdapter.getItemCount());
        // After a successful retry, neither the retry bar nor the not-available layout is showing.
        assertFalse(activity.binding.layoutActionBar.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.notAvailableLayout.getVisibility());
    }
}
