/*
 * Loads the overs of innings "4" into a RecyclerView through an OversAltAdapter and appends
 * earlier overs on request. onCreateView sets up the list, reads the API config and starts
 * loadComments, which replaces the rows and is rerun by onRefresh. When the adapter reaches its
 * last row, overListener passes the over number to loadOverComments, whose result is appended.
 * Both responses read index 3 of the innings list into comment and update views only while
 * isAttached holds.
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

import app.adapters.OversAltAdapter;

import app.binding.FragmentCommentsSubBinding;

public class CommentFragment4 extends BaseFragment {
    public FragmentCommentsSubBinding binding;
    /**
     * Holds the fourth innings entry from the latest accepted response of either request.
     */
    public CommentItem comment;
    public OversAltAdapter adapter;
    /**
     * Each load stores its new call here, replacing the previous reference; onDestroyView cancels
     * what these hold.
     */
    public Call<CommentResponse> commentCall, overCall;
    public AdConfig apiConfig;
    public Activity activity;

    /**
     * The adapter's last row showing loads the overs before it for innings "4".
     */
    public CommentOverListener overListener = new CommentOverListener() {
        @Override
        public void onLoadMore(String overNumber) {
            loadOverComments(overNumber);
        }
    };

    /**
     * Fetches all overs of innings "4" and replaces the adapter rows; apiConfig has to be set
     * first because its base URL is read next.
     */
    private void loadComments() {
        showLoading();
        // Callbacks are posted to the main looper, so adapter changes in them run on the UI
        // thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        commentCall = apiService.getComments(ApiConstants.matchId, "4");
        commentCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // Sends a message naming innings 4 and the error text to FirebaseCrashlytics and
                // hides the spinner, leaving the rows as they were.
                FirebaseCrashlytics.getInstance().c("Ing_4_cmnt => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // The fourth innings sits at index 3 of the list
                if (isAttached() && !call.isCanceled() && response != null && response.body() != null
                        && response.body().getInnings() != null && response.body().getInnings().size() > 3) {
                    // The size > 3 check protects this read: three innings skip the update, four
                    // or more make the fourth the comment.
                    comment = response.body().getInnings().get(3);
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
     * Requests the page of overs for overNumber in innings "4"; the result is appended, not
     * swapped in, and the spinner shows until a callback runs.
     */
    public void loadOverComments(String overNumber) {
        showLoading();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        overCall = apiService.getCommentsByOver(ApiConstants.matchId, "4", overNumber);
        overCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("Ing_4_cmntByOver => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // Needs an attached activity, an uncancelled call and at least four innings before
                // index 3 is read; otherwise only the spinner hides.
                if (isAttached() && !call.isCanceled() && response.body() != null
                        && response.body().getInnings() != null && response.body().getInnings().size() > 3) {
                    comment = response.body().getInnings().get(3);
                    if (comment.getOvers() != null) adapter.appendOvers(comment.getOvers());
                }
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        if (binding == null) return;
        binding.loadingImage.setVisibility(View.GONE);
    }

    public boolean isAttached() {
        // True while an activity is present and not destroyed; both response handlers test it
        // before changing state.
        return getActivity() != null && !getActivity().isDestroyed();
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
        // This first load sets skipMemoryCache, so Glide neither reads nor stores this GIF in its
        // memory cache; the disk strategy is left at Glide's default.
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_spinner)
                .skipMemoryCache(true)
                .into(binding.loadingImage);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Handing overListener to the adapter is what lets its last row call loadOverComments.
        adapter = new OversAltAdapter(getActivity(), overListener);
        binding.recyclerView.setAdapter(adapter);
        activity = getActivity();
        // Has to precede loadComments, which builds its Retrofit client from apiConfig.
        apiConfig = ConfigStore.load(activity);
        loadComments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Pending requests are cancelled with the view; any exception is printed so
            // super.onDestroyView still runs.
            if (overCall != null) overCall.cancel();
            if (commentCall != null) commentCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
