package fragment;

/**
 * The Live tab of the home screen.
 */
public class LiveMatchesFragment extends HomeMatchesFragment {
    public LiveMatchesFragment() {
        super(LIVE);
    }
}
