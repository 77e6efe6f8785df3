/*
 * Handles a tap on a MatchListAdapter card. It records the tapped row, then either hands
 * navigation to an ad shown through AdManager, with AdCallback opening ActivityMatchSummary once
 * the ad flow completes, or opens that screen at once when no ad configuration was loaded.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

class MatchClickListener implements View.OnClickListener {
    final MatchListAdapter adapter;
    /**
     * The row index captured when the card was bound. The match is looked up from the adapter's
     * list only when the click or the ad completion runs.
     */
    final int position;

    MatchClickListener(MatchListAdapter matchListAdapter, int position) {
        this.adapter = matchListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String title;
        this.adapter.selectedIndex = this.position;
        // With an ad configuration, the return leaves navigation to AdCallback.onComplete, so this
        // method does not also open the screen itself.
        if (this.adapter.adConfig != null) {
            AdManager.getInstance(this.adapter.activity).showAd(
                    this.adapter.adConfig,
                    this.adapter.activity,
                    this.adapter.adConfig.getClickCount(),
                    new AdCallback(this));
            return;
        }
        if (this.adapter.matches.get(this.position).getHomeTeam() == null || this.adapter.matches.get(this.position).getAwayTeam() == null) {
            title = this.adapter.matches.get(this.position).getName();
        } else {
            title = this.adapter.matches.get(this.position).getHomeTeam().getName() + " vs " + this.adapter.matches.get(this.position).getAwayTeam().getName();
        }
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ActivityMatchSummary.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("MatchId", this.adapter.matches.get(this.position).getId() + "").putExtra("CompetitionId", this.adapter.matches.get(this.position).getCompetitionId() + "").putExtra("title", title).putExtra("series_name", this.adapter.matches.get(this.position).getCompetition() != null ? this.adapter.matches.get(this.position).getCompetition().getName() : this.adapter.matches.get(this.position).getSeriesName()).putExtra("isLiveMatch", this.adapter.matches.get(this.position).isLive()));
    }
}
