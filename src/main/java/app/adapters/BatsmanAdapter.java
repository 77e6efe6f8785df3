/*
 * Binds a list of BowlerFigures rows to a RecyclerView, one row per entry. Each row's display name
 * is looked up by player id in a second list of Player objects. setData swaps both lists and
 * redraws every row, and a null or empty row list shows nothing.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.BowlerFigures;
import app.model.Player;
import app.binding.BatsmanItemBinding;

/**
 * Each row shows one BowlerFigures: name, overs.balls, maidens, runs, wickets and economy. Names come
 * from the separate playerNames list.
 */
public class BatsmanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Read by position in onBindViewHolder; setData replaces this reference with the caller's list
     * instead of copying into it.
     */
    public ArrayList<BowlerFigures> bowlingRows = new ArrayList<>();
    public ArrayList<Player> playerNames = new ArrayList<>();

    public BatsmanAdapter(Activity activity) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        BatsmanItemBinding binding = BatsmanItemBinding.inflate(layoutInflater, viewGroup, false);
        return new BatsmanViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never indexes into
        // it.
        if (this.bowlingRows != null && this.bowlingRows.size() > 0) {
            return this.bowlingRows.size();
        } else return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        BatsmanViewHolder batsmanViewHolder = (BatsmanViewHolder) holder;
        // Captains get the first colour and everyone else the second; playerName also adds a "*"
        // to a captain's name.
        batsmanViewHolder.binding.nameText.setTextColor(Color.parseColor(bowlingRows.get(position).isCaptain() ? "#074DBB" : "#FFFFFF"));
        batsmanViewHolder.binding.nameText.setText(playerName(bowlingRows.get(position).getPlayerId(), bowlingRows.get(position).isCaptain()));
        // Joins whole overs and extra balls with a dot, so 3 overs and 4 balls shows "3.4".
        batsmanViewHolder.binding.oversText.setText(bowlingRows.get(position).getOversBowled() + "." + bowlingRows.get(position).getBallsBowled());
        batsmanViewHolder.binding.maidensText.setText(bowlingRows.get(position).getMaidensBowled().toString());
        batsmanViewHolder.binding.runsText.setText(bowlingRows.get(position).getRunsConceded().toString());
        batsmanViewHolder.binding.wicketsText.setText(bowlingRows.get(position).getWicketsTaken().toString());
        batsmanViewHolder.binding.economyText.setText(bowlingRows.get(position).getEconomy().toString());

    }

    public class BatsmanViewHolder extends RecyclerView.ViewHolder {
        public BatsmanItemBinding binding;

        public BatsmanViewHolder(BatsmanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Searches the list in order, and Integer.equals compares values, so the first player with an
     * equal id wins when ids repeat. A captain's name gains a trailing "*", so "Name" becomes
     * "Name*". No match, or a null or empty names list, gives an empty string and a blank name.
     */
    private String playerName(Integer playerId, Boolean isCaptain) {
        if (playerNames != null && playerNames.size() > 0) {
            String name = "";
            for (int i = 0; i < playerNames.size(); i++) {
                if (playerId.equals(playerNames.get(i).getId())) {
                    name = playerNames.get(i).getDisplayName();
                    if (isCaptain) {
                        name = name+"*";
                    }
                    return name;
                }
            }
        }
        return "";
    }

    /**
     * Both lists are stored as given and every row is rebound. A null row list shows no rows, and
     * a null names list blanks every name.
     */
    public void setData(ArrayList<BowlerFigures> bowlingRows, ArrayList<Player> playerNames) {
        this.bowlingRows = bowlingRows;
        this.playerNames = playerNames;
        notifyDataSetChanged();
    }
}
