/*
 * Carries one innings of a match as Gson reads it: boxed totals and extras, the current
 * Partnership, the fall of wickets, and per-player batting and bowling rows. Fixture holds a list
 * of these. Batter and bowler rows name a player only by id, so showing names means looking those
 * ids up, for example against Player.getId. The class is Serializable, as are the Partnership,
 * BatterScore and BowlerFigures it holds; ObjectOutputStream needs this of everything an Innings
 * contains.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import scorecard.BowlerRow;

public class Innings implements Serializable {
    @SerializedName("FixtureId")
    @Expose
    private Integer fixtureId;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("BattingTeamId")
    @Expose
    private Integer battingTeamId;
    @SerializedName("InningNumber")
    @Expose
    private Integer inningNumber;
    @SerializedName("RunsScored")
    @Expose
    private Integer runsScored;
    @SerializedName("NumberOfWicketsFallen")
    @Expose
    private Integer numberOfWicketsFallen;
    /**
     * Overs are text, not a number, so any run-rate arithmetic must parse them first.
     */
    @SerializedName("OversBowled")
    @Expose
    private String oversBowled;
    @SerializedName("LegByesRuns")
    @Expose
    private Integer legByesRuns;
    @SerializedName("ByesRuns")
    @Expose
    private Integer byesRuns;
    @SerializedName("Penalties")
    @Expose
    private Integer penalties;
    @SerializedName("WideBalls")
    @Expose
    private Integer wideBalls;
    @SerializedName("NoBalls")
    @Expose
    private Integer noBalls;
    /**
     * The feed sends this total alongside its parts; nothing here sums the individual extras or
     * checks them against it.
     */
    @SerializedName("TotalExtras")
    @Expose
    private Integer totalExtras;
    @SerializedName("IsForfeited")
    @Expose
    private Boolean isForfeited;
    @SerializedName("IsDeclared")
    @Expose
    private Boolean isDeclared;
    @SerializedName("IsFollowOn")
    @Expose
    private Boolean isFollowOn;
    @SerializedName("BowlingTeamId")
    @Expose
    private Integer bowlingTeamId;
    @SerializedName("DuckworthLewisOvers")
    @Expose
    private String duckworthLewisOvers;
    /**
     * Null when the Partnership key is absent, so check it before calling its getters.
     */
    @SerializedName("Partnership")
    @Expose
    private Partnership partnership;
    @SerializedName("OvernightRuns")
    @Expose
    private Integer overnightRuns;
    @SerializedName("OvernightWickets")
    @Expose
    private Integer overnightWickets;
    @SerializedName("Day")
    @Expose
    private Integer day;
    /**
     * The fall of wickets, in the feed's order.
     */
    @SerializedName("Wickets")
    @Expose
    private ArrayList<BowlerRow> wickets = null;
    @SerializedName("Batsmen")
    @Expose
    private ArrayList<BatterScore> batsmen = null;
    @SerializedName("Bowlers")
    @Expose
    private ArrayList<BowlerFigures> bowlers = null;

    public ArrayList<BatterScore> getBatsmen() {
        return batsmen;
    }

    public Integer getBattingTeamId() {
        return battingTeamId;
    }

    public ArrayList<BowlerFigures> getBowlers() {
        return bowlers;
    }

    /**
     * Boxed, so a missing IsDeclared yields null rather than false.
     */
    public Boolean isDeclared() {
        return isDeclared;
    }

    public Integer getNumberOfWicketsFallen() {
        return numberOfWicketsFallen;
    }

    public String getOversBowled() {
        return oversBowled;
    }

    public Partnership getPartnership() {
        return partnership;
    }

    public Integer getRunsScored() {
        return runsScored;
    }

    public ArrayList<BowlerRow> getWickets() {
        return wickets;
    }

}
