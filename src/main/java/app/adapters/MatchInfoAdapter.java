/*
 * Binds a list of fixtures to upcoming-match cards and opens the match summary screen when a card
 * is tapped. Every onBindViewHolder call reloads the ad config into the shared adConfig field. The
 * per-card MatchInfoClickListener reads that field at tap time, so the config from the most recent
 * bind decides whether a tap goes through AdManager first or navigates at once. Both paths build
 * the same Intent from the fixture at the tapped position. setMatches replaces the list and
 * redraws every row.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import common.ConfigStore;
import app.binding.ViewUpcomingMatchBinding;
import config.AdConfig;
import app.model.Fixture;

public class MatchInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Starts empty and is replaced whole by setMatches; click handlers index into it with the
     * position captured at bind time.
     */
    public ArrayList<Fixture> matches = new ArrayList<>();
    public AdConfig adConfig;
    int clickedPosition;

    public MatchInfoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setMatches(null) shows an empty list.
        return matches != null && matches.size() > 0 ? matches.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        holder.setIsRecyclable(true);
        // Reloaded on every bind rather than once; the click listener checks this field, not a
        // value captured per card.
        adConfig = ConfigStore.load(activity);
        MatchInfoViewHolder matchViewHolder = (MatchInfoViewHolder) holder;
        // Shows the kickoff time from formatDate in the device's time zone.
        matchViewHolder.binding.resultText.setText(formatDate(matches.get(position).getStartDateTime(), matches.get(position).getEndDateTime()));
        // Glide takes either the team's logo URL or the flag drawable id; a missing team object
        // falls back to the flag.
        Glide.with(activity).load(matches.get(position).getHomeTeam() != null ?  matches.get(position).getHomeTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.homeTeamLogo);
        Glide.with(activity).load(matches.get(position).getAwayTeam() != null ? matches.get(position).getAwayTeam().getLogoUrl() : R.drawable.ic_flag).into(matchViewHolder.binding.awayTeamLogo);

        matchViewHolder.binding.homeTeamName.setText(matches.get(position).getHomeTeam() != null ? matches.get(position).getHomeTeam().getName() : "Home");
        matchViewHolder.binding.awayTeamName.setText(matches.get(position).getAwayTeam() != null ? matches.get(position).getAwayTeam().getName() : "Away");


        // When a series object exists, its formats list must be non-null and non-empty here.
        // Nothing catches a failure on this line.
        matchViewHolder.binding.matchType.setText(matches.get(position).getCompetition() != null ? matches.get(position).getCompetition().getFormats().get(0).getDisplayName() : matches.get(position).getSeriesName());
        // The heading prefers the competition's name, and a fixture with no competition shows its
        // own name. matchType above falls back to the series name instead.
        matchViewHolder.binding.seriesName.setText(matches.get(position).getCompetition() == null ? matches.get(position).getName() : matches.get(position).getCompetition().getName());

        // Example: name "2nd T20" and gameday status "Live" give "2nd T20 • Live". With no name, the
        // text starts with " • ".
        String subtitle = matches.get(position).getName() != null ? matches.get(position).getName() : "";
        subtitle += matches.get(position).getGamedayStatus() != null ? " \u2022 " + matches.get(position).getGamedayStatus() : "";
        matchViewHolder.binding.matchPlace.setText(subtitle);

        // A new listener is attached on each bind and fixes the position at bind time. It replaces
        // the listener left by any earlier fixture this recycled card showed.
        matchViewHolder.binding.matchCard.setOnClickListener(new MatchInfoClickListener(MatchInfoAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchInfoViewHolder(ViewUpcomingMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Parses a UTC timestamp with a literal trailing Z and reformats it in the device zone.
     * Example: "2022-03-05T09:30:00Z" on a device at UTC+05:30 in an English locale gives "05 Mar
     * 2022  03:00PM", with two spaces before the time. Returns null when the start text does not
     * match the pattern.
     */
    public String formatDate(String startDate, String endDate) {
        String dates = "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Without UTC the parser would read the time in the device zone and shift the result.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat date1Formatter = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");

        date1Formatter.setTimeZone(TimeZone.getDefault());

        try {
            Date date1 = sdf.parse(startDate);

            dates = date1Formatter.format(date1);

            return dates;

        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return null;
    }

    public void setMatches(ArrayList<Fixture> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }

    public class MatchInfoViewHolder extends RecyclerView.ViewHolder {
        public ViewUpcomingMatchBinding binding;

        public MatchInfoViewHolder(ViewUpcomingMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MatchInfoClickListener implements View.OnClickListener {
        final MatchInfoAdapter adapter;
        final int position;

        MatchInfoClickListener(MatchInfoAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            adapter.clickedPosition = position;

            // With a config, navigation happens only in onComplete; without one, the summary
            // opens at once.
            if (adapter.adConfig != null) {
                // Passes the config's click count to the ad manager, along with a callback that
                // holds this listener and through it the adapter and position.
                AdManager.getInstance(adapter.activity).showAd(adapter.adConfig, adapter.activity, adapter.adConfig.getClickCount(), new InfoAdCallback(this));
            } else {
                Fixture item = adapter.matches.get(position);
                String match_name = "";
                // The title joins both short names, e.g. "IND" and "AUS" give "IND vs AUS". If
                // either team is missing, the fixture's name is used.
                if (item.getHomeTeam() != null && item.getAwayTeam() != null) {
                    match_name = item.getHomeTeam().getShortName() + " vs " + item.getAwayTeam().getShortName();
                } else {
                    match_name = item.getName();
                }

                // Ids are prefixed with "" so they travel as String extras. The summary screen
                // also gets the title, the live flag, and the competition name or, without a
                // competition, the series name.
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
         * Holds only the listener, so onComplete looks up the fixture in the adapter's current
         * list when it runs. A list swapped by setMatches in between yields whatever sits at that
         * position then.
         */
        static class InfoAdCallback implements AdCallback {
            final MatchInfoClickListener clickListener;

            InfoAdCallback(MatchInfoClickListener listener) {
                this.clickListener = listener;
            }

            @Override
            public void onComplete() {
                Fixture item = clickListener.adapter.matches.get(clickListener.position);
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
