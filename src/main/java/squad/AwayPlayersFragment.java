package squad;

/**
 * The away squad tab; reads its team id under "awayId".
 */
public class AwayPlayersFragment extends HomePlayersFragment {
    @Override
    protected String teamIdKey() {
        return "awayId";
    }
}
