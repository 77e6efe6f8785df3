package series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One competition of a tour. Serializable, as the tour list travels in an Intent.
 */
public class TourItem implements Serializable {
    @SerializedName("CompetitionId")
    @Expose
    private Integer competitionId;

    public Integer getCompetitionId() {
        return competitionId;
    }
}
