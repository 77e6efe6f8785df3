/*
 * Holds one player's profile as Gson reads it from a match's Players list: names, role flags, team
 * id, image link and biography text. Each field is left null when its key is absent. Scorecard
 * rows in BatterScore and BowlerFigures name a player only by id, and getId here returns the value
 * those ids can be matched against. Only five of the twenty-seven fields have getters; the others
 * have no accessor.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable like the innings models it goes with, so every field must be serializable too or writing
 * throws NotSerializableException. With no serialVersionUID, changing fields makes earlier
 * serialized copies unreadable.
 */
public class Player implements Serializable {
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("Initials")
    @Expose
    private String initials;
    @SerializedName("SitecoreShortGUID")
    @Expose
    private String sitecoreShortGuid;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("BattingHand")
    @Expose
    private String battingHand;
    @SerializedName("BattingHandId")
    @Expose
    private String battingHandId;
    @SerializedName("IsManOfTheMatch")
    @Expose
    private Boolean isManOfTheMatch;
    @SerializedName("IsManOfTheSeries")
    @Expose
    private Boolean isManOfTheSeries;
    @SerializedName("ManOfTheSeriesOrder")
    @Expose
    private Integer manOfTheSeriesOrder;
    @SerializedName("ManOfTheMatchOrder")
    @Expose
    private Integer manOfTheMatchOrder;
    @SerializedName("IsTwelthMan")
    @Expose
    private Boolean isTwelthMan;
    @SerializedName("IsWicketKeeper")
    @Expose
    private Boolean isWicketKeeper;
    @SerializedName("IsCaptain")
    @Expose
    private Boolean isCaptain;
    @SerializedName("Bio")
    @Expose
    private String bio;
    @SerializedName("BirthPlace")
    @Expose
    private String birthPlace;
    /**
     * The Java name is didYouKnow while the JSON key keeps the feed's own spelling; SerializedName
     * is what connects the two.
     */
    @SerializedName("DidyouKnow")
    @Expose
    private String didYouKnow;
    @SerializedName("PlayerDetails")
    @Expose
    private ArrayList<Object> playerDetails = null;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Team id lets a caller place a player on the home or away side by comparing it with Fixture's
     * homeTeamId and awayTeamId.
     */
    public Integer getTeamId() {
        return teamId;
    }

    /**
     * Raw type text from the feed, with no mapping to fixed values.
     */
    public String getType() {
        return type;
    }
}
