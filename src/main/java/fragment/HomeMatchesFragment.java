/*
 * Shows one home-screen match list in a RecyclerView. onCreateView builds only the adapter for its
 * tab, registers this fragment with the hosting HomeCricActivity for that list, and shows the list
 * the activity already holds. Later lists arrive through the MatchListener callbacks, and all of
 * them go through showMatches to that single adapter.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeto.livecricket2022.activity.HomeCricActivity;

import java.util.ArrayList;

import app.adapters.MatchInfoAdapter;
import app.adapters.MatchListAdapter;
import app.adapters.MatchScoreAdapter;
import app.binding.FragmentHomeBinding;
import app.model.Fixture;
import util.MatchListener;

/**
 * One tab of the home screen. The tab key picks the list it registers for with HomeCricActivity
 * and the adapter that shows it: recent in MatchScoreAdapter, live in MatchListAdapter, upcoming
 * in MatchInfoAdapter.
 */
public class HomeMatchesFragment extends Fragment implements MatchListener {
    /**
     * Tab keys passed to the constructor; any value other than RECENT or LIVE is treated as
     * UPCOMING, so 7, for example, builds the MatchInfoAdapter.
     */
    public static final int RECENT = 0;
    public static final int LIVE = 1;
    public static final int UPCOMING = 2;

    private final int tab;
    public FragmentHomeBinding binding;
    private MatchScoreAdapter recentAdapter;
    private MatchListAdapter liveAdapter;
    /**
     * At most one of these three adapters is non-null per instance, and tab decides in
     * onCreateView which one.
     */
    private MatchInfoAdapter upcomingAdapter;

    public HomeMatchesFragment(int tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.recyclerViewHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The host must be a HomeCricActivity; any other activity fails here with a
        // ClassCastException.
        HomeCricActivity home = (HomeCricActivity) getActivity();
        // Shows what the activity already holds, then whatever its next response brings.
        if (tab == RECENT) {
            recentAdapter = new MatchScoreAdapter(home);
            binding.recyclerViewHome.setAdapter(recentAdapter);
            home.setRecentListener(this);
            showMatches(home.recentMatches);
        } else if (tab == LIVE) {
            liveAdapter = new MatchListAdapter(home);
            binding.recyclerViewHome.setAdapter(liveAdapter);
            home.setLiveListener(this);
            showMatches(home.liveMatches);
        } else {
            upcomingAdapter = new MatchInfoAdapter(home);
            binding.recyclerViewHome.setAdapter(upcomingAdapter);
            home.setUpcomingListener(this);
            showMatches(home.upcomingMatches);
        }
        return binding.getRoot();
    }

    /**
     * All three callbacks route to the same adapter, so the tab relies on being registered only
     * for the list it shows.
     */
    @Override
    public void onRecentMatches(ArrayList<Fixture> matches) {
        showMatches(matches);
    }

    @Override
    public void onLiveMatches(ArrayList<Fixture> matches) {
        showMatches(matches);
    }

    @Override
    public void onUpcomingMatches(ArrayList<Fixture> matches) {
        showMatches(matches);
    }

    /**
     * Passes the list to whichever adapter onCreateView built; before that, with all three null,
     * it does nothing.
     */
    private void showMatches(ArrayList<Fixture> matches) {
        if (recentAdapter != null) {
            recentAdapter.setMatches(matches);
        } else if (liveAdapter != null) {
            liveAdapter.setMatches(matches);
        } else if (upcomingAdapter != null) {
            upcomingAdapter.setMatches(matches);
        }
    }
}
