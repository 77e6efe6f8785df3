package innings;

/**
 * The second innings tab; reads its innings under "2stInning".
 */
public class SecondInningsFragment extends FirstInningsFragment {
    @Override
    protected String inningKey() {
        return "2stInning";
    }
}
