/*
 * Describes the pair currently batting in an innings: a first and a second player, each with runs,
 * balls faced and an on-strike flag, plus combined totals and a run rate. Gson fills it from the
 * Partnership object inside an Innings. It is Serializable so that it can be written out together
 * with that Innings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Partnership implements Serializable {
    @SerializedName("FirstPlayerIsOnStrike")
    @Expose
    private Boolean firstPlayerIsOnStrike;
    @SerializedName("FirstPlayerId")
    @Expose
    private Integer firstPlayerId;
    @SerializedName("FirstPlayerRunsScored")
    @Expose
    private Integer firstPlayerRunsScored;
    @SerializedName("FirstPlayerBallsFaced")
    @Expose
    private Integer firstPlayerBallsFaced;
    /**
     * Totals come straight from the feed; nothing here checks them against the two players' own
     * figures.
     */
    @SerializedName("TotalRunsScored")
    @Expose
    private Integer totalRunsScored;
    @SerializedName("TotalBallsFaced")
    @Expose
    private Integer totalBallsFaced;
    @SerializedName("IsCurrent")
    @Expose
    private Boolean isCurrent;
    /**
     * The run rate is taken as sent, not derived from totalRunsScored and totalBallsFaced.
     */
    @SerializedName("Runrate")
    @Expose
    private Double runrate;
    @SerializedName("SecondPlayerIsOnStrike")
    @Expose
    private Boolean secondPlayerIsOnStrike;
    @SerializedName("SecondPlayerId")
    @Expose
    private Integer secondPlayerId;
    @SerializedName("SecondPlayerRunsScored")
    @Expose
    private Integer secondPlayerRunsScored;
    @SerializedName("SecondPlayerBallsFaced")
    @Expose
    private Integer secondPlayerBallsFaced;

    public Integer getFirstPlayerId() {
        return firstPlayerId;
    }

    /**
     * Each on-strike flag is a boxed Boolean and may be null; the class does not enforce that
     * exactly one player is on strike.
     */
    public Boolean getFirstPlayerIsOnStrike() {
        return firstPlayerIsOnStrike;
    }

    public Integer getFirstPlayerRunsScored() {
        return firstPlayerRunsScored;
    }

    public Double getRunrate() {
        return runrate;
    }

    public Integer getSecondPlayerId() {
        return secondPlayerId;
    }

    public Boolean getSecondPlayerIsOnStrike() {
        return secondPlayerIsOnStrike;
    }

    public Integer getSecondPlayerRunsScored() {
        return secondPlayerRunsScored;
    }

    public Integer getTotalBallsFaced() {
        return totalBallsFaced;
    }

    public Integer getTotalRunsScored() {
        return totalRunsScored;
    }
}
