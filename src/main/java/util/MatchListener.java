package util;

import java.util.ArrayList;

import app.model.Fixture;

/**
 * Receives the lists of a match-list response; each home tab registers for its own list.
 */
public interface MatchListener {
    void onRecentMatches(ArrayList<Fixture> matches);

    void onLiveMatches(ArrayList<Fixture> matches);

    void onUpcomingMatches(ArrayList<Fixture> matches);
}
