/*
 * Loads the overs of innings "3" into a RecyclerView through an OversCountAdapter and pulls in
 * earlier overs when the adapter requests them. onCreateView prepares the list, reads the API
 * config and calls loadComments, whose result replaces the rows; onRefresh calls it again.
 * overListener forwards the adapter's last-row over number to loadOverComments, whose result is
 * appended. Both responses take index 2 of the innings list into comment and are applied only
 * while isAttached is true.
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

import app.adapters.OversCountAdapter;

import app.binding.FragmentCommentsSubBinding;

public class CommentFragment3 extends BaseFragment {
    public FragmentCommentsSubBinding binding;
    /**
     * Replaced by each accepted response with the third innings entry, whether from the full or
     * the paged request.
     */
    public CommentItem comment;
    public OversCountAdapter adapter;
    /**
     * Every load stores its new call here over the previous one; onDestroyView cancels whatever
     * these hold.
     */
    public Call<CommentResponse> commentCall, overCall;
    public AdConfig apiConfig;
    public Activity activity;

    /**
     * The adapter's last row showing triggers loadOverComments for innings "3".
     */
    public CommentOverListener overListener = new CommentOverListener() {
        @Override
        public void onLoadMore(String overNumber) {
            loadOverComments(overNumber);
        }
    };

    /**
     * Fetches all overs of innings "3" and replaces the adapter rows; apiConfig must already be
     * loaded because its base URL is read below.
     */
    private void loadComments() {
        showLoading();
        // Posting callbacks through a main-looper Handler runs them on the UI thread, where the
        // adapter may be changed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        commentCall = apiService.getComments(ApiConstants.matchId, "3");
        commentCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // Sends a tagged message with the error text to FirebaseCrashlytics and hides the
                // spinner; the rows stay unchanged.
                FirebaseCrashlytics.getInstance().c("Ing_3_cmnt => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // The third innings sits at index 2 of the list
                if (isAttached() && !call.isCanceled() && response != null && response.body() != null
                        && response.body().getInnings() != null && response.body().getInnings().size() > 2) {
                    // Index 2 is read only after the size > 2 check: a list of three innings
                    // yields the last one, while two innings skip the update.
                    comment = response.body().getInnings().get(2);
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
     * Fetches the overs before overNumber for innings "3" and applies them with appendOvers.
     */
    public void loadOverComments(String overNumber) {
        showLoading();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // Example: overNumber "10" sends the match id, "3" and "10"; the service gets the string
        // exactly as received.
        overCall = apiService.getCommentsByOver(ApiConstants.matchId, "3", overNumber);
        overCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().c("Ing_3_cmntByOver => " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // Requires the activity to be attached, the call uncancelled and three or more
                // innings before index 2 is used.
                if (isAttached() && !call.isCanceled() && response.body() != null
                        && response.body().getInnings() != null && response.body().getInnings().size() > 2) {
                    comment = response.body().getInnings().get(2);
                    // appendOvers keeps what is already listed; null overs add nothing.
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

    /**
     * True while the fragment has an activity that is not destroyed; both response handlers check
     * it before touching comment or the adapter.
     */
    public boolean isAttached() {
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
        // The first spinner load also sets skipMemoryCache, so Glide neither takes this GIF from
        // nor puts it into its memory cache.
        binding = FragmentCommentsSubBinding.inflate(inflater, container, false);
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_spinner)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.loadingImage);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Passing overListener here connects the adapter's last-row event to loadOverComments.
        adapter = new OversCountAdapter(getActivity(), overListener);
        binding.recyclerView.setAdapter(adapter);
        activity = getActivity();
        // Must run before loadComments, which builds its Retrofit client from apiConfig.
        apiConfig = ConfigStore.load(activity);
        loadComments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Cancels any pending requests with the view; exceptions are printed so
            // super.onDestroyView still runs.
            if (overCall != null) overCall.cancel();
            if (commentCall != null) commentCall.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
