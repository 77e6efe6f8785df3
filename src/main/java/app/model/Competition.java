/*
 * Gson fills this from a Competition JSON object, mapping each field to the key in its
 * SerializedName annotation. Absent keys leave object fields null, while isTour, being a
 * primitive, falls back to false. Formats become SeriesFormat entries and tours become TourItem
 * entries, both built the same way. Start and end dates stay as the feed's strings, so callers
 * parse them if they need real times.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import series.TourItem;

/**
 * Competition metadata nested in a Fixture, and one entry of the series list.
 */
public class Competition {
    @SerializedName("RelatedSeriesIds")
    @Expose
    private String relatedSeriesIds;
    @SerializedName("StatisticsProvider")
    @Expose
    private String statisticsProvider;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("LegacyCompetitionId")
    @Expose
    private Integer legacyCompetitionId;
    @SerializedName("Priority")
    @Expose
    private String priority;
    @SerializedName("IsWomensCompetition")
    @Expose
    private Boolean isWomensCompetition;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("BannerImageUrl")
    @Expose
    private String bannerImageUrl;
    @SerializedName("ThemeUrl")
    @Expose
    private String themeUrl;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("ViewerVerdict")
    @Expose
    private Boolean viewerVerdict;
    /**
     * Kept as raw feed text; no parsing or time-zone handling happens in this class.
     */
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("TwitterHandle")
    @Expose
    private String twitterHandle;
    @SerializedName("SitecoreId")
    @Expose
    private String sitecoreId;
    @SerializedName("DrinksNotificationEnabled")
    @Expose
    private Boolean drinksNotificationEnabled;
    /**
     * Null, not empty, when the Formats key is missing, because Gson assigns only fields whose
     * keys appear in the JSON.
     */
    @SerializedName("Formats")
    @Expose
    private ArrayList<SeriesFormat> formats = null;
    /**
     * Primitive, unlike the other flags, so a missing or null IsTour reads as false rather than
     * null.
     */
    @SerializedName("IsTour")
    @Expose
    private boolean isTour;
    /**
     * The competitions that make up a tour; null for a series that is not a tour.
     */
    @SerializedName("Tours")
    @Expose
    private ArrayList<TourItem> tourList = null;

    public ArrayList<SeriesFormat> getFormats() {
        return formats;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public boolean isTour() {
        return isTour;
    }

    /**
     * Returns the stored list itself, so any change made through it is seen by every holder of
     * this Competition.
     */
    public ArrayList<TourItem> getTourList() {
        return tourList;
    }
}
