/*
 * Checks that SquadsActivity builds two tabs from the team names in its intent and that each tab's
 * fragment lists only the players whose TeamId matches that tab's id. The names helper joins a
 * tab's player display names with single spaces, so a tab's whole list can be compared as one
 * string.
 */
package com.seldeto.livecricket2022.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.seldeto.livecricket2022.Main_Ads.StartFlowTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.Player;
import squad.HomePlayersFragment;

import static org.junit.Assert.assertEquals;

/**
 * Squads: two tabs named after the teams, each listing only the players of its team id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFlowTest.NoFetchApp.class)
public class SquadsActivityTest {

    @Test
    public void eachTabListsItsTeam() {
        // Hal and Hugo have TeamId 1, Abe has TeamId 2, and Ned has no TeamId, so Ned matches
        // neither team and must appear in neither tab.
        ArrayList<Player> players = new Gson().fromJson("[{\"Id\":1,\"DisplayName\":\"Hal\",\"TeamId\":1,\"Type\":\"Batter\"},"
                + "{\"Id\":2,\"DisplayName\":\"Abe\",\"TeamId\":2},{\"Id\":3,\"DisplayName\":\"Ned\"},"
                + "{\"Id\":4,\"DisplayName\":\"Hugo\",\"TeamId\":1}]", new TypeToken<ArrayList<Player>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquadsActivity.class)
                .putExtra("HomeName", "Home XI").putExtra("AwayName", "Away XI")
                .putExtra("HomeId", 1).putExtra("AwayId", 2).putExtra("PlayerList", players);
        // The intent pairs the home name with id 1 and the away name with id 2, which decides
        // which players each tab keeps.
        SquadsActivity activity = Robolectric.buildActivity(SquadsActivity.class, intent).setup().get();

        // Each tab's custom view is a TextView carrying the team name passed in the intent.
        assertEquals("Home XI", ((TextView) activity.binding.tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Away XI", ((TextView) activity.binding.tabs.getTabAt(1).getCustomView()).getText().toString());
        // "Hal Hugo" also checks that players keep their input order within a tab.
        assertEquals("Hal Hugo", names((HomePlayersFragment) activity.tabAdapter.getItem(0)));
        assertEquals("Abe", names((HomePlayersFragment) activity.tabAdapter.getItem(1)));
    }

    /**
     * Joins display names with a space between them and none in front, so an empty tab gives "".
     */
    private static String names(HomePlayersFragment tab) {
        StringBuilder names = new StringBuilder();
        for (Player player : tab.adapter.players) {
            names.append(names.length() == 0 ? "" : " ").append(player.getDisplayName());
        }
        return names.toString();
    }
}
