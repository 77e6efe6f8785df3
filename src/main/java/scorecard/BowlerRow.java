package scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One fall of wicket in an innings' "Wickets" list: the batter out, the over it fell in, the score
 * then and the wicket's number.
 */
public class BowlerRow implements Serializable {
    @SerializedName("PlayerId")
    @Expose
    private Integer playerId;
    @SerializedName("Over")
    @Expose
    private String over;
    @SerializedName("Score")
    @Expose
    private Integer score;
    @SerializedName("Wicket")
    @Expose
    private Integer wicket;

    public Integer getPlayerId() {
        return playerId;
    }

    public String getOver() {
        return over;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getWicket() {
        return wicket;
    }
}
