/*
 * Lists the available series and opens ActivityMatchList for the one tapped. onCreate loads the
 * config and builds the API service. setupViews then attaches a SeriesAdapter that receives this
 * activity as its click listener, and calls loadSeries. loadSeries fetches the list asynchronously
 * and passes it to the adapter. onSeriesSelected turns the chosen Competition into the intent
 * extras that ActivityMatchList reads.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SeriesAdapter;
import adsupport.ResumeAdManager;
import app.binding.SeriesListBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldeto.livecricket2022.R;

import app.model.Competition;
import series.SeriesListResponse;

import util.SeriesClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AdConfig;

import common.ConfigStore;

import api.ApiClient;
import api.ApiService;

@SuppressLint("WrongConstant")
public class ActivitySeriesList extends BaseActivity implements SeriesClickListener {


    public ApiService apiService;
    public SeriesAdapter seriesAdapter;
    public SeriesListBinding binding;
    public Activity activity;
    public AdConfig appConfig;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SeriesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = ActivitySeriesList.this;
        ResumeAdManager.enabled = true;
        appConfig = ConfigStore.load(this);
        // The API base URL comes from the loaded ad config. Without one the list stays empty.
        if (appConfig != null)
            this.apiService = ApiClient.getClient(appConfig.getBaseUrl()).create(ApiService.class);
        setupViews();
    }

    private void setupViews() {
        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.seriesRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.seriesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL, false));
        binding.seriesRecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The activity is passed twice: once as context and once as the SeriesClickListener whose
        // onSeriesSelected handles taps.
        seriesAdapter = new SeriesAdapter(this, this);
        binding.seriesRecycler.setAdapter(seriesAdapter);
        loadSeries();
    }

    private void loadSeries() {
        // This matches the null-config case in onCreate: nothing is requested and the spinner is
        // never shown.
        if (this.apiService == null) return;
        showLoading();
        Call<SeriesListResponse> call = this.apiService.getSeriesList();
        call.enqueue(new Callback<SeriesListResponse>() {
            @Override
            public void onResponse(Call<SeriesListResponse> call,
                                   Response<SeriesListResponse> response) {

                // A null body leaves the adapter's current contents unchanged, and the spinner is
                // hidden either way.
                if (response.body() != null) {
                    seriesAdapter.setSeries(response.body().getSeries());
                }
                hideLoading();
            }

            @Override
            public void onFailure(Call<SeriesListResponse> call, Throwable t) {
                // A failure only hides the spinner, so the list stays as it was, with no retry and
                // no message.
                hideLoading();
            }
        });
    }

    @Override
    public void onSeriesSelected(Competition series) {
        // A tour passes CompetitionId 0 along with its tour list. Any other series passes its own
        // id and a null tourList, because the ternary yields null when isTour is false. The keys
        // match the ones read in ActivityMatchList.onCreate.
        if (series.isTour()) {
            startActivity(
                    new Intent(ActivitySeriesList.this, ActivityMatchList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("CompetitionId", 0).putExtra("series_name", series.getName())
                            .putExtra("IsTour", series.isTour())
                            .putExtra("tourList", series.isTour() ? series.getTourList() : null));
        } else {
            startActivity(
                    new Intent(ActivitySeriesList.this, ActivityMatchList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("CompetitionId", series.getId()).putExtra("series_name", series.getName())
                            .putExtra("IsTour", series.isTour())
                            .putExtra("tourList", series.isTour() ? series.getTourList() : null));
        }
    }

    public void hideLoading() {
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    public void showLoading() {
        binding.loadingSpinner.setVisibility(View.VISIBLE);

        // This uses the same cached GIF spinner load as showProgress in ActivityMatchList.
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
