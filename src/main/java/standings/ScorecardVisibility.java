/*
 * Gson fills the ten flags from the feed's Visibility object, and each is read back through its
 * own show method.
 */
package standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which columns of the points table to show; a flag the feed omits hides its column. The header
 * (StandingsActivity) and the rows (ScorecardAdapter) read the same flags, so they always agree.
 */
public class ScorecardVisibility {
    /**
     * The fields are primitive booleans, so a key absent from the JSON leaves Java's default
     * false.
     */
    @SerializedName("ShowTeamName")
    @Expose
    private boolean teamName;
    /**
     * Flags the matches column, which ScorecardRow fills from its Played value.
     */
    @SerializedName("ShowMatches")
    @Expose
    private boolean matches;
    @SerializedName("ShowWon")
    @Expose
    private boolean won;
    @SerializedName("ShowLost")
    @Expose
    private boolean lost;
    @SerializedName("ShowTied")
    @Expose
    private boolean tied;
    /**
     * The JSON key is ShowDraw while the row's value is Drawn; both belong to the draw column.
     */
    @SerializedName("ShowDraw")
    @Expose
    private boolean draw;
    /**
     * Flags the no-result column, filled from the row's NoResult value.
     */
    @SerializedName("ShowNoResult")
    @Expose
    private boolean noResult;
    @SerializedName("ShowBonusPoints")
    @Expose
    private boolean bonusPoints;
    @SerializedName("ShowPoints")
    @Expose
    private boolean points;
    @SerializedName("ShowNetRunRate")
    @Expose
    private boolean netRunRate;

    public boolean showTeamName() {
        return teamName;
    }

    public boolean showMatches() {
        return matches;
    }

    public boolean showWon() {
        return won;
    }

    public boolean showLost() {
        return lost;
    }

    public boolean showTied() {
        return tied;
    }

    public boolean showDraw() {
        return draw;
    }

    public boolean showNoResult() {
        return noResult;
    }

    public boolean showBonusPoints() {
        return bonusPoints;
    }

    public boolean showPoints() {
        return points;
    }

    public boolean showNetRunRate() {
        return netRunRate;
    }
}
