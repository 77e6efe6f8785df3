package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldeto.livecricket2022.R;

import java.util.ArrayList;

import app.binding.ItemMatchBinding;
import app.config.AdConfig;
import app.matches.Match;
import app.matches.Participant;
import app.matches.ScoreEvent;
import app.storage.AdConfigStore;

/**
 * Shows one card per match with team names, flags and a combined score line per team. Tapping a
 * card opens the match summary.
 */
@SuppressLint("WrongConstant")
public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public AdConfig currentSeries;
    public ArrayList<Match> matches = new ArrayList<>();
    /**
     * Written by MatchClickListener on every tap.
     */
    int selectedIndex;

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public ItemMatchBinding binding;

        public MatchViewHolder(MatchListAdapter adapter, ItemMatchBinding itemMatchBinding) {
            super(itemMatchBinding.getRootView());
            this.binding = itemMatchBinding;
        }
    }

    public MatchListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        ArrayList<Match> arrayList = this.matches;
        if (arrayList != null && arrayList.size() > 0) {
            return this.matches.size();
        }
        return 0;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Reloaded on every bind, so a tap sees the config from the most recent bind. A null
        // config makes taps open the match directly, without an ad.
        this.currentSeries = AdConfigStore.loadAdConfig(this.activity);
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        // Falls back to the match title when the match has no series.
        matchViewHolder.binding.seriesNameTv.setText(this.matches.get(position).getSeries() != null ? this.matches.get(position).getSeries().getName() : this.matches.get(position).getTitle());
        matchViewHolder.binding.venueTv.setText(this.matches.get(position).getVenue());
        // Shows the first series player. With no series the field is left blank.
        matchViewHolder.binding.playerTv.setText(this.matches.get(position).getSeries() != null ? ((Participant) this.matches.get(position).getSeries().getPlayers().get(0)).getName() : "");
        matchViewHolder.binding.statusTv.setText(this.matches.get(position).getStatus());
        // Glide cannot start a load for a destroyed activity, so flags are skipped then. A missing
        // team falls back to the bundled ic_flag drawable.
        if (!this.activity.isDestroyed()) {
            Glide.with(this.activity).load(this.matches.get(position).getTeam1() != null ? this.matches.get(position).getTeam1().getFlag() : Integer.valueOf(R.drawable.ic_flag)).into(matchViewHolder.binding.team1FlagIv);
            Glide.with(this.activity).load(this.matches.get(position).getTeam2() != null ? this.matches.get(position).getTeam2().getFlag() : Integer.valueOf(R.drawable.ic_flag)).into(matchViewHolder.binding.team2FlagIv);
        }
        matchViewHolder.binding.team1NameTv.setText(this.matches.get(position).getTeam1() != null ? this.matches.get(position).getTeam1().getName() : "Home");
        matchViewHolder.binding.team2NameTv.setText(this.matches.get(position).getTeam2() != null ? this.matches.get(position).getTeam2().getName() : "Away");
        // Events for the batting team fill the team1 score and overs fields, and all other events
        // fill team2. Innings are joined with " & ". For example, 250 for 10 then a declared 300
        // for 6 gives "250-10 & 300d-6".
        if (this.matches.get(position).getScoreEvents() != null && this.matches.get(position).getScoreEvents().size() > 0) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = new StringBuilder();
            for (ScoreEvent scoreEvent : this.matches.get(position).getScoreEvents()) {
                if (this.matches.get(position).getBattingTeamId().equals(scoreEvent.getTeamId())) {
                    // The separator is decided from the score builder alone, so the score and
                    // overs builders always gain " & " together and stay aligned.
                    if (!sb2.toString().equals("")) {
                        sb2.append(" & ");
                        sb4.append(" & ");
                    }
                    if (scoreEvent.isDeclared()) {
                        sb2.append(scoreEvent.getRuns());
                        sb2.append("d-");
                        sb2.append(scoreEvent.getWickets());
                    } else {
                        sb2.append(scoreEvent.getRuns());
                        sb2.append("-");
                        sb2.append(scoreEvent.getWickets());
                    }
                    sb4.append(scoreEvent.getOvers());
                } else {
                    if (!sb3.toString().equals("")) {
                        sb3.append(" & ");
                        sb.append(" & ");
                    }
                    if (scoreEvent.isDeclared()) {
                        sb3.append(scoreEvent.getRuns());
                        sb3.append("d-");
                        sb3.append(scoreEvent.getWickets());
                    } else {
                        sb3.append(scoreEvent.getRuns());
                        sb3.append("-");
                        sb3.append(scoreEvent.getWickets());
                    }
                    sb.append(scoreEvent.getOvers());
                }
            }
            matchViewHolder.binding.team1ScoreTv.setText(sb2.toString());
            matchViewHolder.binding.team1OversTv.setText("(" + ((Object) sb4) + ")");
            matchViewHolder.binding.team2ScoreTv.setText(sb3.toString());
            matchViewHolder.binding.team2OversTv.setText("(" + ((Object) sb) + ")");
        } else {
            // With no score events, both teams show the placeholders "0-00" and "(0.0)".
            matchViewHolder.binding.team1ScoreTv.setText("0-00");
            matchViewHolder.binding.team1OversTv.setText("(0.0)");
            matchViewHolder.binding.team2ScoreTv.setText("0-00");
            matchViewHolder.binding.team2OversTv.setText("(0.0)");
        }
        // A fresh listener is set on each bind and captures the position from that bind.
        matchViewHolder.binding.matchCardLayout.setOnClickListener(new MatchClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MatchViewHolder(this, ItemMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setMatches(ArrayList<Match> arrayList) {
        this.matches = arrayList;
        notifyDataSetChanged();
    }
}
