/*
 * Finishes a match-card tap after an ad: when the ad flow reports completion, it opens
 * ActivityMatchSummary for the row that the originating MatchClickListener recorded, with the same
 * extras that MatchClickListener sends when no ad configuration is loaded.
 */
package app.adapters;

import android.content.Intent;

import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

/**
 * Keeps the tapped listener rather than the match itself, so the adapter, its list and the row
 * position are all read only when onComplete runs.
 */
class AdCallback implements AdManager.AdCallback {
    final MatchClickListener clickListener;

    AdCallback(MatchClickListener matchClickListener) {
        this.clickListener = matchClickListener;
    }

    @Override
    public void onComplete() {
        String title;
        // If either team is missing, the match name becomes the screen title. Otherwise the title
        // is "Home vs Away", built from both full team names.
        if (this.clickListener.adapter.matches.get(this.clickListener.position).getHomeTeam() == null || this.clickListener.adapter.matches.get(this.clickListener.position).getAwayTeam() == null) {
            title = this.clickListener.adapter.matches.get(this.clickListener.position).getName();
        } else {
            title = this.clickListener.adapter.matches.get(this.clickListener.position).getHomeTeam().getName() + " vs " + this.clickListener.adapter.matches.get(this.clickListener.position).getAwayTeam().getName();
        }
        // The list is indexed again at completion time. If setMatches replaced the adapter's list
        // while the ad was showing, the row at that position in the new list is opened.
        this.clickListener.adapter.activity.startActivity(new Intent(this.clickListener.adapter.activity, ActivityMatchSummary.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("MatchId", this.clickListener.adapter.matches.get(this.clickListener.position).getId() + "").putExtra("CompetitionId", this.clickListener.adapter.matches.get(this.clickListener.position).getCompetitionId() + "").putExtra("title", title).putExtra("series_name", this.clickListener.adapter.matches.get(this.clickListener.position).getCompetition() != null ? this.clickListener.adapter.matches.get(this.clickListener.position).getCompetition().getName() : this.clickListener.adapter.matches.get(this.clickListener.position).getSeriesName()).putExtra("isLiveMatch", this.clickListener.adapter.matches.get(this.clickListener.position).isLive()));
    }
}
