/*
 * Shows one innings of a scorecard in three RecyclerViews. onCreateView takes the innings and
 * players from its arguments unless update already supplied them, builds one adapter per list and
 * fills them through showInnings. Later calls to update replace the data and refill the adapters
 * once they exist. Subclasses change only inningKey, so they read another innings from the same
 * arguments.
 */
package innings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

import java.util.ArrayList;

import app.adapters.BatsmanAdapter;
import app.adapters.BattingAdapter;
import app.adapters.BowlerAdapter;
import app.model.Innings;
import app.model.Player;
import common.BaseFragment;

/**
 * One innings tab of the scorecard: batting through BattingAdapter, bowling through BatsmanAdapter
 * and the fall of wickets through BowlerAdapter. It reads its innings under inningKey() and the
 * match's players under "playerList", as ScoreboardFragment puts them.
 */
public class FirstInningsFragment extends BaseFragment {
    public Innings innings;
    public ArrayList<Player> players;
    public BattingAdapter battingAdapter;
    public BatsmanAdapter bowlingAdapter;
    public BowlerAdapter wicketsAdapter;

    /**
     * Argument key for this tab's innings; the subclasses override it with the keys of the second
     * to fourth innings.
     */
    protected String inningKey() {
        return "1stInning";
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_innings, container, false);
        // Data handed over by update before the view existed is newer than the arguments.
        if (innings == null) {
            innings = (Innings) requireArguments().getSerializable(inningKey());
            players = (ArrayList<Player>) requireArguments().getSerializable("playerList");
        }
        battingAdapter = new BattingAdapter(getActivity());
        bowlingAdapter = new BatsmanAdapter(getActivity());
        wicketsAdapter = new BowlerAdapter(getActivity());
        setUpList(view.findViewById(R.id.recycler_batting), battingAdapter);
        setUpList(view.findViewById(R.id.recycler_bowling), bowlingAdapter);
        setUpList(view.findViewById(R.id.recycler_wickets), wicketsAdapter);
        showInnings();
        return view;
    }

    @Override
    public void update(Innings innings, ArrayList<Player> players) {
        this.innings = innings;
        this.players = players;
        // A non-null battingAdapter means onCreateView has run; before that the new data just
        // waits in the fields, and onCreateView shows it.
        if (battingAdapter != null) {
            showInnings();
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, since one layout manager cannot be
     * attached to two lists.
     */
    private void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    /**
     * Needs a non-null innings, whether from the arguments or from update; each adapter gets its
     * own rows plus the same players list.
     */
    private void showInnings() {
        battingAdapter.setData(innings.getBatsmen(), players);
        bowlingAdapter.setData(innings.getBowlers(), players);
        wicketsAdapter.setData(innings.getWickets(), players);
    }
}
