/*
 * Loads the standings table of one competition, named by the competitionId extra, and lists it
 * grouped by group name. onCreate builds the service when a config exists and wires the list and
 * the ads, and setupClickListeners ends by making the first fetch. A response decides which column
 * headers show, and groupStandings reorders the rows, with a header for each group, before they
 * reach the adapter. A failed request shows a retry bar whose button fetches again.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

import app.adapters.ScorecardAdapter;
import api.ApiClient;
import api.ApiService;
import config.AdConfig;
import app.binding.StandingsBinding;
import common.ConfigStore;
import adsupport.ResumeAdManager;

import standings.ScorecardResponse;
import standings.ScorecardRow;
import standings.ScorecardVisibility;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("WrongConstant")
public class StandingsActivity extends BaseActivity {

    public ScorecardAdapter standingsAdapter;
    /**
     * onCreate replaces this default with the intent value, which becomes null when the extra is
     * missing.
     */
    public String competitionId = "";
    public ApiService apiService;
    public StandingsBinding binding;

    public AdConfig appConfig;
    public Activity activity;
    TemplateView smallNativeAd;
    NativeAdLayout nativeBannerAdContainer;
    CardView nativeBannerCard;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = StandingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
         activity = this;
        ResumeAdManager.enabled = true;
        appConfig = ConfigStore.load(this);
        // Without a config there is no feed to ask, and the table stays empty.
        if (appConfig != null)
            apiService = ApiClient.getClient(appConfig.getBaseUrl()).create(ApiService.class);
        competitionId = getIntent().getStringExtra("competitionId");
        binding.matchTitle.setText(getIntent().getStringExtra("series_name"));
        binding.standingsRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.standingsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.standingsRecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        standingsAdapter = new ScorecardAdapter(this);
        binding.standingsRecycler.setAdapter(standingsAdapter);

        smallNativeAd = findViewById(R.id.admobsmallnative);
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerCard = findViewById(R.id.q_native_banner);

        if (appConfig != null) {
            showSecondaryAd(smallNativeAd, nativeBannerAdContainer, nativeBannerCard);
            loadPrimaryNativeAd();
            preloadNativeAd();
        }

        // This starts the first fetch, so it must come after the adapter and the service are set
        // up.
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Retry hides its own bar; a new failure shows it again from onFailure.
        binding.tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchStandings();
                binding.layoutActionBar.setVisibility(View.GONE);
            }
        });

        binding.layoutActionBar.setVisibility(View.GONE);
        fetchStandings();
    }

    /**
     * Each header column is switched on or off from the response's flags, and the same visibility
     * object is then handed to the adapter together with the grouped rows.
     */
    public void showStandings(ScorecardResponse res) {
        // first show or hide columns
        ScorecardVisibility visibilities = res.getVisibility();

        if (visibilities.showMatches()) {
            binding.matches.setVisibility(View.VISIBLE);
        } else {
            binding.matches.setVisibility(View.GONE);
        }

        if (visibilities.showTied()) {
            binding.tied.setVisibility(View.VISIBLE);
        } else {
            binding.tied.setVisibility(View.GONE);
        }

        if (visibilities.showLost()) {
            binding.lost.setVisibility(View.VISIBLE);
        } else {
            binding.lost.setVisibility(View.GONE);
        }

        if (visibilities.showPoints()) {
            binding.teamPoint.setVisibility(View.VISIBLE);
        } else {
            binding.teamPoint.setVisibility(View.GONE);
        }

        if (visibilities.showDraw()) {
            binding.draw.setVisibility(View.VISIBLE);
        } else {
            binding.draw.setVisibility(View.GONE);
        }

        if (visibilities.showNoResult()) {
            binding.noResult.setVisibility(View.VISIBLE);
        } else {
            binding.noResult.setVisibility(View.GONE);
        }

        if (visibilities.showBonusPoints()) {
            binding.bouncePoint.setVisibility(View.VISIBLE);
        } else {
            binding.bouncePoint.setVisibility(View.GONE);
        }

        if (visibilities.showTeamName()) {
            binding.teamName.setVisibility(View.VISIBLE);
        } else {
            binding.teamName.setVisibility(View.GONE);
        }

        if (visibilities.showNetRunRate()) {
            binding.netRunRate.setVisibility(View.VISIBLE);
        } else {
            binding.netRunRate.setVisibility(View.GONE);
        }

        standingsAdapter.setData(groupStandings(res.getStandings()), res.getVisibility());
    }

    /**
     * Groups rows by getGroup in the order each group is first met, which the LinkedHashMap keeps,
     * then flattens them with a header row before each group. Rows of one group are gathered even
     * when the input interleaves them: A1, B1, A2 becomes header A, A1, A2, header B, B1. An empty
     * input gives an empty list.
     */
    public ArrayList<ScorecardRow> groupStandings(ArrayList<ScorecardRow> standings) {
        LinkedHashMap<String, ArrayList<ScorecardRow>> standingsGroups = new LinkedHashMap<>();

        for (ScorecardRow standing : standings) {
            String groupName = standing.getGroup();
            if (!standingsGroups.containsKey(groupName)) {
                standingsGroups.put(groupName, new ArrayList<>());
            }

            ArrayList<ScorecardRow> group = standingsGroups.get(groupName);
            group.add(standing);
        }

        ArrayList<ScorecardRow> rows = new ArrayList<>();
        for (String groupName : standingsGroups.keySet()) {
            rows.add(ScorecardRow.header(groupName));
            rows.addAll(standingsGroups.get(groupName));
        }
        return rows;
    }

    /**
     * With no config loaded this returns before showing a spinner or a retry bar, so the screen
     * stays empty.
     */
    public void fetchStandings() {
        if (apiService == null) return;
        showProgress();

        Call<ScorecardResponse> call = apiService.getStandings(
                competitionId
        );

        call.enqueue(new Callback<ScorecardResponse>() {
            @Override
            public void onFailure(Call<ScorecardResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("PT_Act => " + t.getMessage());
                // On a network failure the spinner goes away and the retry bar appears.
                hideProgress();
                binding.layoutActionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<ScorecardResponse> call, Response<ScorecardResponse> response) {
                // A null body, which Retrofit gives for an unsuccessful HTTP status, only hides
                // the spinner and shows neither a message nor the retry bar.
                if (response.body() != null) {
                    // A null or empty standings list shows the not-available layout in place of
                    // the table.
                    if (response.body().getStandings() != null && response.body().getStandings().size() > 0) {
                        binding.notAvailableLayout.setVisibility(View.GONE);
                        binding.noInternetLayout.setVisibility(View.GONE);
                        showStandings(response.body());
                    } else {
                        binding.notAvailableLayout.setVisibility(View.VISIBLE);
                        binding.noInternetLayout.setVisibility(View.GONE);
                    }

                }
                hideProgress();
            }
        });
    }

    public void hideProgress() {
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    public void showProgress() {
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        Glide
                .with(this)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.loading_spinner)
                .into(binding.loadingSpinner);
    }

    @Override
    public void onPause() {
        // ResumeAdManager is told about pause before the superclass call, and about resume, with
        // appConfig, in onResume.
        ResumeAdManager.onActivityPaused();


        super.onPause();

    }

    @Override
    public void onResume() {
        ResumeAdManager.onActivityResumed(this, appConfig);


        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onBackPressed() {
        // Back does not call the superclass; with a config the screen closes only when the
        // interstitial callback completes, and without one it closes at once.
        if (appConfig != null) {
            AdManager.getInstance(this)
                    .showInterstitial(appConfig, activity, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }
}
