package common;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.model.Innings;
import app.model.Player;

/**
 * The one base of the pager tabs (commentary and scorecard innings). Each tab overrides what its
 * pager adapter hands it: onRefresh for a commentary reload, update for new innings data.
 */
public class BaseFragment extends Fragment {

    public void onRefresh() {
    }

    /**
     * Called by the pager adapter on its last tab; runs that tab's onRefresh.
     */
    public void refresh() {
        onRefresh();
    }

    public void update(Innings innings, ArrayList<Player> players) {
    }

    /**
     * True while a host activity exists and is not destroyed.
     */
    public boolean isAttached() {
        return getActivity() != null && !getActivity().isDestroyed();
    }
}
