/*
 * Binds a list of Fixture objects to schedule cards and chooses, per row, between an upcoming
 * layout and a layout for matches that are in progress or completed. Upcoming rows show logos,
 * short team names, the first format, and the start time that formatMatchDate converts from a UTC
 * timestamp into the device's time zone. The other rows show full names, status, result and
 * per-side score lines built from the innings. Every card opens ActivityMatchSummary for its
 * match; setMatches swaps the list and redraws all rows, and getItemCount treats a null list as
 * empty.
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
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import app.binding.MatchScheduleBinding;
import app.model.Fixture;
import app.model.Innings;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Held by reference from setMatches. onBindViewHolder and the click handler both index into
     * whatever list it holds at that moment.
     */
    public ArrayList<Fixture> matches = new ArrayList<>();

    public class LiveMatchViewHolder extends RecyclerView.ViewHolder {
        public MatchScheduleBinding binding;

        public LiveMatchViewHolder(LiveMatchAdapter adapter, MatchScheduleBinding matchScheduleBinding) {
            super(matchScheduleBinding.getRoot());
            this.binding = matchScheduleBinding;
        }
    }

    public LiveMatchAdapter(Activity activity) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        LiveMatchViewHolder liveMatchViewHolder = (LiveMatchViewHolder) holder;
        // A match that is neither ongoing nor finished counts as upcoming. Both layouts are set on
        // every bind, so a recycled row never keeps the other layout.
        if (!this.matches.get(position).isInProgress() && !this.matches.get(position).isCompleted()) {
            liveMatchViewHolder.binding.currentMatchLayout.setVisibility(View.GONE);
            liveMatchViewHolder.binding.upcomingMatchLayout.setVisibility(View.VISIBLE);
            // The text is the match start time in the device's zone. formatMatchDate returns null
            // when the start time does not parse.
            liveMatchViewHolder.binding.resultTextTv.setText(formatMatchDate(this.matches.get(position).getStartDateTime(), this.matches.get(position).getEndDateTime()));
            // Glide.with(activity) ties the load to the activity's lifecycle. A missing team loads
            // the bundled ic_flag drawable instead of a URL.
            Glide.with(this.activity).load(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(liveMatchViewHolder.binding.homeTeamImage);
            Glide.with(this.activity).load(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(liveMatchViewHolder.binding.awayTeamImage);
            // Upcoming rows use short team names, and a missing team shows the fixed label "Home"
            // or "Away".
            liveMatchViewHolder.binding.homeTeamNameTv.setText(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getShortName() : "Home");
            liveMatchViewHolder.binding.awayTeamNameTv.setText(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getShortName() : "Away");
            // Shows the competition name when one is attached, otherwise the match name.
            liveMatchViewHolder.binding.seriesNameTv.setText(this.matches.get(position).getCompetition() == null ? this.matches.get(position).getName() : this.matches.get(position).getCompetition().getName());
            // team2Score00Tv shows the competition's first format, or the series name when there is no
            // series.
            liveMatchViewHolder.binding.team2Score00Tv.setText(this.matches.get(position).getCompetition() != null ? this.matches.get(position).getCompetition().getFormats().get(0).getDisplayName() : this.matches.get(position).getSeriesName());
            // A null name becomes "", and the status is added only when present. So the name
            // "Final" with status "Day 2" reads "Final • Day 2", and with no status it reads just
            // "Final".
            String title = this.matches.get(position).getName() != null ? this.matches.get(position).getName() : "";
            liveMatchViewHolder.binding.matchPlaceTv.setText(title + (this.matches.get(position).getGamedayStatus() != null ? " • " + this.matches.get(position).getGamedayStatus() : ""));
        } else {
            // Reached by any match that is in progress or completed. The click handler set at the
            // end of the method applies to both branches.
            liveMatchViewHolder.binding.currentMatchLayout.setVisibility(View.VISIBLE);
            liveMatchViewHolder.binding.upcomingMatchLayout.setVisibility(View.GONE);
            // Shows the competition name, otherwise the match name. resultTv and wonTv then take
            // the fixture's result and game-status texts as given.
            liveMatchViewHolder.binding.mtSeriesNameTv.setText(this.matches.get(position).getCompetition() != null ? this.matches.get(position).getCompetition().getName() : this.matches.get(position).getName());
            liveMatchViewHolder.binding.resultTv.setText(this.matches.get(position).getResultText());
            // Like team2Score00Tv in the upcoming layout, this shows the first competition format,
            // or the series name when there is no competition.
            liveMatchViewHolder.binding.team2ScoreTv.setText(this.matches.get(position).getCompetition() != null ? this.matches.get(position).getCompetition().getFormats().get(0).getDisplayName() : this.matches.get(position).getSeriesName());
            liveMatchViewHolder.binding.wonTv.setText(this.matches.get(position).getGameStatus());
            Glide.with(this.activity).load(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(liveMatchViewHolder.binding.ivFlag1);
            Glide.with(this.activity).load(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(liveMatchViewHolder.binding.ivFlag2);
            // In this layout, the full team names go into team1NameTv and team1Score00Tv, with
            // "Home" or "Away" when a team is missing.
            liveMatchViewHolder.binding.team1NameTv.setText(this.matches.get(position).getHomeTeam() != null ? this.matches.get(position).getHomeTeam().getName() : "Home");
            liveMatchViewHolder.binding.team1Score00Tv.setText(this.matches.get(position).getAwayTeam() != null ? this.matches.get(position).getAwayTeam().getName() : "Away");
            // The home team fills team1ScoreTv and team1OversTv. Every other team's score goes
            // into team2OversTv and its overs into team2NameTv, as these view ids stand. For
            // example, 180 for 4 then 210 for 9 gives "180-4 & 210-9".
            if (this.matches.get(position).getInnings() != null && this.matches.get(position).getInnings().size() > 0) {
                // Scores and overs are kept in separate builders for each side, so each can be
                // written to its own view.
                StringBuilder awayOvers = new StringBuilder();
                StringBuilder homeScore = new StringBuilder();
                StringBuilder awayScore = new StringBuilder();
                StringBuilder homeOvers = new StringBuilder();
                for (Innings innings : this.matches.get(position).getInnings()) {
                    // An innings whose batting team id is missing, or differs from the home team
                    // id, is counted for the other side.
                    if (this.matches.get(position).getHomeTeamId().equals(innings.getBattingTeamId())) {
                        // The separator goes into both the score builder and the overs builder, so
                        // the nth score and the nth overs entry stay aligned.
                        if (!homeScore.toString().equals("")) {
                            homeScore.append(" & ");
                            homeOvers.append(" & ");
                        }
                        // A declared innings marks the runs with "d", so 300 for 6 declared
                        // becomes "300d-6".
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
                liveMatchViewHolder.binding.team1ScoreTv.setText(homeScore.toString());
                // If only one side has batted, the other side's score is empty and its overs field
                // reads "()".
                liveMatchViewHolder.binding.team1OversTv.setText("(" + homeOvers + ")");
                liveMatchViewHolder.binding.team2OversTv.setText(awayScore.toString());
                liveMatchViewHolder.binding.team2NameTv.setText("(" + awayOvers + ")");
            } else {
                // With no innings, the same placeholders "0-00" and "(0.0)" fill the four
                // fields.
                liveMatchViewHolder.binding.team1ScoreTv.setText("0-00");
                liveMatchViewHolder.binding.team1OversTv.setText("(0.0)");
                liveMatchViewHolder.binding.team2OversTv.setText("0-00");
                liveMatchViewHolder.binding.team2NameTv.setText("(0.0)");
            }
        }
        // A new listener is set on every bind, so a recycled card opens its current row. The
        // position is captured at bind time, while the match itself is read from the list at click
        // time.
        liveMatchViewHolder.binding.rootCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View view) {
                String title;
                // The title is "Home vs Away" with full names, or the match name when either team
                // is missing.
                if (LiveMatchAdapter.this.matches.get(position).getHomeTeam() == null || LiveMatchAdapter.this.matches.get(position).getAwayTeam() == null) {
                    title = LiveMatchAdapter.this.matches.get(position).getName();
                } else {
                    title = LiveMatchAdapter.this.matches.get(position).getHomeTeam().getName() + " vs " + LiveMatchAdapter.this.matches.get(position).getAwayTeam().getName();
                }
                // Match and competition ids are sent as strings through + "". The series name
                // prefers the competition name, and isLiveMatch carries the fixture's live flag.
                // FLAG_ACTIVITY_NEW_TASK is added to the launch.
                LiveMatchAdapter.this.activity.startActivity(new Intent(LiveMatchAdapter.this.activity, ActivityMatchSummary.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("MatchId", LiveMatchAdapter.this.matches.get(position).getId() + "").putExtra("CompetitionId", LiveMatchAdapter.this.matches.get(position).getCompetitionId() + "").putExtra("title", title).putExtra("series_name", LiveMatchAdapter.this.matches.get(position).getCompetition() != null ? LiveMatchAdapter.this.matches.get(position).getCompetition().getName() : LiveMatchAdapter.this.matches.get(position).getSeriesName()).putExtra("isLiveMatch", LiveMatchAdapter.this.matches.get(position).isLive()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches each row itself.
        return new LiveMatchViewHolder(this, MatchScheduleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Parses startDate as a UTC timestamp of the form yyyy-MM-dd'T'HH:mm:ss'Z'. It then reformats
     * it in the device's default zone as day, short month name and year, then two spaces, then
     * 12-hour time with the AM/PM marker right after the minutes.
     */
    public String formatMatchDate(String startDate, String endDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The trailing Z is matched only as a literal. Without this setting the input would be
        // read in the device's zone instead of as UTC.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");
        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
        // A ParseException is logged and turned into a null return rather than thrown into the
        // bind.
        try {
            return simpleDateFormat2.format(simpleDateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the given list by reference and redraws every row. Passing null is allowed and shows
     * an empty list.
     */
    public void setMatches(ArrayList<Fixture> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }
}
