/*
 * Loads the overs of innings "2" into a RecyclerView through an OversPlainAdapter and fetches
 * earlier overs when the adapter asks. onCreateView sets up the list, reads the API config and
 * starts the full request, which onRefresh repeats; its result replaces the rows. overListener
 * routes the adapter's last-row over number to loadOverComments, whose result is appended. Both
 * responses read index 1 of the innings list into comment, and the spinner covers each request.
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

import app.adapters.OversPlainAdapter;

import app.binding.FragmentCommentsSubBinding;

public class CommentFragment2 extends BaseFragment {
    /**
     * Null until onCreateView inflates the layout; hideLoading and showLoading return early in
     * that case.
     */
    public FragmentCommentsSubBinding binding;
    /**
     * Holds the second innings entry from the most recent accepted response of either request.
     */
    public CommentItem comment;
    public OversPlainAdapter adapter;
    /**
     * Reassigned by every load, so each field refers to the newest request of its kind when
     * onDestroyView cancels it.
     */
    public Call<CommentResponse> commentCall, overCall;
    public AdConfig apiConfig;
    public Activity activity;

    /**
     * The adapter's last row showing fetches the overs before it for innings "2".
     */
    public CommentOverListener overListener = new CommentOverListener() {
        @Override
        public void onLoadMore(String overNumber) {
            loadOverComments(overNumber);
        }
    };

    /**
     * Requests every over of innings "2" and replaces the adapter content; it returns at once if
     * the activity is missing or destroyed.
     */
    private void loadComments() {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        showLoading();
        // Callbacks are posted to the main looper, so adapter and view updates in them happen on
        // the UI thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        commentCall = apiService.getComments(ApiConstants.matchId, "2");
        commentCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // Passes a message naming innings 2 and the error text to FirebaseCrashlytics,
                // then hides the spinner; the list is not touched.
                FirebaseCrashlytics.getInstance().c("Ing_2_cmnt => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // The second innings sits at index 1 of the list
                if (getActivity() != null && !getActivity().isDestroyed() && !call.isCanceled()
                        && response != null && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 1) {
                    // The size > 1 test guards this read: a body with innings [A] skips the
                    // update, while [A, B] makes B the comment.
                    comment = response.body().getInnings().get(1);
                    // Replaces the rows only when overs are present; a null list keeps what is
                    // shown.
                    if (comment.getOvers() != null) adapter.replaceOvers(comment.getOvers());
                }
                hideLoading();
            }
        });
    }

    @Override
    public void onRefresh() {
        loadComments();
    }

    /**
     * Results go through appendOvers, separate from the full list.
     */
    public void loadOverComments(String overNumber) {
        // Nothing is requested once the activity is missing or destroyed; otherwise the spinner
        // shows until a callback runs.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        showLoading();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The over number goes to the service unchanged, alongside the fixed match id and innings
        // "2".
        overCall = apiService.getCommentsByOver(ApiConstants.matchId, "2", overNumber);
        overCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("Ing_2_cmntByOver => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // This check needs a live activity and at least two innings before index 1 is
                // read; otherwise only the spinner is hidden.
                if (getActivity() != null && !getActivity().isDestroyed()
                        && response.body() != null && response.body().getInnings() != null && response.body().getInnings().size() > 1) {
                    comment = response.body().getInnings().get(1);
                    // New overs are added to the rows already shown; a null overs list leaves them
                    // as they are.
                    if (comment.getOvers() != null) adapter.appendOvers(comment.getOvers());
                }
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        if (this.binding == null) return;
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
        // Giving the adapter overListener is what lets its last row trigger loadOverComments.
        adapter = new OversPlainAdapter(getActivity(), overListener);
        binding.recyclerView.setAdapter(adapter);
        activity = getActivity();
        // apiConfig must be set here before loadComments builds its Retrofit client.
        apiConfig = ConfigStore.load(activity);
        loadComments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Both pending requests are cancelled with the view; a thrown exception is printed so
            // super.onDestroyView still runs.
            if (commentCall != null) commentCall.cancel();
            if (overCall != null) overCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
