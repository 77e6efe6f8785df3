package fragment;

/**
 * The Recent tab of the home screen.
 */
public class RecentMatchesFragment extends HomeMatchesFragment {
    public RecentMatchesFragment() {
        super(RECENT);
    }
}
