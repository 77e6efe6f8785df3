/*
 * Shows the matches of one competition, or a tabbed set of tour pages, depending on the IsTour
 * intent extra. onCreate stores the extras in static fields, builds the API service from the
 * stored config, and then calls setupViews, which shows the layout for one mode. Tour mode turns
 * the passed tour list into pager fragments. Match mode sets up a RecyclerView and calls
 * loadMatches, which fetches asynchronously, appends three fixture groups to matches and hands the
 * list to the adapter. The loading spinner is shown before the request and hidden on both success
 * and failure.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveMatchAdapter;
import app.adapters.TitledFragmentAdapter;
import adsupport.ResumeAdManager;
import app.binding.MatchListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.R;

import app.model.Fixture;
import matches.MatchListResponse;

import series.TourItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AdConfig;

import common.ConfigStore;

import api.ApiClient;
import api.ApiService;

import tour.TourMatchesFragment;
import tour.TourOverviewFragment;
import tour.TourTableFragment;

@SuppressLint("WrongConstant")
public class ActivityMatchList extends BaseActivity {

    public MatchListBinding binding;
    public LiveMatchAdapter matchAdapter;
    public ApiService apiService;

    /**
     * Only loadMatches fills this list, and it passes the whole list to the adapter. The list is
     * never cleared, so a second load would append the same fixtures again.
     */
    public ArrayList<Fixture> matches = new ArrayList<>();
    public ArrayList<TourItem> tours = new ArrayList<>();
    /**
     * These fields are static, so they hold the values of the most recently created instance and
     * are shared by every instance. The point-table button reads them at click time, not at
     * creation time.
     */
    public static String competitionId = "";
    public static String seriesName = "";
    public static boolean isTour = false;
    public TitledFragmentAdapter tourPagerAdapter;
    public Activity activity;
    public AdConfig appConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = ActivityMatchList.this;
        ResumeAdManager.enabled = true;
        appConfig = ConfigStore.load(this);
        this.apiService = ApiClient.getClient(appConfig.getBaseUrl()).create(ApiService.class);

        seriesName = getIntent().getStringExtra("series_name");
        // A missing extra becomes the string "0", which loadMatches then sends as the competition
        // id.
        competitionId = String.valueOf(getIntent().getIntExtra("CompetitionId",0));
        isTour = getIntent().getBooleanExtra("IsTour",false);
        // Launches for a non-tour series from ActivitySeriesList put null here. The list is read
        // only in the tour branch of setupViews.
        tours = (ArrayList<TourItem>) getIntent().getSerializableExtra("tourList");

        setupViews();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnPointTable.setOnClickListener(v -> startActivity(new Intent(ActivityMatchList.this, StandingsActivity.class).putExtra("competitionId",competitionId).putExtra("series_name",seriesName)));
        binding.seriesTitleTv.setText(seriesName);
        // Tour mode hides the point-table button and match mode shows it, so its visibility always
        // follows the chosen mode.
        if (isTour) {
            binding.matchesLayout.setVisibility(View.GONE);
            binding.tourLayout.setVisibility(View.VISIBLE);
            binding.btnPointTable.setVisibility(View.GONE);
            tourPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager());

            // Tours map by position: the first gets a table page, the second an overview page and
            // the third a matches page, with tab titles "0", "1" and "2". Any size other than 1 to
            // 3 adds no page.
            if (tours.size() == 1) {
                tourPagerAdapter.addFragment(createTourTableFragment(tours.get(0).getCompetitionId()), "0");
            } else if (tours.size() == 2) {
                tourPagerAdapter.addFragment(createTourTableFragment(tours.get(0).getCompetitionId()), "0");
                tourPagerAdapter.addFragment(createTourOverviewFragment(tours.get(1).getCompetitionId()), "1");
            } else if (tours.size() == 3) {
                tourPagerAdapter.addFragment(createTourTableFragment(tours.get(0).getCompetitionId()), "0");
                tourPagerAdapter.addFragment(createTourOverviewFragment(tours.get(1).getCompetitionId()), "1");
                tourPagerAdapter.addFragment(createTourMatchesFragment(tours.get(2).getCompetitionId()), "2");
            }

            // The limit equals the tour count, for example 3 for three tours, so every tour page
            // stays created while the user swipes.
            binding.tourPager.setOffscreenPageLimit(tours.size());
            binding.tourPager.setAdapter(tourPagerAdapter);
            binding.tabsHome.setupWithViewPager(binding.tourPager);

        } else {
            binding.matchesLayout.setVisibility(View.VISIBLE);
            binding.tourLayout.setVisibility(View.GONE);

            binding.matchesRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.matchesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                    RecyclerView.VERTICAL, false));
            binding.matchesRecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            matchAdapter = new LiveMatchAdapter(this);
            binding.matchesRecycler.setAdapter(matchAdapter);
            binding.btnPointTable.setVisibility(View.VISIBLE);
            loadMatches();
        }

    }
    /**
     * All three factories store the id under the same "TourCompetitionsID" key. A null Integer
     * throws on unboxing inside putInt.
     */
    public static Fragment createTourOverviewFragment(Integer competitionId) {
        Fragment fragment = new TourOverviewFragment();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", competitionId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment createTourMatchesFragment(Integer competitionId) {
        Fragment fragment = new TourMatchesFragment();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", competitionId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment createTourTableFragment(Integer competitionId) {
        Fragment fragment = new TourTableFragment();
        Bundle args = new Bundle();
        args.putInt("TourCompetitionsID", competitionId);
        fragment.setArguments(args);
        return fragment;
    }
    public void loadMatches() {
        showProgress();
        // The three "80" arguments are passed unchanged along with the competition id set in
        // onCreate.
        Call<MatchListResponse> call = this.apiService.getSeriesMatches(competitionId,"80","80","80");

        call.enqueue(new Callback<MatchListResponse>() {
            @Override
            public void onResponse(Call<MatchListResponse> call,
                                   Response<MatchListResponse> response) {
                // A null body skips the appends, so the adapter still receives the existing,
                // possibly empty, list.
                if (response.body() != null) {
                    matches.addAll(response.body().getFirstGroup());
                    matches.addAll(response.body().getSecondGroup());
                    matches.addAll(response.body().getThirdGroup());
                }
                matchAdapter.setMatches(matches);
                hideProgress();
            }

            @Override
            public void onFailure(Call<MatchListResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("series_MatchList => " + t.getMessage());
                // After a failure the list stays as it was. The spinner is hidden here too, so it
                // never stays visible once the call ends.
                hideProgress();
            }
        });
    }

    public void hideProgress() {
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    public void showProgress() {
        binding.loadingSpinner.setVisibility(View.VISIBLE);

        // Glide plays the drawable as an animated GIF and caches it on disk under
        // DiskCacheStrategy.ALL, so repeated calls reuse the cached copy.
        Glide.with(this).asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.loading_spinner)
                .into(binding.loadingSpinner);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
