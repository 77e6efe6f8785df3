/*
 * Exercises the commentary list adapters under Robolectric: OversAdapter for over rows and paging,
 * BallsAdapter for ball rows, and the insert notifications sent on append by OversAdapter,
 * OversCountAdapter, OversAltAdapter and OversPlainAdapter. Test data is written as single-quoted
 * JSON, turned to double quotes and parsed with Gson into Over and OverDetail lists. Each test
 * binds a holder created against one shared FrameLayout in a freshly built Activity, then reads
 * the holder's views or the events an observer recorded.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import commentary.Over;
import commentary.OverDetail;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentaryAdaptersTest {
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // A new Activity is built for each test, so the adapters get an Activity context for
        // inflating rows.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    private static <T> ArrayList<T> parse(String json, TypeToken<ArrayList<T>> type) {
        // Swapping single quotes for double keeps the JSON literals free of escapes; an apostrophe
        // inside a text would be swapped as well.
        return new Gson().fromJson(json.replace('\'', '"'), type.getType());
    }

    /**
     * Builds one over per number, each with score 42, 1 wicket, 8 runs and no balls; overs(12, 11)
     * yields two overs in that order. The comma is added only once the builder holds more than the
     * opening bracket, so one number gives valid JSON and no numbers give an empty list.
     */
    private static ArrayList<Over> overs(int... numbers) {
        StringBuilder json = new StringBuilder("[");
        for (int n : numbers) {
            json.append(json.length() > 1 ? "," : "").append("{'OverNumber':").append(n)
                    .append(",'Score':42,'Wickets':1,'Runs':8,'Balls':[]}");
        }
        return parse(json.append("]").toString(), new TypeToken<ArrayList<Over>>() { });
    }

    private RecyclerView.ViewHolder bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        // A fresh holder of view type 0 on every call; to rebind one holder, tests call
        // onBindViewHolder themselves.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void overRowTitleShowsNumberScoreWicketsAndRuns() {
        // The page callback does nothing, since paging is not checked here.
        OversAdapter adapter = new OversAdapter(activity, page -> { });
        adapter.replaceOvers(overs(5));
        OversAdapter.OversViewHolder holder = (OversAdapter.OversViewHolder) bind(adapter, 0);
        assertEquals("OVER 5 42-1 RUNS 8", holder.binding.titleText.getText().toString());
    }

    @Test
    public void wicketBallShowsWBeforeItsRuns() {
        BallsAdapter adapter = new BallsAdapter(activity);
        // setBalls takes the balls plus an over number; with 5, the ball numbered 3 is labelled
        // 4.3, so the label uses the number before the one passed.
        adapter.setBalls(parse("[{'BallNumber':3,'Runs':4,'IsWicket':true,'Comments':[]},"
                + "{'BallNumber':4,'Runs':4,'IsWicket':false,'Comments':[]}]", new TypeToken<ArrayList<OverDetail>>() { }), 5);
        BallsAdapter.BallViewHolder wicket = (BallsAdapter.BallViewHolder) bind(adapter, 0);
        BallsAdapter.BallViewHolder four = (BallsAdapter.BallViewHolder) bind(adapter, 1);
        assertEquals("4.3", wicket.binding.overInfoTv.getText().toString());
        // The wicket ball has 4 runs yet shows W, while the other ball with the same 4 runs shows
        // the number.
        assertEquals("W", wicket.binding.ballTv.getText().toString());
        assertEquals("4", four.binding.ballTv.getText().toString());
    }

    @Test
    public void reusedBallRowShowsOnlyItsOwnEndOfOverSummary() {
        BallsAdapter adapter = new BallsAdapter(activity);
        // The middle ball holds a Ball comment and an EndOfOver comment: the Ball text goes to the
        // comment view and the EndOfOver text to the summary.
        adapter.setBalls(parse("[{'BallNumber':5,'Runs':0,'IsWicket':false,'Comments':[{'Type':'Ball','Text':'dot'}]},"
                + "{'BallNumber':6,'Runs':1,'IsWicket':false,'Comments':[{'Type':'Ball','Text':'one'},"
                + "{'Type':'EndOfOver','Text':'End of over 3'}]},{'BallNumber':1,'Runs':0,'IsWicket':false,'Comments':[]}]", new TypeToken<ArrayList<OverDetail>>() { }), 3);
        BallsAdapter.BallViewHolder holder = (BallsAdapter.BallViewHolder) bind(adapter, 1);
        assertEquals(View.VISIBLE, holder.binding.overSummaryLayout.getVisibility());
        assertEquals("End of over 3", holder.binding.overSummaryTv.getText().toString());
        assertEquals("one", holder.binding.commentTv.getText().toString());
        // Rebinding the same holder to a ball with no EndOfOver must hide the summary, and a ball
        // with no comments must clear the comment text, so a recycled row keeps nothing from
        // before.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.binding.overSummaryLayout.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        assertEquals("", holder.binding.commentTv.getText().toString());
    }

    @Test
    public void appendedOversAreInsertedAfterTheShownRows() {
        // Each adapter gets a null page callback; only appending is checked, and that does not
        // call it.
        OversAdapter overs = new OversAdapter(activity, null);
        assertInserted(overs, overs::appendOvers);
        OversCountAdapter count = new OversCountAdapter(activity, null);
        assertInserted(count, count::appendOvers);
        OversAltAdapter alt = new OversAltAdapter(activity, null);
        assertInserted(alt, alt::appendOvers);
        OversPlainAdapter plain = new OversPlainAdapter(activity, null);
        assertInserted(plain, plain::appendOvers);
    }

    /**
     * Records every notification as text, then appends two overs and then one; each append must
     * report an insert at the old size, 0+2 then 2+1, never a full onChanged or a range change.
     */
    private static void assertInserted(RecyclerView.Adapter<?> adapter, Consumer<ArrayList<Over>> append) {
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("all");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }
        });
        append.accept(overs(12, 11));
        append.accept(overs(10));
        assertEquals(Arrays.asList("inserted 0+2", "inserted 2+1"), events);
    }

    @Test
    public void lastRowAsksOnceForTheOverBeforeIt() {
        List<String> pages = new ArrayList<>();
        // The callback receives a String; the recorded values show which over each request names.
        OversAdapter adapter = new OversAdapter(activity, pages::add);
        adapter.replaceOvers(overs(12, 11));
        // Binding row 0 requests nothing; binding the last row, over 11, sends 11 once, and
        // binding it again adds no second request.
        bind(adapter, 0);
        bind(adapter, 1);
        bind(adapter, 1);
        assertEquals(Arrays.asList("11"), pages);
        // Once over 10 is appended it is the last row, and binding it sends 10, so each new last
        // row gets its own single request.
        adapter.appendOvers(overs(10));
        bind(adapter, 2);
        assertEquals(Arrays.asList("11", "10"), pages);
    }
}
