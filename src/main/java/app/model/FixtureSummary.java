/*
 * Holds a fixture's name and score text from the feed; with no getters, only reflective readers
 * such as Gson ever touch the two fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixtureSummary {
    @SerializedName("FixtureName")
    @Expose
    private String fixtureName;
    @SerializedName("Score")
    @Expose
    private String score;

}
