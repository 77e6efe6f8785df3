package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.TeamDetails;
import app.model.TeamInfo;

/**
 * Gson model of a commentary reply: the two sides and every innings played so far, in order
 * (index 0 is the first innings). The innings asked for carries its overs.
 */
public class CommentResponse {
    @SerializedName("HomeTeam")
    @Expose
    private TeamInfo teamA;
    @SerializedName("AwayTeam")
    @Expose
    private TeamDetails teamB;
    @SerializedName("Innings")
    @Expose
    private ArrayList<CommentItem> innings;

    public TeamInfo getTeamA() {
        return teamA;
    }

    public TeamDetails getTeamB() {
        return teamB;
    }

    public ArrayList<CommentItem> getInnings() {
        return innings;
    }
}
