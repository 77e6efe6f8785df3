/*
 * Binds Fixture objects to match cards in a RecyclerView: competition, venue, first format, game
 * status, team logos and names, and one score line and one overs line per side built from the
 * innings. Each bind also reloads the ad configuration from ConfigStore into adConfig. Each card
 * gets a MatchClickListener that reads that field and the list when tapped. In this way the
 * adapter shares its activity, list, configuration and selected index with that listener and with
 * AdCallback.
 */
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
import config.AdConfig;
import app.model.Fixture;
import app.model.Innings;
import common.ConfigStore;

@SuppressLint("WrongConstant")
public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Overwritten on every bind, so a tap uses whatever ConfigStore.load returned at the most
     * recent bind of any row. A null value makes taps skip the ad.
     */
    public AdConfig adConfig;
    public ArrayList<Fixture> matches = new ArrayList<>();
    /**
     * Package-private so that MatchClickListener can store the position of the last tapped card
     * here.
     */
    int selectedIndex;

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public ItemMatchBinding binding;

        public MatchViewHolder(MatchListAdapter adapter, ItemMatchBinding itemMatchBinding) {
            super(itemMatchBinding.getRoot());
            this.binding = itemMatchBinding;
        }
    }

    public MatchListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (this.matches != null && this.matches.size() > 0) {
            return this.matches.size();
        }
        return 0;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Loaded on each bind rather than once, so each bind refreshes the value that taps will
        // use.
        this.adConfig = ConfigStore.load(this.activity);
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        matchViewHolder.binding.matchTitleTv.setText(this.matches.get(position).getCompetition() != null ? this.matches.get(position).getCompetition().getName() : this.matches.get(position).getName());
        // Unlike the teams and competition, the venue has no null fallback here, so every bound
        // fixture needs one.
        matchViewHolder.binding.resultTv.setText(this.matches.get(position).getVenue().getName());
        // Shows the competition's first format. With no competition the field is left blank.
        matchViewHolder.binding.seriesNameTv.setText(this.matches.get(position).getCompetition() != null ? this.matches.get(position).getCompetition().getFormats().get(0).getDisplayName() : "");
        matchViewHolder.binding.statusTv.setText(this.matches.get(position).getGameStatus());
        // Glide.with rejects a destroyed activity, so the loads are skipped in that case, and a
        // recycled row keeps the logos it showed before.
        if (!this.activity.isDestroyed()) {
            Glide.with(this.activity).load(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.homeFlag);
            Glide.with(this.activity).load(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.awayFlag);
        }
        // Shows full team names, with "Home" and "Away" standing in for a missing team.
        matchViewHolder.binding.homeTeamName.setText(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getName() : "Home");
        matchViewHolder.binding.awayTeamName.setText(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getName() : "Away");
        // Innings batted by the home team fill the home score and overs fields, and all other
        // innings fill the away ones. Innings are joined with " & ". For example, 250 for 10 then a declared 300
        // for 6 gives "250-10 & 300d-6".
        if (this.matches.get(position).getInnings() != null && this.matches.get(position).getInnings().size() > 0) {
            StringBuilder awayOvers = new StringBuilder();
            StringBuilder homeScore = new StringBuilder();
            StringBuilder awayScore = new StringBuilder();
            StringBuilder homeOvers = new StringBuilder();
            for (Innings innings : this.matches.get(position).getInnings()) {
                // Any innings whose batting team id is missing, or is not the home team id, goes
                // to the away side.
                if (this.matches.get(position).getHomeTeamId().equals(innings.getBattingTeamId())) {
                    // The separator is written to both the score builder and the overs builder, so
                    // the nth overs entry matches the nth score.
                    if (!homeScore.toString().equals("")) {
                        homeScore.append(" & ");
                        homeOvers.append(" & ");
                    }
                    if (innings.isDeclared()) {
                        homeScore.append(innings.getRunsScored());
                        homeScore.append("d-");
                        homeScore.append(innings.getNumberOfWicketsFallen());
                    } else {
                        homeScore.append(innings.getRunsScored());
                        homeScore.append("-");
                        homeScore.append(innings.getNumberOfWicketsFallen());
                    }
                    homeOvers.append(innings.getOversBowled());
                } else {
                    if (!awayScore.toString().equals("")) {
                        awayScore.append(" & ");
                        awayOvers.append(" & ");
                    }
                    if (innings.isDeclared()) {
                        awayScore.append(innings.getRunsScored());
                        awayScore.append("d-");
                        awayScore.append(innings.getNumberOfWicketsFallen());
                    } else {
                        awayScore.append(innings.getRunsScored());
                        awayScore.append("-");
                        awayScore.append(innings.getNumberOfWicketsFallen());
                    }
                    awayOvers.append(innings.getOversBowled());
                }
            }
            // If only one side has batted, the other side shows an empty score and "()" for overs.
            matchViewHolder.binding.homeScore.setText(homeScore.toString());
            matchViewHolder.binding.homeScoreOvers.setText("(" + homeOvers + ")");
            matchViewHolder.binding.awayScore.setText(awayScore.toString());
            matchViewHolder.binding.awayScoreOvers.setText("(" + awayOvers + ")");
        } else {
            // With no innings, both teams show the placeholders "0-00" and "(0.0)".
            matchViewHolder.binding.homeScore.setText("0-00");
            matchViewHolder.binding.homeScoreOvers.setText("(0.0)");
            matchViewHolder.binding.awayScore.setText("0-00");
            matchViewHolder.binding.awayScoreOvers.setText("(0.0)");
        }
        // A new listener on each bind carries this row's position, so a reused card never opens
        // the row it showed before.
        matchViewHolder.binding.matchCard.setOnClickListener(new MatchClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches each row itself.
        return new MatchViewHolder(this, ItemMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Keeps the list by reference and redraws every row. Null is allowed and shows as an empty
     * list.
     */
    public void setMatches(ArrayList<Fixture> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }
}
