/*
 * Checks under Robolectric how BattingAdapter binds a batter row. Two rows parsed with Gson, one
 * with full figures and a dismissal text and one with an empty dismissal, are bound in turn into
 * the same holder, and the name, dismissal and figure texts are read back.
 */
package app.adapters;

import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.BatterScore;
import app.model.Player;

import static org.junit.Assert.assertEquals;

/**
 * A batter's row shows the figures once the row has a dismissal text, dashes while it is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class BattingAdapterTest {

    @Test
    public void emptyDismissalShowsDashes() {
        // The first row is a captain on 12 off 10 balls; the second row gives only id, empty
        // dismissal and flags, so its figures are not set in the JSON.
        ArrayList<BatterScore> rows = new Gson().fromJson("[{\"PlayerId\":1,\"RunsScored\":12,\"BallsFaced\":10,"
                + "\"FoursScored\":2,\"SixesScored\":0,\"StrikeRate\":120.0,\"DismissalText\":\"c Abe b Bo\",\"IsBatting\":false,\"IsCaptain\":true},"
                + "{\"PlayerId\":2,\"DismissalText\":\"\",\"IsBatting\":false,\"IsCaptain\":false}]",
                new TypeToken<ArrayList<BatterScore>>() { }.getType());
        // Rows find their player by id: 1 is Hal, 2 is Hugo.
        ArrayList<Player> players = new Gson().fromJson("[{\"Id\":1,\"DisplayName\":\"Hal\"},{\"Id\":2,\"DisplayName\":\"Hugo\"}]",
                new TypeToken<ArrayList<Player>>() { }.getType());
        // A null constructor argument is enough for creating and binding rows here.
        BattingAdapter adapter = new BattingAdapter(null);
        adapter.setData(rows, players);
        BattingAdapter.BattingViewHolder holder = (BattingAdapter.BattingViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        // The first row's captain flag shows as a trailing asterisk on the name.
        assertEquals("Hal*", holder.binding.nameText.getText().toString());
        assertEquals("c Abe b Bo", holder.binding.dismissalText.getText().toString());
        assertEquals("12 10 2 0 120.0", figures(holder));

        // Rebinding the same holder to the second row checks that nothing from the first row stays
        // behind: the asterisk goes and all five figures turn to dashes.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Hugo", holder.binding.nameText.getText().toString());
        assertEquals("- - - - -", figures(holder));
    }

    /**
     * Joins runs, balls, fours, sixes and strike rate with single spaces, so one assertion covers
     * all five figure views in display order.
     */
    private static String figures(BattingAdapter.BattingViewHolder holder) {
        return holder.binding.runsText.getText() + " " + holder.binding.ballsText.getText() + " "
                + holder.binding.foursText.getText() + " " + holder.binding.sixesText.getText() + " "
                + holder.binding.strikeRateText.getText();
    }
}
