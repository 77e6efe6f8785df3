package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps one match's fixture, players, report and flags. Fixture and players are null when their
 * keys are missing; the report has no accessor.
 */
public class MatchDetails {
    @SerializedName("FixtureTitle")
    @Expose
    private FixtureSummary fixtureTitle;
    @SerializedName("MatchReport")
    @Expose
    private MatchReport matchReport;
    @SerializedName("Fixture")
    @Expose
    private Fixture fixture;
    @SerializedName("Players")
    @Expose
    private ArrayList<Player> players = null;
    @SerializedName("HasCommentary")
    @Expose
    private Boolean hasCommentary;
    @SerializedName("HasScoreCard")
    @Expose
    private Boolean hasScoreCard;

    public Fixture getFixture() {
        return fixture;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public Boolean hasCommentary() {
        return hasCommentary;
    }

    public Boolean hasScorecard() {
        return hasScoreCard;
    }
}
