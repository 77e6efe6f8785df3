package util;

import app.model.Competition;

/**
 * Told which series row was tapped.
 */
public interface SeriesClickListener {
    void onSeriesSelected(Competition series);
}
