/*
 * Loads the overs of innings "1" for the current match into a RecyclerView and pages in earlier
 * overs on demand. onCreateView builds the list and adapter, reads the API config and starts
 * loadComments, whose result replaces the rows; onRefresh runs that request again. When the
 * adapter reports its last row, overListener passes the over number to loadOverComments, whose
 * result is appended. Both requests read index 0 of the innings list into comment and show the
 * spinner until their callback runs.
 */
package comments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.seldeto.livecricket2022.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import commentary.CommentItem;
import commentary.CommentResponse;

import common.ApiConstants;
import common.BaseFragment;
import common.CommentOverListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import config.AdConfig;

import common.ConfigStore;

import api.ApiService;

import app.adapters.OversAdapter;

import app.binding.FragmentCommentsSubBinding;

/**
 * Commentary list for innings "1", read from index 0 of the innings list.
 */
public class CommentFragment1 extends BaseFragment {
    /**
     * Assigned in onCreateView; until then it is null, which the spinner helpers check before
     * touching views.
     */
    public FragmentCommentsSubBinding binding;
    /**
     * Overwritten by every accepted response, full or paged, so it holds whichever innings entry
     * arrived last.
     */
    public CommentItem comment;
    public OversAdapter adapter;
    /**
     * Each load stores its new call here, replacing the previous reference; onDestroyView cancels
     * what these two hold.
     */
    public Call<CommentResponse> commentCall, overCall;
    public AdConfig apiConfig;
    public Activity activity;

    /**
     * When the adapter's last row shows, loads the overs before that row's over.
     */
    public CommentOverListener overListener = new CommentOverListener() {
        @Override
        public void onLoadMore(String overNumber) {
            loadOverComments(overNumber);
        }
    };

    /**
     * Fetches all overs of innings "1" and swaps them into the adapter. The guard drops the
     * request once the host activity is gone or destroyed, before the spinner is shown.
     */
    private void loadComments() {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        showLoading();
        // The Handler on the main looper makes Retrofit deliver onResponse and onFailure on the UI
        // thread, so the callbacks can change the adapter and views directly.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        commentCall = apiService.getComments(ApiConstants.matchId, "1");
        commentCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // Sends a message tagged with innings and request kind plus the error text to
                // FirebaseCrashlytics; the rows already shown stay as they are.
                FirebaseCrashlytics.getInstance().c("Ing_1_cmnt => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // Needs a live activity, an uncancelled call and at least one innings, because
                // index 0 is read next; for example, a body with an empty innings list fails
                // size() > 0 and only the spinner is hidden.
                if (getActivity() != null && !getActivity().isDestroyed() && !call.isCanceled()
                        && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 0) {
                    comment = response.body().getInnings().get(0);
                    // A null overs list leaves the current rows in place rather than clearing
                    // them.
                    if (comment.getOvers() != null) adapter.replaceOvers(comment.getOvers());
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadComments();
    }

    /**
     * overNumber is sent exactly as the adapter passed it. The result goes through
     * appendOvers, not replaceOvers.
     */
    public void loadOverComments(String overNumber) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        showLoading();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // Only the over number differs from the full request; the match id and innings "1" stay
        // fixed.
        overCall = apiService.getCommentsByOver(ApiConstants.matchId, "1", overNumber);
        overCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("Ing_1_cmntByOver => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                if (getActivity() != null && !getActivity().isDestroyed() && !call.isCanceled()
                        && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 0) {
                    comment = response.body().getInnings().get(0);
                    // appendOvers keeps the rows already loaded; a null overs list adds nothing.
                    if (comment.getOvers() != null) adapter.appendOvers(comment.getOvers());
                }
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        // A null binding means no view was inflated yet, so there is nothing to hide.
        if (binding == null) return;
        binding.loadingImage.setVisibility(View.GONE);
    }

    public void showLoading() {
        if (binding == null) return;
        binding.loadingImage.setVisibility(View.VISIBLE);
        Glide.with(this)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.loading_spinner)
                .into(binding.loadingImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentsSubBinding.inflate(inflater, container, false);
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_spinner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.loadingImage);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // overListener is handed to the adapter here, which is the path from its last-row event to
        // loadOverComments.
        adapter = new OversAdapter(getActivity(), overListener);
        binding.recyclerView.setAdapter(adapter);
        activity = getActivity();
        // Has to come before loadComments, which reads apiConfig for the base URL.
        apiConfig = ConfigStore.load(activity);
        loadComments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Cancels both pending requests when the view goes away; an exception from cancel is
            // printed so super.onDestroyView still runs.
            if (overCall != null) overCall.cancel();
            if (commentCall != null) commentCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
