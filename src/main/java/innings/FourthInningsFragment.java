package innings;

/**
 * The fourth innings tab; reads its innings under "4stInning".
 */
public class FourthInningsFragment extends FirstInningsFragment {
    @Override
    protected String inningKey() {
        return "4stInning";
    }
}
