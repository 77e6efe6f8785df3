package standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.TeamInfo;

/**
 * One row of the points table: a team's row from the feed, or a group header made by
 * {@link #header(String)}. The comment on each getter names the column it fills.
 */
public class ScorecardRow {
    @SerializedName("Group")
    @Expose
    private String group;
    @SerializedName("Team")
    @Expose
    private TeamInfo team;
    @SerializedName("Played")
    @Expose
    private Integer played;
    @SerializedName("Won")
    @Expose
    private Integer won;
    @SerializedName("Lost")
    @Expose
    private Integer lost;
    @SerializedName("Tied")
    @Expose
    private Integer tied;
    @SerializedName("Drawn")
    @Expose
    private Integer drawn;
    @SerializedName("NoResult")
    @Expose
    private Integer noResult;
    @SerializedName("BonusPoints")
    @Expose
    private Integer bonusPoints;
    @SerializedName("Points")
    @Expose
    private Integer points;
    @SerializedName("NetRunRate")
    @Expose
    private String netRunRate;

    private boolean isHeader;
    private String headerText;

    /**
     * A header row for a group; a group without a name gets blank text, which the adapter hides.
     */
    public static ScorecardRow header(String groupName) {
        ScorecardRow row = new ScorecardRow();
        row.isHeader = true;
        row.headerText = groupName != null ? groupName : "";
        return row;
    }

    public String getGroup() {
        return group;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeaderText() {
        return headerText;
    }

    /** The team, shown in the team name column. */
    public TeamInfo getTeam() {
        return team;
    }

    /** Matches played, shown in the matches column. */
    public Integer getPlayed() {
        return played;
    }

    /** Matches won, shown in the won column. */
    public Integer getWon() {
        return won;
    }

    /** Matches lost, shown in the lost column. */
    public Integer getLost() {
        return lost;
    }

    /** Matches tied, shown in the tied column. */
    public Integer getTied() {
        return tied;
    }

    /** Matches drawn, shown in the draw column. */
    public Integer getDrawn() {
        return drawn;
    }

    /** Matches with no result, shown in the no-result column. */
    public Integer getNoResult() {
        return noResult;
    }

    /** Bonus points, shown in the bonus point column. */
    public Integer getBonusPoints() {
        return bonusPoints;
    }

    /** Points, shown in the points column. */
    public Integer getPoints() {
        return points;
    }

    /** Net run rate, shown in the net run rate column. */
    public String getNetRunRate() {
        return netRunRate;
    }
}
