/*
 * Shows one match's summary screen. onCreateView loads the stored config, builds the API service
 * from its base URL, registers matchListener with the host activity and calls loadMatchSummary.
 * That method fetches match details for ApiConstants.matchId; when the activity is alive it stores
 * the body in the static matchData and calls updateMatchUi. updateMatchUi fills the header and
 * summary card from matchData, and hands the last innings to PlayerStatsTask, which posts the two
 * batter rows back to the main thread. updateMatchUi, openSquadsScreen and getPlayerName all read
 * matchData without a null check, so they need a successful load first.
 */
package app.match.summary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;
import com.seldeto.livecricket2022.activity.SquadsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import adsupport.ResumeAdManager;
import api.ApiClient;
import api.ApiService;
import app.binding.FragmentSummaryBinding;
import app.binding.MatchInfoBinding;
import util.RefreshListener;
import common.ApiConstants;
import config.AdConfig;
import app.model.BowlerFigures;
import app.model.Innings;
import app.model.MatchDetails;
import app.model.Umpire;
import common.ConfigStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("WrongConstant")
public class MatchSummaryFragment extends Fragment {
    /**
     * Latest match-details request; each loadMatchSummary call overwrites it.
     */
    public Call<MatchDetails> matchCall;
    /**
     * Stays null when ConfigStore has no config, and loadMatchSummary then returns at once.
     */
    public ApiService apiService;
    /**
     * Both bindings are null until onCreateView; scoreBinding is the matchInfo sub-binding of
     * layoutBinding.
     */
    public FragmentSummaryBinding layoutBinding;
    public MatchInfoBinding scoreBinding;
    public AdConfig adConfig;
    /**
     * Static, so it is shared by every instance and outlives the view. It stays null until the
     * first successful response and is only replaced on a later one with a non-null body.
     */
    public static MatchDetails matchData;
    /**
     * Set by the one-argument constructor and set again in onCreateView from getActivity, so both
     * creation paths end with it filled.
     */
    public Activity activity;
    /**
     * Native ad views looked up in onCreateView and passed to the host's showPrimaryAd.
     */
    TemplateView nativeAdTemplate;
    CardView nativeAdCard;
    NativeAdLayout fbAdLayout;

    public MatchSummaryFragment(Activity activity){
        this.activity = activity;
    }

    /**
     * Used by the fragment manager when it re-creates the fragment; onCreateView sets activity.
     */
    public MatchSummaryFragment() {
    }
    @Override
    public void onPause() {
        // Paused and resumed are reported to ResumeAdManager before the superclass call; on resume
        // adConfig is null when no config is stored.
        ResumeAdManager.onActivityPaused();
        super.onPause();
    }
    @Override
    public void onResume() {
        ResumeAdManager.onActivityResumed(activity,adConfig);
        super.onResume();
    }
    /**
     * Needs matchData loaded, the bindings inflated and an attached activity, because
     * Glide.with(getActivity()) and getString use it; loadMatchSummary calls it only after
     * isActivityAlive passes.
     */
    public void updateMatchUi(){
        // Uses the competition name when a competition exists, else the fixture's series name.
        scoreBinding.seriesText.setText(matchData.getFixture().getCompetition() != null ? matchData.getFixture().getCompetition().getName() : matchData.getFixture().getSeriesName());
        scoreBinding.statusText.setText(matchData.getFixture().getGameStatus());
        // With a competition, the format is the match type of its first format entry, so that list
        // must not be empty; without one the fixture's game type is used.
        scoreBinding.formatText.setText(matchData.getFixture().getCompetition() != null ? matchData.getFixture().getCompetition().getFormats().get(0).getAssociatedMatchType() : matchData.getFixture().getGameType());
        // An empty result text shows the start time in local form instead. The result text must
        // not be null, since isEmpty is called on it.
        scoreBinding.resultText.setText(matchData.getFixture().getResultText().isEmpty() ? formatDateTime(matchData.getFixture().getStartDateTime()) : matchData.getFixture().getResultText());
        layoutBinding.homeLabel.setText(matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getName() : "Home");
        layoutBinding.homeSideView.setText(matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getShortName() : "Left Side View");

        layoutBinding.awayLabel.setText(matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getName() : "Away");
        layoutBinding.awaySideView.setText(matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getShortName() : "Right Side View");

        // Home logo URL, or the flag drawable when the fixture has no home team.
        Glide.with(getActivity())
                .load(matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getLogoUrl() : R.drawable.ic_flag)
                .into(scoreBinding.homeFlag);

        Glide.with(getActivity())
                .load(matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getLogoUrl() : R.drawable.ic_flag)
                .load(matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getLogoUrl() : null)
                .into(scoreBinding.awayFlag);

        // The header shows full team names while the summary rows below show short names.
        scoreBinding.homeTeamName.setText(matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getName() : "Home");
        scoreBinding.awayTeamName.setText(matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getName() : "Away");

        String homeTeamName = matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getShortName() : "Home Team";
        String awayTeamName = matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getShortName() : "Away Team";

        layoutBinding.homeTeamName.setText(homeTeamName);
        layoutBinding.awayTeamName.setText(awayTeamName);

        // Both squad buttons behave the same. With a config, AdManager runs its ad flow using the
        // configured click count and opens squads in onComplete. Without a config, squads open at
        // once.
        layoutBinding.homeSquadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adConfig!=null)
                    AdManager.getInstance(activity).showAd(adConfig,activity,adConfig.getClickCount(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            openSquadsScreen();
                        }
                    });
                else openSquadsScreen();
            }
        });

        layoutBinding.awaySquadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adConfig!=null)
                    AdManager.getInstance(activity).showAd(adConfig,activity,adConfig.getClickCount(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            openSquadsScreen();
                        }
                    });
                else openSquadsScreen();
            }
        });
        // The stats block is hidden only when the match is not live and has neither commentary nor
        // scorecard; in every other case scores are filled or reset.
        if (!matchData.getFixture().isLive() && !matchData.hasCommentary() && !matchData.hasScorecard()) {
            layoutBinding.statsContainer.setVisibility(View.GONE);
        } else {
            // A null or empty innings list falls through to the placeholder scores below.
            if (matchData.getFixture().getInnings() != null && matchData.getFixture().getInnings().size() > 0) {
                StringBuilder homeScore = new StringBuilder(), awayScore = new StringBuilder();
                StringBuilder homeOvers = new StringBuilder(), awayOvers = new StringBuilder();
                // Each innings goes to home when its batting team id equals the home id, and to
                // away otherwise, including a null batting id. The home id must be non-null, since
                // equals is called on it. A side with two innings, 7 wickets for 250 declared and
                // then 3 for 120, reads "7d-250 & 3-120".
                for (Innings innings : matchData.getFixture().getInnings()) {
                    if (matchData.getFixture().getHomeTeamId().equals(innings.getBattingTeamId())) {
                        // The separator goes in only once the side already has a score, so the
                        // first innings has no leading " & ".
                        if(!homeScore.toString().equals("")){
                            homeScore.append(" & ");
                            homeOvers.append(" & ");
                        }
                        if (innings.isDeclared()) {
                            // Wickets come before runs; "d-" marks a declared innings, "-" any
                            // other.
                            homeScore.append(innings.getNumberOfWicketsFallen());
                            homeScore.append("d-");
                            homeScore.append(innings.getRunsScored());

                        } else {
                            homeScore.append(innings.getNumberOfWicketsFallen());
                            homeScore.append("-");
                            homeScore.append(innings.getRunsScored());
                        }
                        homeOvers.append(innings.getOversBowled());
                    } else {
                        if(!awayScore.toString().equals("")){
                            awayScore.append(" & ");
                            awayOvers.append(" & ");
                        }
                        if (innings.isDeclared()) {
                            awayScore.append(innings.getNumberOfWicketsFallen());
                            awayScore.append("d-");
                            awayScore.append(innings.getRunsScored());
                        } else {
                            awayScore.append(innings.getNumberOfWicketsFallen());
                            awayScore.append("-");
                            awayScore.append(innings.getRunsScored());
                        }
                        awayOvers.append(innings.getOversBowled());
                    }
                }
                scoreBinding.homeScore.setText(homeScore.toString());
                // Overs are wrapped in parentheses, so a side without innings shows "()".
                scoreBinding.homeOvers.setText("(" + homeOvers + ")");
                scoreBinding.awayScore.setText(awayScore.toString());
                scoreBinding.awayOvers.setText("(" + awayOvers + ")");
                // The last innings in the list is taken as the current one, so the feed's order
                // decides which innings the rows show.
                Innings currentInnings = matchData.getFixture().getInnings().get(matchData.getFixture().getInnings().size() - 1);
                // AsyncTask.execute must run on the main thread; Retrofit delivers this callback
                // there on Android.
                new PlayerStatsTask().execute(currentInnings);
                // With 45 runs off 60 balls at rate 4.5, this reads "45 Runs, 60 balls, RR: 4.5".
                // The player line passes false, so it has no striker star.
                if (currentInnings.getPartnership() != null) {
                    layoutBinding.partnershipRuns.setText(currentInnings.getPartnership().getTotalRunsScored() + " Runs, " + currentInnings.getPartnership().getTotalBallsFaced() + " balls, "
                            + "RR: " + currentInnings.getPartnership().getRunrate());
                    layoutBinding.partnershipPlayers.setText("( " + getPlayerName(currentInnings.getPartnership().getFirstPlayerId(), false)+ " " + currentInnings.getPartnership().getFirstPlayerRunsScored() + ", " + getPlayerName(currentInnings.getPartnership().getSecondPlayerId(), false) + " " + currentInnings.getPartnership().getSecondPlayerRunsScored() + " )");
                }
                // The first bowler flagged on strike fills the row. If none is flagged, the bowler
                // row keeps its earlier text.
                if (currentInnings.getBowlers() != null && currentInnings.getBowlers().size()> 0) {
                    for (int i = 0; i < currentInnings.getBowlers().size(); i++) {
                        if (currentInnings.getBowlers().get(i).getOnStrike()) {
                            BowlerFigures figures = currentInnings.getBowlers().get(i);
                            layoutBinding.bowlerName.setText(getPlayerName(figures.getPlayerId(), false));
                            // Overs and extra balls are joined with a dot: 4 overs and 2 balls
                            // show "4.2".
                            layoutBinding.bowlerFigures.setText((figures.getOversBowled().toString() + "." + figures.getBallsBowled()));
                            layoutBinding.bowlerMaidens.setText(figures.getMaidensBowled().toString());
                            layoutBinding.bowlerRuns.setText(figures.getRunsConceded().toString());
                            layoutBinding.bowlerWickets.setText(figures.getWicketsTaken().toString());
                            layoutBinding.bowlerEconomy.setText(figures.getEconomy().toString());
                            break;
                        }
                    }
                }
                // Marks whichever side is batting in the last innings, away when it has no batting
                // team id, as in the loop above. Only one indicator is visible at a time.
                if (matchData.getFixture().getHomeTeamId().equals(currentInnings.getBattingTeamId())) {
                    layoutBinding.matchInfo.homeBatsmanIndicator.setVisibility(View.VISIBLE);
                    layoutBinding.matchInfo.awayBatsmanIndicator.setVisibility(View.INVISIBLE);
                } else {
                    layoutBinding.matchInfo.homeBatsmanIndicator.setVisibility(View.INVISIBLE);
                    layoutBinding.matchInfo.awayBatsmanIndicator.setVisibility(View.VISIBLE);
                }

            } else {
                // Placeholder scores when the match has stats but no innings yet.
                scoreBinding.homeScore.setText("0-00");
                scoreBinding.homeOvers.setText("(0.0)");
                scoreBinding.awayScore.setText("0-00");
                scoreBinding.awayOvers.setText("(0.0)");
            }
        }

        if (matchData.getFixture().getCompetition() == null) {
            matchData.getFixture().getGameType();
        } else {
            String format = matchData.getFixture().getCompetition().getFormats().get(0).getAssociatedMatchType();
            if (format.equals("Test")) {
                matchData.getFixture().getMatchDay();
            }
        }
        if (matchData.getFixture().getVenue()!=null)
            matchData.getFixture().getVenue().getName();

        // The date range goes into the str_match_date format and is read as HTML. If either date
        // fails to parse, the range is an empty string.
        layoutBinding.matchDate.setText(Html.fromHtml(String.format(getString(R.string.str_match_date), formatMatchDateRange(matchData.getFixture().getStartDateTime(), matchData.getFixture().getEndDateTime()))));

        // A missing venue shows "-".
        layoutBinding.venue.setText(Html.fromHtml(String.format(getString(R.string.str_match_vanue), matchData.getFixture().getVenue() == null ? "-" : matchData.getFixture().getVenue().getName())));

        layoutBinding.toss.setText(Html.fromHtml(String.format(getString(R.string.st_tv_match_toss),  matchData.getFixture().getTossResult())));

        // With null or empty officials, the three rows keep whatever text they had.
        if(matchData.getFixture().getOfficials() != null && matchData.getFixture().getOfficials().size()>0) {
            StringBuilder umpiresNames = new StringBuilder();
            StringBuilder videoNames = new StringBuilder();
            StringBuilder refereeNames = new StringBuilder();

            // Officials are grouped by exact type string: "OnField", "Video" and "MatchReferee";
            // any other type is skipped. Each group is joined with ", ", for example "A B, C D".
            // getUmpireType must not return null.
            for (Umpire umpire : matchData.getFixture().getOfficials()) {
                if (umpire.getUmpireType().equals("OnField")) {
                    if(!umpiresNames.toString().equals("")){
                        umpiresNames.append(", ");
                    }
                    umpiresNames.append(umpire.getFirstName());
                    umpiresNames.append(" ");
                    umpiresNames.append(umpire.getLastName());
                }
                if (umpire.getUmpireType().equals("Video")) {
                    if(!videoNames.toString().equals("")){
                        videoNames.append(", ");
                    }
                    videoNames.append(umpire.getFirstName());
                    videoNames.append("  ");
                    videoNames.append(umpire.getLastName());
                }
                if (umpire.getUmpireType().equals("MatchReferee")) {
                    if(!refereeNames.toString().equals("")){
                        refereeNames.append(", ");
                    }
                    refereeNames.append(umpire.getFirstName());
                    refereeNames.append(" ");
                    refereeNames.append(umpire.getLastName());
                }
            }
            // An empty group shows "-".
            layoutBinding.onField.setText(Html.fromHtml(umpiresNames.length() == 0 ? "-" : umpiresNames.toString()));
            layoutBinding.videos.setText(Html.fromHtml(videoNames.length() == 0 ? "-" : videoNames.toString()));
            layoutBinding.referee.setText(Html.fromHtml(refereeNames.length() == 0 ? "-" : refereeNames.toString()));
        }
    }

    /**
     * Reads matchData at click time. The home and away ids must be non-null, because intValue
     * unboxes them.
     */
    public void openSquadsScreen() {
        String homeTeamName = matchData.getFixture().getHomeTeam() != null ? matchData.getFixture().getHomeTeam().getName() : "Home";
        String awayTeamName = matchData.getFixture().getAwayTeam() != null ? matchData.getFixture().getAwayTeam().getName() : "Away";
        startActivity(new Intent(getActivity(), SquadsActivity.class)
                .putExtra("HomeName", homeTeamName)
                .putExtra("AwayName", awayTeamName)
                .putExtra("HomeId", matchData.getFixture().getHomeTeamId().intValue())
                .putExtra("AwayId", matchData.getFixture().getAwayTeamId().intValue())
                .putExtra("PlayerList", matchData.getPlayers())
        );
    }

    /**
     * Linear scan of the match's players by id. markStriker set to true appends "*", which the batter
     * rows use to mark the striker. Returns "" when no player matches. playerId must not be null.
     */
    public String getPlayerName(Integer playerId, Boolean markStriker) {
        // Returns at the first id match, so a duplicate id resolves to the earlier player in the
        // list.
        for (int i = 0; i < matchData.getPlayers().size(); i++) {
            if (playerId.equals(matchData.getPlayers().get(i).getId())) {
                String playerName = matchData.getPlayers().get(i).getDisplayName();
                // markStriker is unboxed here, so null throws.
                if (!markStriker)
                    return playerName;
                else return playerName + "*";
            }
        }
        return "";
    }


    // Fills the rows of the two batters in the current partnership.
    @SuppressLint("StaticFieldLeak")
    public class PlayerStatsTask extends AsyncTask<Innings, Void, Void> {

        @Override
        public Void doInBackground(Innings... innings) {
            // Only the first argument is used; execute is given exactly one innings.
            Innings in = innings[0];
            // Null or empty batsmen, or a null partnership, leave both batter rows unchanged.
            if (in.getBatsmen() != null && in.getBatsmen().size()>0) {
                for (int i = 0; i < in.getBatsmen().size(); i++) {
                    // Looks for the batter whose id matches the partnership's first player and
                    // stops at the first match.
                    if (in.getPartnership() != null && in.getPartnership().getFirstPlayerId().equals(in.getBatsmen().get(i).getPlayerId())) {
                        // A final copy of the index for the Runnable, which reads in and finalI
                        // later on the main thread.
                        int finalI = i;
                        // View writes must happen on the main thread, so they are posted from the
                        // background task, through the activity kept in onCreateView: getActivity is
                        // null once the fragment is detached.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The first player's on-strike flag decides whether the name gets
                                // the "*".
                                layoutBinding.batter1Name.setText(getPlayerName(in.getBatsmen().get(finalI).getPlayerId(), in.getPartnership().getFirstPlayerIsOnStrike()));
                                layoutBinding.batter1Runs.setText(in.getBatsmen().get(finalI).getRunsScored().toString());
                                layoutBinding.batter1Balls.setText(in.getBatsmen().get(finalI).getBallsFaced().toString());
                                layoutBinding.batter1Fours.setText(in.getBatsmen().get(finalI).getFoursScored().toString());
                                layoutBinding.batter1Sixes.setText(in.getBatsmen().get(finalI).getSixesScored().toString());
                                layoutBinding.batter1StrikeRate.setText(in.getBatsmen().get(finalI).getStrikeRate().toString());

                            }
                        });
                        break;
                    }
                }

                // Same search for the second partnership player, filling the batter2 row with its
                // own strike flag.
                for (int i = 0; i < in.getBatsmen().size(); i++) {
                    if (in.getPartnership() != null && in.getPartnership().getSecondPlayerId().equals(in.getBatsmen().get(i).getPlayerId())) {
                        int finalI = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layoutBinding.batter2Name.setText(getPlayerName(in.getBatsmen().get(finalI).getPlayerId(), in.getPartnership().getSecondPlayerIsOnStrike()));
                                layoutBinding.batter2Runs.setText(in.getBatsmen().get(finalI).getRunsScored().toString());
                                layoutBinding.batter2Balls.setText(in.getBatsmen().get(finalI).getBallsFaced().toString());
                                layoutBinding.batter2Fours.setText(in.getBatsmen().get(finalI).getFoursScored().toString());
                                layoutBinding.batter2Sixes.setText(in.getBatsmen().get(finalI).getSixesScored().toString());
                                layoutBinding.batter2StrikeRate.setText(in.getBatsmen().get(finalI).getStrikeRate().toString());
                            }
                        });
                        break;
                    }
                }
            }
            // No result is passed on; all output goes through the posted Runnables.
            return null;
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layoutBinding = FragmentSummaryBinding.inflate(inflater, container, false);
        // Set on every view creation, so resume ads are on while this screen is shown.
        ResumeAdManager.enabled=true;
        activity = getActivity();
        // Null when nothing is stored; the next steps then skip the API service and the primary
        // ad.
        adConfig = ConfigStore.load(activity);
        // Without a stored config there is no feed to ask, and the summary stays empty.
        if (adConfig != null)
            apiService = ApiClient.getRetrofit(adConfig.getBaseUrl()).create(ApiService.class);
        View view = layoutBinding.getRoot();
        FirebaseAnalytics.getInstance(requireContext());
        // Alias for the header sub-binding that updateMatchUi writes to.
        scoreBinding = layoutBinding.matchInfo;
        ((ActivityMatchSummary)activity).setSummaryListener(matchListener);

        // The host activity fills these ad containers in showPrimaryAd, which runs only when a
        // config exists.
        nativeAdTemplate = view.findViewById(R.id.admobmediumnative);
        fbAdLayout = view.findViewById(R.id.native_ad_container);
        nativeAdCard = view.findViewById(R.id.q_native);
        if(adConfig!=null)
            ((ActivityMatchSummary)activity).showPrimaryAd(nativeAdTemplate,fbAdLayout,nativeAdCard);

        // Loading starts as soon as the view exists, and also on every summary refresh from the
        // host.
        loadMatchSummary();
        return view;
    }

    /**
     * When apiService is null, nothing is fetched and the spinner is never shown.
     */
    public void loadMatchSummary(){
        if (apiService == null) return;
        showLoading();
        // The match id is read when the call is made, so a refresh picks up the current value.
        matchCall = apiService.getMatchDetails(ApiConstants.matchId);
        matchCall.enqueue(new Callback<MatchDetails>() {
            @Override
            public void onResponse(Call<MatchDetails> call, Response<MatchDetails> response) {
                // Views are touched only when an activity is attached and not destroyed. A null
                // body keeps the previous matchData and UI.
                if (isActivityAlive() && response.body() != null) {
                    matchData = response.body();
                    updateMatchUi();
                }
                // The spinner is hidden whether or not the body was used.
                hideLoading();
            }

            @Override
            public void onFailure(Call<MatchDetails> call, Throwable t) {
                // Failures are reported to Crashlytics with a "FrgSummary" prefix, and the last
                // shown data stays in place.
                FirebaseCrashlytics.getInstance().c("FrgSummary => "+t.getMessage());
                hideLoading();
            }
        });
    }
    /**
     * Reads a UTC timestamp with literal 'T' and 'Z' and prints it in the device's default zone.
     * The output has day, short month, year, two spaces, then 12-hour time with an am/pm marker. A
     * parse failure returns null; a null input throws from parse and is not caught.
     */
    public String formatDateTime(String dateTimeStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // "aa" adds the am/pm marker straight after the minutes, with no space.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy  hh:mmaa");
        outputFormat.setTimeZone(TimeZone.getDefault());

        try {
            Date date = inputFormat.parse(dateTimeStr);
            return outputFormat.format(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String formatMatchDateRange(String startDateTimeStr, String endDateTimeStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Same input format; this output also starts with the short weekday.
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE dd MMM yyyy hh:mmaa");
        outputFormat.setTimeZone(TimeZone.getDefault());

        try {
            // Parse the input start and end date/time strings
            Date startDate = inputFormat.parse(startDateTimeStr);
            // If the end time fails to parse, the start is dropped too and the result is "".
            Date endDate = inputFormat.parse(endDateTimeStr);

            // Format the start and end dates/times
            String startFormatted = outputFormat.format(startDate);
            String endFormatted = outputFormat.format(endDate);

            // Combine the formatted start and end strings with a hyphen
            return startFormatted + " - " + endFormatted;

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Registered with the host activity in onCreateView. A summary refresh reloads the summary
     * when the activity is still alive. The other tabs' refreshes are ignored.
     */
    public RefreshListener matchListener = new RefreshListener() {
        @Override
        public void onScorecardRefresh() {

        }

        @Override
        public void onCommentaryRefresh() {

        }

        @Override
        public void onRefresh() {
            if(getActivity()!=null && !getActivity().isDestroyed())
                loadMatchSummary();
        }
    };

    /**
     * False before attach, after detach, and once the host activity is destroyed.
     */
    public boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isDestroyed();
    }

    /**
     * Does nothing before the binding exists. Glide plays the spinner GIF, with
     * DiskCacheStrategy.ALL so later loads can come from disk cache.
     */
    public void showLoading() {
        if(layoutBinding!=null) {
            layoutBinding.loadingView.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(R.drawable.loading_spinner)
                    .into(layoutBinding.loadingView);
        }
    }

    /**
     * Safe to call from callbacks that arrive before the view is inflated, since the binding is
     * checked first.
     */
    public void hideLoading(){
        if(layoutBinding!=null) {
            layoutBinding.loadingView.setVisibility(View.GONE);
        }
    }
}
