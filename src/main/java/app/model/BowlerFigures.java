/*
 * Holds one bowler's figures for an innings as Gson reads them from the feed. Each field is filled
 * from the key in its SerializedName annotation and stays null when that key is absent. Innings
 * keeps a list of these under its Bowlers key. The class is Serializable, so these figures can be
 * written out together with an Innings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BowlerFigures implements Serializable {
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("PlayerId")
    @Expose
    private Integer playerId;
    @SerializedName("DotBalls")
    @Expose
    private Integer dotBalls;
    /**
     * Overs arrive as text rather than a number, so any arithmetic on them needs the caller to
     * parse the string first.
     */
    @SerializedName("OversBowled")
    @Expose
    private String oversBowled;
    @SerializedName("WideBalls")
    @Expose
    private Integer wideBalls;
    @SerializedName("NoBalls")
    @Expose
    private Integer noBalls;
    @SerializedName("IsOnStrike")
    @Expose
    private Boolean isOnStrike;
    @SerializedName("Economy")
    @Expose
    private Double economy;
    @SerializedName("RunsConceded")
    @Expose
    private Integer runsConceded;
    @SerializedName("BallsBowled")
    @Expose
    private Integer ballsBowled;
    @SerializedName("MaidensBowled")
    @Expose
    private Integer maidensBowled;
    @SerializedName("WicketsTaken")
    @Expose
    private Integer wicketsTaken;
    @SerializedName("IsCaptain")
    @Expose
    private Boolean isCaptain;

    public Integer getBallsBowled() {
        return ballsBowled;
    }

    public Double getEconomy() {
        return economy;
    }

    /**
     * Bean-style name for the isOnStrike field; the boxed result is null when the key is missing,
     * so check it before unboxing.
     */
    public Boolean getOnStrike() {
        return isOnStrike;
    }

    public Integer getMaidensBowled() {
        return maidensBowled;
    }

    public String getOversBowled() {
        return oversBowled;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public Integer getRunsConceded() {
        return runsConceded;
    }

    public Integer getWicketsTaken() {
        return wicketsTaken;
    }

    public Boolean isCaptain() {
        return isCaptain;
    }
}
