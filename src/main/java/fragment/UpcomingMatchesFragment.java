package fragment;

/**
 * The Upcoming tab of the home screen.
 */
public class UpcomingMatchesFragment extends HomeMatchesFragment {
    public UpcomingMatchesFragment() {
        super(UPCOMING);
    }
}
