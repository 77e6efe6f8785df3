/*
 * Binds fixtures to scoreboard cards showing team flags, per-side innings scores, status and
 * result, and opens the match summary when a card is tapped. As in the upcoming-match adapter,
 * each bind reloads the ad config into the shared adConfig field that the tap handler checks.
 * Scores are rebuilt on every bind by walking the fixture's innings and sorting each into the home
 * or away side by batting team id. On the ad path, ScoreAdCallback takes the fixture when the tap
 * happens and opens the summary once the ad flow calls onComplete.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager.AdCallback;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

import java.util.ArrayList;

import common.ConfigStore;
import app.binding.ItemMatchBinding;
import config.AdConfig;
import app.model.Fixture;
import app.model.Innings;

@SuppressLint("WrongConstant")
public class MatchScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Has no initial list, so it is null until setMatches runs; getItemCount treats that as zero
     * rows.
     */
    public ArrayList<Fixture> matches;
    public AdConfig adConfig;
    /**
     * Set to the tapped card's position on each click.
     */
    int clickedPosition;

    public MatchScoreAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return matches != null && matches.size() > 0 ? matches.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Reloaded on every bind. The click listener reads this field at tap time, so the latest
        // bind's config applies to any card tapped.
        adConfig = ConfigStore.load(activity);
        holder.setIsRecyclable(true);
        MatchScoreViewHolder matchViewHolder = (MatchScoreViewHolder) holder;
        // The title prefers the competition name and falls back to the fixture name.
        matchViewHolder.binding.matchTitleTv.setText(matches.get(position).getCompetition() != null ? matches.get(position).getCompetition().getName() : matches.get(position).getName());
        // Status here and result below come straight from the fixture's text fields.
        matchViewHolder.binding.statusTv.setText(matches.get(position).getGameStatus());
        // A series with no formats shows the fixture's series name, as a series without
        // a format list does.
        try {
            if (matches.get(position).getCompetition() == null) {

                matchViewHolder.binding.seriesNameTv.setText(matches.get(position).getSeriesName());
            } else {

                if (matches.get(position).getCompetition().getFormats() != null && !matches.get(position).getCompetition().getFormats().isEmpty()) {
                    matchViewHolder.binding.seriesNameTv.setText(matches.get(position).getCompetition().getFormats().get(0).getDisplayName());
                } else {
                    matchViewHolder.binding.seriesNameTv.setText(matches.get(position).getSeriesName());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        matchViewHolder.binding.resultTv.setText(matches.get(position).getResultText());
        Glide.with(activity).load(matches.get(position).getHomeTeam() != null ? matches.get(position).getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.homeFlag);
        Glide.with(activity).load(matches.get(position).getAwayTeam() != null ? matches.get(position).getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.awayFlag);
        // Short team names are used here, with "Home" and "Away" when a team object is missing.
        matchViewHolder.binding.homeTeamName.setText(matches.get(position).getHomeTeam() != null ? matches.get(position).getHomeTeam().getShortName() : "Home");
        matchViewHolder.binding.awayTeamName.setText(matches.get(position).getAwayTeam() != null ? matches.get(position).getAwayTeam().getShortName() : "Away");

        // A null or empty innings list shows the fixed placeholders "0-00" and "(0.0)" on both
        // sides.
        if (matches.get(position).getInnings() != null && matches.get(position).getInnings().size() > 0) {
            // Score and overs builders are kept in step per side, so each " & " in the score lines
            // up with one in the overs.
            StringBuilder homescore = new StringBuilder();
            StringBuilder awayscore = new StringBuilder();
            StringBuilder homeOvers = new StringBuilder();
            StringBuilder awayOvers = new StringBuilder();

            // Innings of the home team go to the home score, all others to the away score
            for (Innings innings : matches.get(position).getInnings()) {
                // An innings with no batting team id counts as away.
                if (matches.get(position).getHomeTeamId().equals(innings.getBattingTeamId())) {
                    // Innings on one side are joined with " & ". Two home-team innings, 150 for
                    // 10 in 45.2 overs and a declared 320 for 7 in 98.0 overs, give "150-10 &
                    // 320d-7" and "(45.2 & 98.0)".
                    if (!homescore.toString().equals("")) {
                        // The separator goes only before the second and later innings of a side,
                        // so a single innings has no " & ".
                        homescore.append(" & ");
                        homeOvers.append(" & ");
                    }
                    // A declared innings puts "d" right after the runs, e.g. 320 for 7 declared
                    // becomes "320d-7".
                    if (innings.isDeclared()){
                        homescore.append(innings.getRunsScored()).append("d-").append(innings.getNumberOfWicketsFallen());
                    } else {
                        homescore.append(innings.getRunsScored()).append("-").append(innings.getNumberOfWicketsFallen());
                    }
                    homeOvers.append(innings.getOversBowled());
                } else {
                    // Every innings not batted by the home team gets the same joining and declared
                    // formatting on the away side.
                    if (!awayscore.toString().equals("")) {
                        awayscore.append(" & ");
                        awayOvers.append(" & ");
                    }
                    if (innings.isDeclared()){
                        awayscore.append(innings.getRunsScored()).append("d-").append(innings.getNumberOfWicketsFallen());
                    } else {
                        awayscore.append(innings.getRunsScored()).append("-").append(innings.getNumberOfWicketsFallen());
                    }
                    awayOvers.append(innings.getOversBowled());
                }
            }
            // Overs are wrapped in parentheses, and a side that batted no innings shows an empty
            // score and "()". Example: one home innings of 180 for 6 in 20.0 overs gives "180-6",
            // "(20.0)", "" and "()".
            matchViewHolder.binding.homeScore.setText(homescore.toString());
            matchViewHolder.binding.homeScoreOvers.setText("(" + homeOvers + ")");
            matchViewHolder.binding.awayScore.setText(awayscore.toString());
            matchViewHolder.binding.awayScoreOvers.setText("(" + awayOvers + ")");
        } else {
            matchViewHolder.binding.homeScore.setText("0-00");
            matchViewHolder.binding.homeScoreOvers.setText("(0.0)");
            matchViewHolder.binding.awayScore.setText("0-00");
            matchViewHolder.binding.awayScoreOvers.setText("(0.0)");
        }
        // A fresh listener per bind fixes the position for this card and replaces the listener
        // from any earlier fixture this view showed.
        matchViewHolder.binding.matchCard.setOnClickListener(new MatchScoreClickListener(MatchScoreAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new MatchScoreViewHolder(ItemMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Stores the given list as is and redraws every row; passing null leaves an empty list.
     */
    public void setMatches(ArrayList<Fixture> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }

    public class MatchScoreViewHolder extends RecyclerView.ViewHolder {
        public ItemMatchBinding binding;

        public MatchScoreViewHolder(ItemMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    static class MatchScoreClickListener implements View.OnClickListener {
        final MatchScoreAdapter adapter;
        final int position;

        MatchScoreClickListener(MatchScoreAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.clickedPosition = position;

            // With a config, navigation happens only in onComplete; without one, the summary
            // opens at once.
            if (adapter.adConfig != null) {
                // Constructing ScoreAdCallback here is what captures the fixture at the tapped
                // position.
                AdManager.getInstance(adapter.activity).showAd(adapter.adConfig, adapter.activity, adapter.adConfig.getClickCount(), new ScoreAdCallback(this));
            } else {
                Fixture item = adapter.matches.get(position);
                String match_name = "";
                // The title is both short names joined by " vs ", e.g. "IND vs AUS". If either
                // team is missing, the fixture name is used.
                if (item.getHomeTeam() != null && item.getAwayTeam() != null) {
                    match_name = item.getHomeTeam().getShortName() + " vs " + item.getAwayTeam().getShortName();
                } else {
                    match_name = item.getName();
                }

                // Ids are turned into strings with "" so the summary screen receives String
                // extras. It also gets the title, the live flag, and the competition name or,
                // failing that, the series name.
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityMatchSummary.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("MatchId", "" + item.getId())
                        .putExtra("CompetitionId", "" + item.getCompetitionId())
                        .putExtra("title", match_name)
                        .putExtra("isLiveMatch", item.isLive())
                        .putExtra("series_name",item.getCompetition()!=null?item.getCompetition().getName():item.getSeriesName()));
            }
        }

        /**
         * Keeps the match read at the tap, so a list refreshed while the ad shows cannot change it.
         */
        static class ScoreAdCallback implements AdCallback {
            final MatchScoreClickListener clickListener;
            final Fixture item;

            ScoreAdCallback(MatchScoreClickListener listener) {
                this.clickListener = listener;
                this.item = listener.adapter.matches.get(listener.position);
            }

            @Override
            public void onComplete() {
                // Builds the same title and extras as the direct path in onClick, but from the
                // fixture stored at tap time.
                String match_name = "";
                if (item.getHomeTeam() != null && item.getAwayTeam() != null) {
                    match_name = item.getHomeTeam().getShortName() + " vs " + item.getAwayTeam().getShortName();
                } else {
                    match_name = item.getName();
                }
                clickListener.adapter.activity.startActivity(new Intent(clickListener.adapter.activity, ActivityMatchSummary.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("MatchId", "" + item.getId())
                        .putExtra("CompetitionId", "" + item.getCompetitionId())
                        .putExtra("title", match_name)
                        .putExtra("isLiveMatch", item.isLive())
                        .putExtra("series_name",item.getCompetition()!=null?item.getCompetition().getName():item.getSeriesName()));
            }
        }
    }

}
