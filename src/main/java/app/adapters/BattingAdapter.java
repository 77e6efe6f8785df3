/*
 * Binds BatterScore rows to a RecyclerView, each showing a player name, a dismissal line and
 * batting figures. The name is found by player id in a separate Player list. setData swaps both
 * lists and rebinds all rows, and a null or empty row list shows nothing.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.BatterScore;
import app.model.Player;
import app.binding.BattingItemBinding;

/**
 * Each row shows one BatterScore: name, dismissal and figures. Names come from the separate
 * playerNames list.
 */
public class BattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Indexed by adapter position, and its size is the item count; setData replaces the reference
     * rather than filling this list.
     */
    public ArrayList<BatterScore> battingRows = new ArrayList<>();
    public ArrayList<Player> playerNames = new ArrayList<>();

    public BattingAdapter(Activity activity) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        BattingItemBinding binding = BattingItemBinding.inflate(layoutInflater, viewGroup, false);
        return new BattingViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder is never reached for it.
        if (this.battingRows != null && this.battingRows.size() > 0) {
            return this.battingRows.size();
        } else return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        BattingViewHolder battingViewHolder = (BattingViewHolder) holder;
        // The colour follows isBatting, while the "*" in the name follows isCaptain; the two
        // are set independently.
        battingViewHolder.binding.nameText.setTextColor(Color.parseColor(battingRows.get(position).isBatting() ? "#074DBB" : "#FFFFFF"));
        battingViewHolder.binding.nameText.setText(playerName(battingRows.get(position).getPlayerId(), battingRows.get(position).isCaptain()));
        // The dismissal text is shown exactly as given, even when it is empty and the figures
        // below become dashes.
        battingViewHolder.binding.dismissalText.setText(battingRows.get(position).getDismissalText());
        // rows with an empty dismissal show dashes instead of figures
        if (!battingRows.get(position).getDismissalText().equals("")) {
            // Each figure comes from an Integer getter turned into text, so 45 runs off 30 balls
            // shows "45" and "30" in their own fields.
            battingViewHolder.binding.runsText.setText(battingRows.get(position).getRunsScored().toString());
            battingViewHolder.binding.ballsText.setText(battingRows.get(position).getBallsFaced().toString());
            battingViewHolder.binding.foursText.setText(battingRows.get(position).getFoursScored().toString());
            battingViewHolder.binding.sixesText.setText(battingRows.get(position).getSixesScored().toString());
            battingViewHolder.binding.strikeRateText.setText(battingRows.get(position).getStrikeRate().toString());
        } else {
            // Every figure field is overwritten in this branch too, because a recycled holder may
            // still carry text from a batter bound earlier.
            battingViewHolder.binding.runsText.setText("-");
            battingViewHolder.binding.ballsText.setText("-");
            battingViewHolder.binding.foursText.setText("-");
            battingViewHolder.binding.sixesText.setText("-");
            battingViewHolder.binding.strikeRateText.setText("-");

        }

    }

    public class BattingViewHolder extends RecyclerView.ViewHolder {
        public BattingItemBinding binding;

        public BattingViewHolder(BattingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Walks playerNames in order and returns the display name of the first player whose id equals
     * the given one, adding "*" for a captain, so "Name" becomes "Name*". A missing id, or a null
     * or empty list, gives an empty string, which leaves the name blank.
     */
    private String playerName(Integer playerId, Boolean isCaptain) {
        if (playerNames != null && playerNames.size() > 0) {
            String name = "";
            for (int i = 0; i < playerNames.size(); i++) {
                if (playerId.equals(playerNames.get(i).getId())) {
                    name = playerNames.get(i).getDisplayName();
                    if (isCaptain) {
                        name = name + "*";
                    }
                    return name;
                }
            }
        }
        return "";
    }

    /**
     * Stores both lists as passed, without copying, then rebinds every row. A null names list only
     * blanks the names.
     */
    public void setData(ArrayList<BatterScore> battingRows, ArrayList<Player> playerNames) {
        this.battingRows = battingRows;
        this.playerNames = playerNames;
        notifyDataSetChanged();
    }
}
