/*
 * Holds the report article attached to a match as Gson reads it. The title, dates, links and
 * related lists are kept exactly as the feed sends them. The class has no methods, so its fields
 * can be reached only by reflection, which is how Gson fills them.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchReport {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("AuthorId")
    @Expose
    private Integer authorId;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("StandFirst")
    @Expose
    private String standFirst;
    @SerializedName("IsFeatured")
    @Expose
    private Boolean isFeatured;
    @SerializedName("IsMatchReport")
    @Expose
    private Boolean isMatchReport;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("PublishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("HasVideo")
    @Expose
    private Boolean hasVideo;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("PullQuote")
    @Expose
    private String pullQuote;
    @SerializedName("PullQuoteCite")
    @Expose
    private String pullQuoteCite;
    @SerializedName("ContentUrl")
    @Expose
    private String contentUrl;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("PopularityRating")
    @Expose
    private String popularityRating;
    /**
     * All three lists use Object elements, so Gson fills them with generic maps and primitives
     * rather than Fixture, team or Player types.
     */
    @SerializedName("Fixtures")
    @Expose
    private ArrayList<Object> fixtures = null;
    @SerializedName("Teams")
    @Expose
    private ArrayList<Object> teams = null;
    @SerializedName("Players")
    @Expose
    private ArrayList<Object> players = null;
}
