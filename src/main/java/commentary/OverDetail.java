package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One ball of an over: its number in the over, the runs off it, whether it took a wicket, and its
 * comment lines (an "EndOfOver" line carries the over's summary).
 */
public class OverDetail {
    @SerializedName("BallNumber")
    @Expose
    private Integer ballNumber;
    @SerializedName("Runs")
    @Expose
    private Integer runs;
    @SerializedName("IsWicket")
    @Expose
    private Boolean wicket;
    @SerializedName("Comments")
    @Expose
    private ArrayList<BallDetail> comments;

    public Integer getBallNumber() {
        return ballNumber;
    }

    public Integer getRuns() {
        return runs;
    }

    public Boolean isWicket() {
        return wicket;
    }

    public ArrayList<BallDetail> getComments() {
        return comments;
    }

    /**
     * The same list as getComments.
     */
    public ArrayList<BallDetail> getBallDetails() {
        return comments;
    }
}
