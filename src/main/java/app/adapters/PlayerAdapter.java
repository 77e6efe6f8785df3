/*
 * Shows a list of players, each row with display name, type and image; setPlayers swaps the list
 * and redraws all rows.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldeto.livecricket2022.R;

import java.util.ArrayList;

import app.binding.ItemPlayerBinding;
import app.model.Player;

public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Starts empty; setPlayers replaces the reference rather than copying entries.
     */
    public ArrayList<Player> players = new ArrayList<>();

    public PlayerAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return players != null && players.size() > 0 ? players.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        PlayerViewHolder rowHolder = (PlayerViewHolder) holder;

        rowHolder.binding.playerName.setText(players.get(position).getDisplayName());
        rowHolder.binding.playerType.setText(players.get(position).getType());
        // The player icon shows while the image loads. DiskCacheStrategy.ALL keeps both the
        // downloaded and the resized image on disk for later binds.
        Glide.with(activity).load(players.get(position).getImageUrl()).placeholder(R.drawable.ic_cric_player)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(rowHolder.binding.playerImage);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new PlayerViewHolder(ItemPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Assigns the given list directly and redraws every row; null leaves the list empty.
     */
    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
        notifyDataSetChanged();
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        public ItemPlayerBinding binding;

        public PlayerViewHolder(ItemPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
