package standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A competition's standings: the team rows in feed order and the flags of the columns to show.
 */
public class ScorecardResponse {
    @SerializedName("Standings")
    @Expose
    private ArrayList<ScorecardRow> standings = null;
    @SerializedName("Visibility")
    @Expose
    private ScorecardVisibility visibility;

    public ArrayList<ScorecardRow> getStandings() {
        return standings;
    }

    public ScorecardVisibility getVisibility() {
        return visibility;
    }
}
