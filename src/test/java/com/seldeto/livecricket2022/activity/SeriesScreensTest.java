/*
 * Robolectric tests of the series list, a series' match list and the points table, run against a
 * loopback HTTP server. setUp forces the default time zone to UTC, starts the server and hands its
 * port to HomeCricActivityTest.saveConfig before any activity is built. The server answers
 * /series/matches with three groups of one match each and every other path with an empty JSON
 * object. tearDown stops the server and restores the saved zone. The tests cover empty screens
 * with no stored config, the intent a series tap starts, the order of match groups, and date
 * formatting.
 */
package com.seldeto.livecricket2022.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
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
import java.util.TimeZone;

import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;
import app.adapters.LiveMatchAdapter;
import app.adapters.SeriesAdapter;
import app.model.Competition;
import series.TourItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Series list and a series' matches: where a tap leads, the order of the groups, the dates shown;
 * the series list and the points table with no stored config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class SeriesScreensTest {

    /**
     * JSON fragment spliced into each competition object after its Name, so it starts with a
     * comma; both series share the same start and end instants.
     */
    static final String DATES = ",\"StartDateTime\":\"2022-03-26T14:00:00Z\",\"EndDateTime\":\"2022-05-29T14:00:00Z\"";

    private HttpServer server;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The default zone is saved here and restored in tearDown, because forcing UTC changes it
        // for the whole JVM.
        zone = TimeZone.getDefault();
        // UTC makes 14:00Z read as 02:00PM in datesAreFormatted whatever zone the host machine
        // uses.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        String teams = ",\"HomeTeam\":{\"Name\":\"Home\"},\"AwayTeam\":{\"Name\":\"Away\"}";
        // One match per group, with ids 1 (recent, completed), 2 (live, in progress) and 3
        // (upcoming), so the order of the ids shows the order of the groups.
        String groups = "{\"RecentMatches\":[{\"Id\":1,\"IsCompleted\":true,\"IsInProgress\":false" + teams + "}],"
                + "\"LiveMatches\":[{\"Id\":2,\"IsCompleted\":false,\"IsInProgress\":true" + teams + "}],"
                + "\"UpcomingMatches\":[{\"Id\":3,\"IsCompleted\":false,\"IsInProgress\":false" + teams + "}]}";
        // Port 0 lets the OS choose a free port on the loopback address, and backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only the exact path /series/matches gets the groups; any other request, such as the
            // series list or standings, gets "{}".
            byte[] bytes = (exchange.getRequestURI().getPath().equals("/series/matches") ? groups : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            // The body length goes in the headers before the body is written, so the response has
            // a fixed length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The port is read after start, so it is the one actually bound rather than 0.
        HomeCricActivityTest.saveConfig(server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        TimeZone.setDefault(zone);
    }

    @Test
    public void seriesListAndStandingsOpenWithNoStoredConfig() {
        // commit writes synchronously, so every ad_config entry is gone before the activities
        // below are created.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit().clear().commit();
        ActivitySeriesList series = Robolectric.buildActivity(ActivitySeriesList.class).setup().get();
        // With nothing stored, the series list shows no rows and its spinner is hidden rather than
        // left running.
        assertEquals(0, series.seriesAdapter.getItemCount());
        assertEquals(View.GONE, series.binding.loadingSpinner.getVisibility());
        StandingsActivity standings = Robolectric.buildActivity(StandingsActivity.class).setup().get();
        assertEquals(0, standings.standingsAdapter.getItemCount());
    }

    @Test
    public void seriesTapOpensMatchListPlainOrTour() {
        ActivitySeriesList activity = Robolectric.buildActivity(ActivitySeriesList.class).setup().get();
        // Two competitions: Id 7 "Cup" is plain, and Id 8 "Tour" has IsTour set with tours 11 and
        // 12. The TypeToken keeps the element type for Gson.
        ArrayList<Competition> series = new Gson().fromJson("[{\"Id\":7,\"Name\":\"Cup\"" + DATES + "},"
                + "{\"Id\":8,\"Name\":\"Tour\"" + DATES + ",\"IsTour\":true,\"Tours\":[{\"CompetitionId\":11},{\"CompetitionId\":12}]}]",
                new TypeToken<ArrayList<Competition>>() { }.getType());
        SeriesAdapter adapter = activity.seriesAdapter;
        adapter.setSeries(series);
        // The parent is used only to inflate the row views; it is never attached to the activity.
        FrameLayout parent = new FrameLayout(activity);

        SeriesAdapter.SeriesViewHolder plain = (SeriesAdapter.SeriesViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(plain, 0);
        plain.binding.seriesLayout.performClick();
        // getNextStartedActivity removes the oldest started intent, so first and second come back
        // in click order.
        Intent first = shadowOf(activity).getNextStartedActivity();
        SeriesAdapter.SeriesViewHolder tour = (SeriesAdapter.SeriesViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(tour, 1);
        tour.binding.seriesLayout.performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();

        assertEquals(ActivityMatchList.class.getName(), first.getComponent().getClassName());
        assertEquals(7, first.getIntExtra("CompetitionId", -1));
        assertEquals("Cup", first.getStringExtra("series_name"));
        assertFalse(first.getBooleanExtra("IsTour", true));
        // getIntExtra falls back to -1, so 0 means the tour intent carries CompetitionId 0, not
        // the series id 8.
        assertEquals(0, second.getIntExtra("CompetitionId", -1));
        assertTrue(second.getBooleanExtra("IsTour", false));
        // The tour list arrives as a serializable extra holding both tours in order; item 1 is the
        // tour with CompetitionId 12.
        assertEquals(2, ((ArrayList<?>) second.getSerializableExtra("tourList")).size());
        assertEquals(Integer.valueOf(12), ((TourItem) ((ArrayList<?>) second.getSerializableExtra("tourList")).get(1)).getCompetitionId());
    }

    @Test
    public void seriesMatchesKeepGroupOrder() throws Exception {
        // The server answers by path alone, so CompetitionId 5 does not change which matches come
        // back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMatchList.class)
                .putExtra("CompetitionId", 5).putExtra("series_name", "Cup");
        ActivityMatchList activity = Robolectric.buildActivity(ActivityMatchList.class, intent).setup().get();
        // Polls up to 100 times at 50 ms, about 5 seconds, idling the main looper each time so
        // results posted from the network run; it stops as soon as any match arrives.
        for (int i = 0; i < 100 && activity.matches.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Recent, live and upcoming arrive as ids 1, 2 and 3, and the adapter holds the same
        // three.
        assertEquals(3, activity.matches.size());
        assertEquals(Integer.valueOf(1), activity.matches.get(0).getId());
        assertEquals(Integer.valueOf(2), activity.matches.get(1).getId());
        assertEquals(Integer.valueOf(3), activity.matches.get(2).getId());
        assertEquals(3, activity.matchAdapter.getItemCount());
    }

    @Test
    public void datesAreFormatted() {
        ActivitySeriesList activity = Robolectric.buildActivity(ActivitySeriesList.class).setup().get();

        // A range within one year shows the year once, at the end: 26 Mar, then 29 May 2022.
        assertEquals("26 Mar - 29 May 2022",
                new SeriesAdapter(activity, null).formatDates("2022-03-26T14:00:00Z", "2022-05-29T14:00:00Z"));
        // 14:00 UTC is shown as 02:00PM, with two spaces between the date and the time.
        assertEquals("26 Mar 2022  02:00PM",
                new LiveMatchAdapter(activity).formatMatchDate("2022-03-26T14:00:00Z", null));
        // Dates that are not ISO instants give an empty string.
        assertEquals("", new SeriesAdapter(activity, null).formatDates("26/03/2022", "29/05/2022"));
    }
}
