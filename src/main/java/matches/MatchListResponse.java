package matches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.Fixture;

/**
 * A match list in three groups: finished, live and upcoming, in that order. Home reads them by
 * meaning, the series screen as its first, second and third group.
 */
public class MatchListResponse {
    @SerializedName("RecentMatches")
    @Expose
    private ArrayList<Fixture> recent = null;
    @SerializedName("LiveMatches")
    @Expose
    private ArrayList<Fixture> live = null;
    @SerializedName("UpcomingMatches")
    @Expose
    private ArrayList<Fixture> upcoming = null;

    public ArrayList<Fixture> getRecentMatches() {
        return recent;
    }

    public ArrayList<Fixture> getLiveMatches() {
        return live;
    }

    public ArrayList<Fixture> getUpcomingMatches() {
        return upcoming;
    }

    public ArrayList<Fixture> getFirstGroup() {
        return recent;
    }

    public ArrayList<Fixture> getSecondGroup() {
        return live;
    }

    public ArrayList<Fixture> getThirdGroup() {
        return upcoming;
    }
}
