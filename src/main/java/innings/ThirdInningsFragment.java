package innings;

/**
 * The third innings tab; reads its innings under "3stInning".
 */
public class ThirdInningsFragment extends FirstInningsFragment {
    @Override
    protected String inningKey() {
        return "3stInning";
    }
}
