/*
 * Holds one batter's line in an innings scorecard as Gson reads it from the feed's JSON. Each
 * field is filled from the key in its SerializedName annotation, and a key missing from the JSON
 * leaves the field null. Innings keeps a list of these under its Batsmen key. Only nine of the
 * eighteen fields have getters. The class is Serializable, so it can be written out together with
 * an Innings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BatterScore implements Serializable {
    @SerializedName("BattingOrder")
    @Expose
    private Integer battingOrder;
    @SerializedName("PlayerId")
    @Expose
    private Integer playerId;
    @SerializedName("BattingMinutes")
    @Expose
    private Integer battingMinutes;
    @SerializedName("DismissalText")
    @Expose
    private String dismissalText;
    @SerializedName("BattingStartDay")
    @Expose
    private Integer battingStartDay;
    @SerializedName("DismissedByPlayerId")
    @Expose
    private Integer dismissedByPlayerId;
    @SerializedName("BowledByPlayerId")
    @Expose
    private Integer bowledByPlayerId;
    @SerializedName("IsOnStrike")
    @Expose
    private Boolean isOnStrike;
    @SerializedName("IsBatting")
    @Expose
    private Boolean isBatting;
    @SerializedName("IsOut")
    @Expose
    private Boolean isOut;
    @SerializedName("StrikeRate")
    @Expose
    private Double strikeRate;
    @SerializedName("BallsFaced")
    @Expose
    private Integer ballsFaced;
    @SerializedName("RunsScored")
    @Expose
    private Integer runsScored;
    @SerializedName("FoursScored")
    @Expose
    private Integer foursScored;
    @SerializedName("SixesScored")
    @Expose
    private Integer sixesScored;
    @SerializedName("DismissalTypeId")
    @Expose
    private String dismissalTypeId;
    /**
     * Declared with Object elements, so Gson fills it with its own generic values (maps, lists,
     * strings, doubles) for whatever the Videos array holds; no getter reads it.
     */
    @SerializedName("Videos")
    @Expose
    private ArrayList<Object> videos = null;
    @SerializedName("IsCaptain")
    @Expose
    private Boolean isCaptain;

    public Integer getBallsFaced() {
        return ballsFaced;
    }

    public Integer getFoursScored() {
        return foursScored;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public Integer getRunsScored() {
        return runsScored;
    }

    public Integer getSixesScored() {
        return sixesScored;
    }

    /**
     * Taken as the feed sends it, not computed here from runs and balls faced; null when the
     * StrikeRate key is absent.
     */
    public Double getStrikeRate() {
        return strikeRate;
    }

    public String getDismissalText() {
        return dismissalText;
    }

    /**
     * Returns the boxed value, so a missing IsBatting key yields null, and unboxing that in a
     * condition throws NullPointerException; isCaptain behaves the same way.
     */
    public Boolean isBatting() {
        return isBatting;
    }

    public Boolean isCaptain() {
        return isCaptain;
    }
}
