package series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.Competition;

/**
 * The series list: one Competition per series, tours included.
 */
public class SeriesListResponse {
    @SerializedName("Series")
    @Expose
    private ArrayList<Competition> series = null;

    public ArrayList<Competition> getSeries() {
        return series;
    }
}
