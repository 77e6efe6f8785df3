package tour;

/**
 * A tab of a tour, showing the matches of its tour competition.
 */
public class TourOverviewFragment extends TourFragment {
}
