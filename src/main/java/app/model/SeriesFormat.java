package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One format of a Competition. The match type and display name are exposed, as raw feed text.
 */
public class SeriesFormat {
        @SerializedName("SeriesFormatName")
        @Expose
        private String seriesFormatName;
        @SerializedName("AssociatedMatchType")
        @Expose
        private String associatedMatchType;
        @SerializedName("DisplayName")
        @Expose
        private String displayName;

    public String getAssociatedMatchType() {
        return associatedMatchType;
    }

    public String getDisplayName() {
        return displayName;
    }

    }
