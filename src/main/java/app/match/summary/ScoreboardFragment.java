/*
 * Shows the match scorecard as tabs, one per innings, inside ActivityMatchSummary. onCreateView
 * builds the ApiService from the stored config, registers matchListener with the host and calls
 * loadScorecard(false). loadScorecard shows a spinner and fetches MatchDetails for
 * ApiConstants.matchId. It then either builds every innings tab through showScorecard or, on a
 * refresh with tabs already in place, passes only the last innings and the player list to the
 * adapter's updateLast. Refreshes arrive from the activity through matchListener, and
 * scorecardRequest keeps the newest call so onDestroy can cancel it.
 */
package app.match.summary;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import innings.FirstInningsFragment;
import innings.FourthInningsFragment;
import innings.SecondInningsFragment;
import innings.ThirdInningsFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

import app.model.Innings;
import app.model.MatchDetails;
import app.model.Player;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;
import api.ApiService;
import config.AdConfig;
import common.ConfigStore;
import app.adapters.InningsPagerAdapter;
import app.binding.FragmentScorecardBinding;
import util.RefreshListener;
import common.ApiConstants;

public class ScoreboardFragment extends Fragment {

    public Activity activity;
    public FragmentScorecardBinding binding;
    public AdConfig adConfig;
    public ApiService apiService;
    /**
     * Replaced by each showScorecard call; a null adapter or one with no pages makes the next
     * refresh rebuild every tab.
     */
    public InningsPagerAdapter pagerAdapter;
    /**
     * This holds only the most recent request, because each load overwrites it. onDestroy cancels that
     * one alone.
     */
    public Call<MatchDetails> scorecardRequest;

    public RefreshListener matchListener = new RefreshListener() {
        @Override public void onCommentaryRefresh() { }
        @Override public void onRefresh() { }

        @Override
        public void onScorecardRefresh() {
            // getActivity is null after detach, so a late refresh is dropped instead of issuing a
            // request for a fragment that is gone.
            Activity activity = getActivity();
            if(activity != null && !activity.isDestroyed())
                loadScorecard(true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentScorecardBinding.inflate(inflater, container, false);

        // The cast needs ActivityMatchSummary as host; under any other activity it throws
        // ClassCastException, here and at the listener registration below.
        activity = (ActivityMatchSummary) getActivity();
        adConfig = ConfigStore.load(activity);
        // Without a stored config there is no feed to ask, and no tabs are shown.
        if (adConfig != null)
            apiService = ApiClient.getClient(adConfig.getBaseUrl()).create(ApiService.class);

        ((ActivityMatchSummary) getActivity()).setScorecardListener(matchListener);
        // Passing false selects the full build of the innings tabs rather than the last-innings
        // update.
        loadScorecard(false);

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The cancel is wrapped in a try so that a failure there cannot skip super.onDestroy() below.
        try {
            if(scorecardRequest != null) {
                // In Retrofit a cancelled call reports to onFailure, which logs and hides the
                // spinner; the refresh branch of onResponse also checks isCanceled before
                // updating.
                scorecardRequest.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    // On reload only the latest innings is refreshed; otherwise the innings tabs are built
    public void loadScorecard(boolean reload) {
        // With no service there is no request and the spinner is never shown, so nothing is left
        // to hide.
        if (apiService == null) return;
        showLoading();
        // enqueue returns at once and Retrofit delivers the reply on the main thread, so the view
        // changes in the callback happen there.
        scorecardRequest = apiService.getScorecard(ApiConstants.matchId);
        scorecardRequest.enqueue(new Callback<MatchDetails>() {
            @Override
            public void onResponse(Call<MatchDetails> call, Response<MatchDetails> response) {

                Activity activity = getActivity();
                // A reply after the activity is gone changes nothing, not even the spinner.
                if(activity != null && !activity.isDestroyed()) {

                    // The first load passes even a null body on. showScorecard then catches the
                    // resulting exception and builds no tabs. A refresh before any tab was built
                    // loads them in full.
                    if(!reload || pagerAdapter == null || pagerAdapter.getCount() == 0) {
                        showScorecard(response.body());
                    } else if(!call.isCanceled()) {
                        // A null body or an empty innings list leaves the pages as they were.
                        // Example: with three innings, get(2) is handed to updateLast together
                        // with the players list.
                        if(response.body() != null && response.body().getFixture().getInnings() != null && response.body().getFixture().getInnings().size() > 0)
                            pagerAdapter.updateLast(response.body().getFixture().getInnings().get(response.body().getFixture().getInnings().size() - 1),
                                    response.body().getPlayers());
                    }
                    // Reached on both branches, so the spinner from showLoading is hidden whenever
                    // the activity is still alive.
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<MatchDetails> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("FrgSCB => " + t.getMessage());
                hideLoading();
            }
        });
    }

    public void showScorecard(MatchDetails response) {
        try {

            // A fresh adapter replaces the old one; its pages appear only after setAdapter below,
            // so until then the pager keeps its previous tabs.
            pagerAdapter = new InningsPagerAdapter(getChildFragmentManager());

            // With a null or empty innings list the new adapter keeps zero pages and is never
            // attached, and its getCount of 0 sends the next refresh down the full rebuild path.
            if(response.getFixture().getInnings() != null && response.getFixture().getInnings().size() > 0) {
                // Each innings page gets its own Innings entry plus the same full player list.
                // Example: two innings give pages built from get(0) and get(1), titled by
                // firstLabel and secondLabel.
                if(response.getFixture().getInnings().size() == 1) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getFixture().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    // The offscreen limit equals the page count, so every innings page stays alive
                    // while swiping.
                    binding.viewPagerInning.setOffscreenPageLimit(1);
                } else if(response.getFixture().getInnings().size() == 2) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getFixture().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getFixture().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(2);
                } else if(response.getFixture().getInnings().size() == 3) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getFixture().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getFixture().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    pagerAdapter.addFragment(createThirdInningsFragment(response.getFixture().getInnings().get(2), response.getPlayers()), thirdLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(3);
                } else if(response.getFixture().getInnings().size() == 4) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getFixture().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getFixture().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    pagerAdapter.addFragment(createThirdInningsFragment(response.getFixture().getInnings().get(2), response.getPlayers()), thirdLabel(response));
                    pagerAdapter.addFragment(createFourthInningsFragment(response.getFixture().getInnings().get(3), response.getPlayers()), fourthLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(4);
                }

                binding.viewPagerInning.setAdapter(pagerAdapter);
                // Runs after setAdapter so the tab titles come from the labels added with each
                // page.
                binding.tabsInning.setupWithViewPager(binding.viewPagerInning);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tab title: innings ordinal, followed by the batting team's name when it matches one of the two sides
    // (none for an innings with no batting team id)
    public String firstLabel(MatchDetails response) {
        // The away team is checked before the home team, and equals is called on the team id, so
        // away and home ids must be non-null. Example: a batting id equal to the away id gives
        // "1st " plus the away name, and one matching neither gives "1st " with a trailing space.
        if(response.getFixture().getAwayTeam().getId().equals(response.getFixture().getInnings().get(0).getBattingTeamId())) {
            return "1st " + response.getFixture().getAwayTeam().getName();
        } else if(response.getFixture().getHomeTeam().getId().equals(response.getFixture().getInnings().get(0).getBattingTeamId())) {
            return "1st " + response.getFixture().getHomeTeam().getName();
        } else {
            return "1st ";
        }
    }

    /**
     * Reads index 1, so the innings list needs two entries; showScorecard calls this only for
     * sizes two to four, and thirdLabel and fourthLabel likewise need indexes 2 and 3.
     */
    public String secondLabel(MatchDetails response) {
        if(response.getFixture().getAwayTeam().getId().equals(response.getFixture().getInnings().get(1).getBattingTeamId())) {
            return "2nd " + response.getFixture().getAwayTeam().getName();
        } else if(response.getFixture().getHomeTeam().getId().equals(response.getFixture().getInnings().get(1).getBattingTeamId())) {
            return "2nd " + response.getFixture().getHomeTeam().getName();
        } else {
            return "2nd ";
        }
    }

    public String thirdLabel(MatchDetails response) {
        if(response.getFixture().getAwayTeam().getId().equals(response.getFixture().getInnings().get(2).getBattingTeamId())) {
            return "3rd " + response.getFixture().getAwayTeam().getName();
        } else if(response.getFixture().getHomeTeam().getId().equals(response.getFixture().getInnings().get(2).getBattingTeamId())) {
            return "3rd " + response.getFixture().getHomeTeam().getName();
        } else {
            return "3rd ";
        }
    }

    public String fourthLabel(MatchDetails response) {
        if(response.getFixture().getAwayTeam().getId().equals(response.getFixture().getInnings().get(3).getBattingTeamId())) {
            return "4th " + response.getFixture().getAwayTeam().getName();
        } else if(response.getFixture().getHomeTeam().getId().equals(response.getFixture().getInnings().get(3).getBattingTeamId())) {
            return "4th " + response.getFixture().getHomeTeam().getName();
        } else {
            return "4th ";
        }
    }

    public void showLoading() {
        if(binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Glide.with(this) ties the GIF load to this fragment's lifecycle, and
            // DiskCacheStrategy.ALL keeps both the source and the decoded resource in the disk
            // cache, so repeated refreshes reuse it.
            Glide.with(this).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(R.drawable.loading_spinner)
                    .into(binding.progressBar);
        }
    }

    public void hideLoading() {
        if(binding != null) {
            // GONE also removes the spinner from layout, so it takes no space while hidden.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Each innings page gets its innings under a key set by its class ("1stInning", "2stInning",
     * "3stInning" or "4stInning") and the players under "playerList". The receiving fragment must
     * read exactly the same key.
     */
    public static FirstInningsFragment createFirstInningsFragment(Innings innings, ArrayList<Player> players) {
        FirstInningsFragment fragment = new FirstInningsFragment();
        Bundle args = new Bundle();
        // putSerializable requires Innings and the Player list to be Serializable for the
        // fragment arguments to be saved and restored.
        args.putSerializable("1stInning", innings);
        args.putSerializable("playerList", players);
        fragment.setArguments(args);
        return fragment;
    }

    public static SecondInningsFragment createSecondInningsFragment(Innings innings, ArrayList<Player> players) {
        SecondInningsFragment fragment = new SecondInningsFragment();
        Bundle args = new Bundle();
        // The key differs from the first tab's only by its prefix, so the second innings page must
        // read "2stInning" exactly as written.
        args.putSerializable("2stInning", innings);
        args.putSerializable("playerList", players);
        fragment.setArguments(args);
        return fragment;
    }

    public static ThirdInningsFragment createThirdInningsFragment(Innings innings, ArrayList<Player> players) {
        ThirdInningsFragment fragment = new ThirdInningsFragment();
        Bundle args = new Bundle();
        args.putSerializable("3stInning", innings);
        args.putSerializable("playerList", players);
        fragment.setArguments(args);
        return fragment;
    }

    public static FourthInningsFragment createFourthInningsFragment(Innings innings, ArrayList<Player> players) {
        FourthInningsFragment fragment = new FourthInningsFragment();
        Bundle args = new Bundle();
        args.putSerializable("4stInning", innings);
        args.putSerializable("playerList", players);
        fragment.setArguments(args);
        return fragment;
    }
}
