/*
 * Binds BowlerRow entries held in the fallOfWickets list to a RecyclerView, one row each showing a
 * player name, an over and a score. Names come from a Player list matched by id, with no captain
 * marker. setData replaces both lists and rebinds every row.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import scorecard.BowlerRow;
import app.model.Player;
import app.binding.BowlerItemBinding;

public class BowlerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Its size is the item count, and a null or empty list gives zero rows.
     */
    public ArrayList<BowlerRow> fallOfWickets = new ArrayList<>();
    public ArrayList<Player> playerNames = new ArrayList<>();

    public BowlerAdapter(Activity activity) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        BowlerItemBinding binding = BowlerItemBinding.inflate(layoutInflater, viewGroup, false);
        return new BowlerViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        if (this.fallOfWickets != null && this.fallOfWickets.size() > 0) {
            return this.fallOfWickets.size();
        } else return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);

        BowlerViewHolder bowlerViewHolder = (BowlerViewHolder) holder;
        bowlerViewHolder.binding.nameText.setText(playerName(fallOfWickets.get(position).getPlayerId()));
        bowlerViewHolder.binding.overText.setText(fallOfWickets.get(position).getOver());
        // Joins score and wicket with a dash, so a score of 120 at wicket 4 shows "120-4".
        bowlerViewHolder.binding.scoreText.setText(fallOfWickets.get(position).getScore() + "-" + fallOfWickets.get(position).getWicket());

    }

    /**
     * Returns the display name of the first player whose id equals the given one. It returns an
     * empty string when none matches or the list is null or empty.
     */
    private String playerName(Integer playerId) {
        if (playerNames != null && playerNames.size() > 0) {
            for (int i = 0; i < playerNames.size(); i++) {
                if (playerId.equals(playerNames.get(i).getId())) {
                    return playerNames.get(i).getDisplayName();
                }
            }
        }
        return "";
    }

    public class BowlerViewHolder extends RecyclerView.ViewHolder {
        public BowlerItemBinding binding;

        public BowlerViewHolder(BowlerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps both references as passed and rebinds all rows at once.
     */
    public void setData(ArrayList<BowlerRow> fallOfWickets, ArrayList<Player> playerNames) {
        this.fallOfWickets = fallOfWickets;
        this.playerNames = playerNames;
        notifyDataSetChanged();
    }
}
