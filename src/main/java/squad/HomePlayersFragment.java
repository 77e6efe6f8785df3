/*
 * Shows one team's squad. onCreateView reads the match's player list and a team id from its
 * arguments, filters the players with teamPlayers and hands the result to PlayerAdapter; the away
 * subclass only changes the team id key.
 */
package squad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapters.PlayerAdapter;
import app.binding.FragmentSquadBinding;
import app.model.Player;

/**
 * One squad tab: the players of "playerList" whose team id is the one under teamIdKey(), as
 * SquadsActivity puts them.
 */
public class HomePlayersFragment extends Fragment {
    public FragmentSquadBinding binding;
    public PlayerAdapter adapter;

    protected String teamIdKey() {
        return "homeId";
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSquadBinding.inflate(inflater, container, false);
        adapter = new PlayerAdapter(getActivity());
        binding.recyclerviewSquad.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSquad.setAdapter(adapter);
        ArrayList<Player> players = (ArrayList<Player>) requireArguments().getSerializable("playerList");
        // Bundle.getInt gives 0 when the key is missing, so the tab then shows only players whose
        // team id is 0.
        adapter.setPlayers(teamPlayers(players, requireArguments().getInt(teamIdKey())));
        return binding.getRoot();
    }

    /**
     * The players of that team, in the list's order; none for a null list.
     */
    private static ArrayList<Player> teamPlayers(ArrayList<Player> players, int teamId) {
        ArrayList<Player> team = new ArrayList<>();
        if (players != null) {
            for (Player player : players) {
                // The null check keeps the unboxing in == from throwing. For example, team ids 5,
                // 7, 5 and null with teamId 5 keep the first and third player.
                if (player.getTeamId() != null && player.getTeamId() == teamId) {
                    team.add(player);
                }
            }
        }
        return team;
    }
}
