package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One innings of a commentary reply: the batting team's id and its overs, newest first.
 */
public class CommentItem {
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Overs")
    @Expose
    private ArrayList<Over> overs;

    public Integer getTeamId() {
        return teamId;
    }

    public ArrayList<Over> getOvers() {
        return overs;
    }
}
