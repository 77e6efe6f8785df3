/*
 * Loads and lists the matches of one tour competition. onCreateView sets up the RecyclerView with
 * LiveMatchAdapter and starts loadMatches. That method shows a spinner and asks the host
 * ActivityMatchList's apiService for the competition's match list. On a reply it appends the three
 * groups to matches and hands that list to the adapter; a reply or a failure hides the spinner
 * again.
 */
package tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.ActivityMatchList;

import java.util.ArrayList;

import app.adapters.LiveMatchAdapter;
import app.binding.FragmentSeriesTourBinding;
import app.model.Fixture;
import matches.MatchListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of a tour: the matches of the tour competition whose id ActivityMatchList put under
 * "TourCompetitionsID", its three groups appended in order into LiveMatchAdapter.
 */
public class TourFragment extends Fragment {
    public FragmentSeriesTourBinding binding;
    public LiveMatchAdapter matchAdapter;
    /**
     * Never cleared here, so each successful load appends to whatever earlier loads left in it.
     */
    public ArrayList<Fixture> matches = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSeriesTourBinding.inflate(inflater, container, false);
        binding.recyclerViewMatches.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewMatches.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        matchAdapter = new LiveMatchAdapter(getActivity());
        binding.recyclerViewMatches.setAdapter(matchAdapter);
        loadMatches();
        return binding.getRoot();
    }

    public void loadMatches() {
        binding.imgLoadingSpinner.setVisibility(View.VISIBLE);
        // The spinner is an animated GIF loaded through Glide, with its disk cache strategy set to
        // ALL.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.loading_spinner).into(binding.imgLoadingSpinner);
        // Bundle.getInt gives 0 for a missing key, which then goes out as the competition id "0".
        String competitionId = String.valueOf(requireArguments().getInt("TourCompetitionsID"));
        ((ActivityMatchList) requireActivity()).apiService
                .getSeriesMatches(competitionId, "80", "80", "80")
                .enqueue(new Callback<MatchListResponse>() {
                    @Override
                    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                        // An empty body adds nothing, but the adapter is still handed the current
                        // list below.
                        if (response.body() != null) {
                            // Appends in response order, first group to third, and relies on all
                            // three being present, since addAll of a null list throws.
                            matches.addAll(response.body().getFirstGroup());
                            matches.addAll(response.body().getSecondGroup());
                            matches.addAll(response.body().getThirdGroup());
                        }
                        matchAdapter.setMatches(matches);
                        binding.imgLoadingSpinner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<MatchListResponse> call, Throwable t) {
                        // On failure the adapter keeps whatever list it already shows.
                        binding.imgLoadingSpinner.setVisibility(View.GONE);
                    }
                });
    }
}
