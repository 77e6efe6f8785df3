/*
 * Represents one match as Gson parses it from the feed. Scalar keys map to boxed fields, and
 * nested objects become Competition, Venue, team, Innings and Umpire instances built the same way.
 * A key missing from the JSON leaves its field null, so every getter, including the Boolean ones,
 * can return null. Match state arrives as several separate flags and strings (completed, live, in
 * progress, game status, gameday status), and this class never checks them against each other. The
 * innings list carries the scorecard detail. Unlike Innings, this class is not Serializable.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Fixture {
    @SerializedName("Competition")
    @Expose
    private Competition competition;
    @SerializedName("CompetitionId")
    @Expose
    private Integer competitionId;
    @SerializedName("Venue")
    @Expose
    private Venue venue;
    @SerializedName("VenueId")
    @Expose
    private Integer venueId;
    /**
     * The away side is read into TeamDetails and the home side into TeamInfo. Both classes declare
     * the same keys and getters, so each side's JSON maps the same way even though the types
     * differ.
     */
    @SerializedName("AwayTeam")
    @Expose
    private TeamDetails awayTeam;
    @SerializedName("HomeTeam")
    @Expose
    private TeamInfo homeTeam;
    /**
     * Kept apart from the nested team objects; nothing here checks that awayTeamId matches
     * awayTeam's Id, or that homeTeamId matches homeTeam's.
     */
    @SerializedName("AwayTeamId")
    @Expose
    private Integer awayTeamId;
    @SerializedName("HomeTeamId")
    @Expose
    private Integer homeTeamId;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("LegacyFixtureId")
    @Expose
    private Integer legacyFixtureId;
    @SerializedName("MoreInfoUrl")
    @Expose
    private String moreInfoUrl;
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("IsLive")
    @Expose
    private Boolean isLive;
    @SerializedName("IsInProgress")
    @Expose
    private Boolean isInProgress;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    @SerializedName("NumberOfDays")
    @Expose
    private Integer numberOfDays;
    @SerializedName("IsVideoReplays")
    @Expose
    private Boolean isVideoReplays;
    @SerializedName("ResultType")
    @Expose
    private String resultType;
    @SerializedName("ResultText")
    @Expose
    private String resultText;
    @SerializedName("IsDuckworthLewis")
    @Expose
    private Boolean isDuckworthLewis;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("GameType")
    @Expose
    private String gameType;
    @SerializedName("IsWomensMatch")
    @Expose
    private Boolean isWomensMatch;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("TuneIn")
    @Expose
    private Boolean tuneIn;
    @SerializedName("GamedayStatus")
    @Expose
    private String gamedayStatus;
    @SerializedName("IsEnableGameday")
    @Expose
    private Boolean isEnableGameday;
    @SerializedName("Order")
    @Expose
    private Integer order;
    /**
     * Total overs and overs remaining are kept as strings exactly as the feed sends them.
     */
    @SerializedName("TotalOvers")
    @Expose
    private String totalOvers;
    @SerializedName("OversRemaining")
    @Expose
    private String oversRemaining;
    @SerializedName("TossResult")
    @Expose
    private String tossResult;
    @SerializedName("TossDecision")
    @Expose
    private String tossDecision;
    @SerializedName("GameStatus")
    @Expose
    private String gameStatus;
    @SerializedName("GameStatusId")
    @Expose
    private String gameStatusId;
    @SerializedName("WinType")
    @Expose
    private String winType;
    @SerializedName("WinTypeId")
    @Expose
    private String winTypeId;
    @SerializedName("ResultTypeId")
    @Expose
    private String resultTypeId;
    @SerializedName("WinningMargin")
    @Expose
    private Integer winningMargin;
    @SerializedName("GameTypeId")
    @Expose
    private Integer gameTypeId;
    @SerializedName("MatchDay")
    @Expose
    private Integer matchDay;
    @SerializedName("MatchDayHomePageImageUrl")
    @Expose
    private String matchDayHomePageImageUrl;
    @SerializedName("TwitterHandle")
    @Expose
    private String twitterHandle;
    @SerializedName("FanHashTag")
    @Expose
    private String fanHashTag;
    @SerializedName("SocialEventId")
    @Expose
    private String socialEventId;
    @SerializedName("FanSocialEventId")
    @Expose
    private String fanSocialEventId;
    @SerializedName("Featured")
    @Expose
    private Boolean featured;
    @SerializedName("TicketUrl")
    @Expose
    private String ticketUrl;
    /**
     * Declared with Object elements, so Gson fills it with generic maps, lists, strings and
     * doubles; it has no getter.
     */
    @SerializedName("Channels")
    @Expose
    private ArrayList<Object> channels = null;
    /**
     * Innings come in the order they appear in the JSON array, and the list is null rather than
     * empty when the key is absent.
     */
    @SerializedName("Innings")
    @Expose
    private ArrayList<Innings> innings = null;
    @SerializedName("Officials")
    @Expose
    private ArrayList<Umpire> officials = null;
    @SerializedName("SeriesName")
    @Expose
    private String seriesName;
    @SerializedName("BattingTeamId")
    @Expose
    private Integer battingTeamId;

    /**
     * Getters return the stored references, so a change made through a returned object or list is
     * seen by every holder of this Fixture.
     */
    public TeamDetails getAwayTeam() {
        return awayTeam;
    }

    public Integer getAwayTeamId() {
        return awayTeamId;
    }

    public Competition getCompetition() {
        return competition;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public String getGameType() {
        return gameType;
    }

    public TeamInfo getHomeTeam() {
        return homeTeam;
    }

    public Integer getHomeTeamId() {
        return homeTeamId;
    }

    public ArrayList<Innings> getInnings() {
        return innings;
    }

    /**
     * Returns the boxed flag unchanged; test it with Boolean.TRUE.equals(...) to avoid a
     * NullPointerException when IsCompleted is absent. The same holds for isInProgress and isLive.
     */
    public Boolean isCompleted() {
        return isCompleted;
    }

    public Boolean isInProgress() {
        return isInProgress;
    }

    public Boolean isLive() {
        return isLive;
    }

    public Integer getMatchDay() {
        return matchDay;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Umpire> getOfficials() {
        return officials;
    }

    public String getResultText() {
        return resultText;
    }

    /**
     * Raw feed text, returned without any parsing.
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTossResult() {
        return tossResult;
    }

    public Venue getVenue() {
        return venue;
    }

    public Integer getId() {
        return id;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Integer getBattingTeamId() {
        return battingTeamId;
    }

    public String getGamedayStatus() {
        return gamedayStatus;
    }
}
