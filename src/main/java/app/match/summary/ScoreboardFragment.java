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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

import scorecard.InningData;
import scorecard.PlayerName;
import scorecard.ScorecardResponse;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;
import api.ApiService;
import config.AdConfig;
import ads.AdManager;
import app.adapters.InningsPagerAdapter;
import app.binding.FragmentScorecardBinding;
import common.AdListener;
import common.ApiConstants;

/**
 * Shows one scorecard tab per innings. A scorecard refresh re-fetches the match but updates only
 * the latest innings tab.
 */
public class ScoreboardFragment extends Fragment {

    public Activity activity;
    public FragmentScorecardBinding binding;
    public AdConfig viewModel;
    public ApiService apiService;
    public InningsPagerAdapter pagerAdapter;
    /**
     * This holds only the most recent request, because each load overwrites it. v0 cancels that
     * one alone.
     */
    public Call<ScorecardResponse> scorecardRequest;

    public AdListener matchListener = new AdListener() {
        @Override public void onCommentaryRefresh() { }
        @Override public void onRefresh() { }

        @Override
        public void onScorecardRefresh() {
            Activity activity = i();
            if(activity != null && !i().isDestroyed())
                loadScorecard(true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentScorecardBinding.inflate(inflater, container, false);

        activity = (ActivityMatchSummary) i();
        viewModel = AdManager.getConfig(activity);
        apiService = ApiClient.getClient(viewModel.getBaseUrl()).create(ApiService.class);

        ((ActivityMatchSummary) i()).setScorecardListener(matchListener);
        loadScorecard(false);

        return binding.getRoot();
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
    }

    @Override
    public void v0() {
        // The cancel is wrapped in a try so that a failure there cannot skip super.v0() below.
        try {
            if(scorecardRequest != null) {
                scorecardRequest.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.v0();
    }

    // On reload only the latest innings is refreshed; otherwise the innings tabs are built
    public void loadScorecard(boolean reload) {
        // The spinner is shown before every request. onFailure always hides it, but onResponse
        // hides it only while the activity is alive.
        showLoading();
        scorecardRequest = apiService.getScorecard(ApiConstants.matchId);
        scorecardRequest.enqueue(new Callback<ScorecardResponse>() {
            @Override
            public void onResponse(Call<ScorecardResponse> call, Response<ScorecardResponse> response) {

                Activity activity = i();
                if(activity != null && !activity.isDestroyed()) {

                    // The first load passes even a null body on. showScorecard then catches the
                    // resulting exception and builds no tabs.
                    if(!reload) {
                        showScorecard(response.body());
                    } else if(!call.isCanceled()) {
                        if(response.body() != null && response.body().getMatch().getInnings() != null && response.body().getMatch().getInnings().size() > 0)
                            pagerAdapter.updateLastInnings(response.body().getMatch().getInnings().get(response.body().getMatch().getInnings().size() - 1),
                                    response.body().getPlayers());
                    }
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ScorecardResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("FrgSCB => " + t.getMessage());
                hideLoading();
            }
        });
    }

    public void showScorecard(ScorecardResponse response) {
        try {

            // A new adapter is built on every full load, replacing any earlier one.
            pagerAdapter = new InningsPagerAdapter(Objects.requireNonNull(i()).v());

            // Counts from one to four add tabs. A larger count attaches an empty adapter, and an
            // empty or null list attaches none.
            if(response.getMatch().getInnings() != null && response.getMatch().getInnings().size() > 0) {
                if(response.getMatch().getInnings().size() == 1) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getMatch().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    // The offscreen limit equals the tab count, so all innings tabs stay loaded.
                    binding.viewPagerInning.setOffscreenPageLimit(1);
                } else if(response.getMatch().getInnings().size() == 2) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getMatch().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getMatch().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(2);
                } else if(response.getMatch().getInnings().size() == 3) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getMatch().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getMatch().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    pagerAdapter.addFragment(createThirdInningsFragment(response.getMatch().getInnings().get(2), response.getPlayers()), thirdLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(3);
                } else if(response.getMatch().getInnings().size() == 4) {
                    pagerAdapter.addFragment(createFirstInningsFragment(response.getMatch().getInnings().get(0), response.getPlayers()), firstLabel(response));
                    pagerAdapter.addFragment(createSecondInningsFragment(response.getMatch().getInnings().get(1), response.getPlayers()), secondLabel(response));
                    pagerAdapter.addFragment(createThirdInningsFragment(response.getMatch().getInnings().get(2), response.getPlayers()), thirdLabel(response));
                    pagerAdapter.addFragment(createFourthInningsFragment(response.getMatch().getInnings().get(3), response.getPlayers()), fourthLabel(response));
                    binding.viewPagerInning.setOffscreenPageLimit(4);
                }

                binding.viewPagerInning.setAdapter(pagerAdapter);
                binding.tabsInning.setupWithViewPager(binding.viewPagerInning);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tab title: innings ordinal, followed by the batting team's name when it matches one of the two sides
    public String firstLabel(ScorecardResponse response) {
        if(response.getMatch().getInnings().get(0).getTeamId().equals(response.getMatch().getTeamB().getId())) {
            return "1st " + response.getMatch().getTeamB().getName();
        } else if(response.getMatch().getInnings().get(0).getTeamId().equals(response.getMatch().getTeamA().getId())) {
            return "1st " + response.getMatch().getTeamA().getName();
        } else {
            return "1st ";
        }
    }

    public String secondLabel(ScorecardResponse response) {
        if(response.getMatch().getInnings().get(1).getTeamId().equals(response.getMatch().getTeamB().getId())) {
            return "2nd " + response.getMatch().getTeamB().getName();
        } else if(response.getMatch().getInnings().get(1).getTeamId().equals(response.getMatch().getTeamA().getId())) {
            return "2nd " + response.getMatch().getTeamA().getName();
        } else {
            return "2nd ";
        }
    }

    public String thirdLabel(ScorecardResponse response) {
        if(response.getMatch().getInnings().get(2).getTeamId().equals(response.getMatch().getTeamB().getId())) {
            return "3rd " + response.getMatch().getTeamB().getName();
        } else if(response.getMatch().getInnings().get(2).getTeamId().equals(response.getMatch().getTeamA().getId())) {
            return "3rd " + response.getMatch().getTeamA().getName();
        } else {
            return "3rd ";
        }
    }

    public String fourthLabel(ScorecardResponse response) {
        if(response.getMatch().getInnings().get(3).getTeamId().equals(response.getMatch().getTeamB().getId())) {
            return "4th " + response.getMatch().getTeamB().getName();
        } else if(response.getMatch().getInnings().get(3).getTeamId().equals(response.getMatch().getTeamA().getId())) {
            return "4th " + response.getMatch().getTeamA().getName();
        } else {
            return "4th ";
        }
    }

    public void showLoading() {
        // Calls made while there is no binding do nothing.
        if(binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Loads the loading_spinner drawable into the progress view each time loading starts.
            Glide.with(this).l()
                    .e(u1.j_2.a)
                    .y0(R.drawable.loading_spinner)
                    .w0(binding.progressBar);
        }
    }

    public void hideLoading() {
        if(binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The argument keys must match exactly what each innings fragment reads: "1stInning" here,
     * then "2stInning", "3stInning" and "4stInning" in the others, with "playerList" shared by
     * all.
     */
    public static FirstInningsFragment createFirstInningsFragment(InningData data, ArrayList<PlayerName> list) {
        FirstInningsFragment fragment = new FirstInningsFragment();
        Bundle args = new Bundle();
        // putSerializable requires InningData and the PlayerName list to be Serializable for the
        // fragment arguments to be saved and restored.
        args.putSerializable("1stInning", data);
        args.putSerializable("playerList", list);
        fragment.y1(args);
        return fragment;
    }

    public static SecondInningsFragment createSecondInningsFragment(InningData data, ArrayList<PlayerName> list) {
        SecondInningsFragment fragment = new SecondInningsFragment();
        Bundle args = new Bundle();
        args.putSerializable("2stInning", data);
        args.putSerializable("playerList", list);
        fragment.y1(args);
        return fragment;
    }

    public static ThirdInningsFragment createThirdInningsFragment(InningData data, ArrayList<PlayerName> list) {
        ThirdInningsFragment fragment = new ThirdInningsFragment();
        Bundle args = new Bundle();
        args.putSerializable("3stInning", data);
        args.putSerializable("playerList", list);
        fragment.y1(args);
        return fragment;
    }

    public static FourthInningsFragment createFourthInningsFragment(InningData data, ArrayList<PlayerName> list) {
        FourthInningsFragment fragment = new FourthInningsFragment();
        Bundle args = new Bundle();
        args.putSerializable("4stInning", data);
        args.putSerializable("playerList", list);
        fragment.y1(args);
        return fragment;
    }
}
