package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One over of commentary. Score and Wickets are the innings totals at the end of the over, Runs
 * the runs of this over. Over 0 holds the text before the first ball.
 */
public class Over {
    @SerializedName("OverNumber")
    @Expose
    private Integer overNumber;
    @SerializedName("Score")
    @Expose
    private Integer score;
    @SerializedName("Wickets")
    @Expose
    private Integer wickets;
    @SerializedName("Runs")
    @Expose
    private Integer runs;
    @SerializedName("Balls")
    @Expose
    private ArrayList<OverDetail> balls;

    public Integer getOverNumber() {
        return overNumber;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getWickets() {
        return wickets;
    }

    public Integer getRuns() {
        return runs;
    }

    public ArrayList<OverDetail> getBalls() {
        return balls;
    }
}
