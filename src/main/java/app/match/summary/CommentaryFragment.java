/*
 * Builds a tabbed commentary view for the match in ActivityMatchSummary, with one page per
 * innings. onCreateView inflates the binding, loads the stored config, builds the ApiService from
 * its base URL, registers matchListener with the host activity and then calls loadCommentary. That
 * call fetches the comments for ApiConstants.matchId. When one to four innings come back, it adds
 * a page per innings titled by ordinal and batting team, then attaches the adapter to the pager
 * and tabs. Later commentary refreshes from the activity reach matchListener, which asks the
 * adapter built here to refreshLast.
 */
package app.match.summary;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import comments.CommentFragment1;
import comments.CommentFragment2;
import comments.CommentFragment3;
import comments.CommentFragment4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.activity.ActivityMatchSummary;

import commentary.CommentResponse;
import commentary.CommentItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;
import api.ApiService;
import config.AdConfig;
import common.ConfigStore;
import app.adapters.ScorecardPagerAdapter;
import app.binding.FragmentCommentaryBinding;
import util.RefreshListener;
import common.ApiConstants;
import common.BaseFragment;

public class CommentaryFragment extends Fragment {

    public Activity activity;
    public FragmentCommentaryBinding binding;
    public AdConfig adConfig;
    public ApiService apiService;
    /**
     * Recreated on each loadCommentary call, so matchListener always acts on the latest instance.
     */
    public ScorecardPagerAdapter pagerAdapter;

    public RefreshListener matchListener = new RefreshListener() {
        @Override public void onRefresh() { }
        @Override public void onScorecardRefresh() { }

        @Override
        public void onCommentaryRefresh() {
            // getActivity is null once the fragment is detached, so a refresh that arrives then is
            // dropped instead of reaching a page that is gone.
            Activity activity = getActivity();
            if (activity != null && !activity.isDestroyed())
                pagerAdapter.refreshLast();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCommentaryBinding.inflate(inflater, container, false);

        // The cast needs ActivityMatchSummary as host; under any other activity it throws
        // ClassCastException, here and at the listener registration below.
        activity = (ActivityMatchSummary) getActivity();
        adConfig = ConfigStore.load(activity);
        // The service is built from the configured base URL, so it has to exist before
        // loadCommentary runs below. Without a stored config there is none, and no tabs are shown.
        if (adConfig != null)
            apiService = ApiClient.getClient(adConfig.getBaseUrl()).create(ApiService.class);

        ((ActivityMatchSummary) getActivity()).setCommentaryListener(matchListener);
        loadCommentary();

        return binding.getRoot();
    }

    private void loadCommentary() {
        // Creating the adapter before the early return means pagerAdapter is set whenever
        // matchListener calls refreshLast, even when no service exists and no request is made.
        pagerAdapter = new ScorecardPagerAdapter(getChildFragmentManager());
        if (apiService == null) return;
        // enqueue returns at once and Retrofit on Android delivers the callback on the main
        // thread, so onCreateView finishes before any reply and the views are touched from the
        // main thread.
        apiService.getComments(ApiConstants.matchId, "1").enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                // A null body or an empty or null innings list leaves the pager without an
                // adapter, so no tabs appear. Nor does a reply that comes after the view is gone.
                if(getView() != null && response.body() != null && response.body().getInnings() != null &&
                        response.body().getInnings().size() > 0) {

                    ArrayList<CommentItem> commentaryList = response.body().getInnings();
                    // The innings count picks how many pages to add, in order. Example: three
                    // innings whose team ids are A, B, A give tabs "1st " plus A's name, "2nd "
                    // plus B's, and "3rd " plus A's.
                    if(commentaryList.size() == 1) {
                        pagerAdapter.addFragment(createFirstTabSource(), firstLabel(response.body()));
                        // Keeping as many offscreen pages as there are tabs means no page is torn
                        // down and rebuilt while swiping between them.
                        binding.viewPagerComm.setOffscreenPageLimit(1);
                    } else if(commentaryList.size() == 2) {
                        pagerAdapter.addFragment(createFirstTabSource(), firstLabel(response.body()));
                        pagerAdapter.addFragment(createSecondTabSource(), secondLabel(response.body()));
                        binding.viewPagerComm.setOffscreenPageLimit(2);
                    } else if(commentaryList.size() == 3) {
                        pagerAdapter.addFragment(createFirstTabSource(), firstLabel(response.body()));
                        pagerAdapter.addFragment(createSecondTabSource(), secondLabel(response.body()));
                        pagerAdapter.addFragment(createThirdTabSource(), thirdLabel(response.body()));
                        binding.viewPagerComm.setOffscreenPageLimit(3);
                    } else if(commentaryList.size() == 4) {
                        pagerAdapter.addFragment(createFirstTabSource(), firstLabel(response.body()));
                        pagerAdapter.addFragment(createSecondTabSource(), secondLabel(response.body()));
                        pagerAdapter.addFragment(createThirdTabSource(), thirdLabel(response.body()));
                        pagerAdapter.addFragment(createFourthTabSource(), fourthLabel(response.body()));
                        binding.viewPagerComm.setOffscreenPageLimit(4);
                    }

                    binding.viewPagerComm.setAdapter(pagerAdapter);
                    // Called after setAdapter so the tabs take their titles from the labels stored
                    // in the adapter.
                    binding.tabsComm.setupWithViewPager(binding.viewPagerComm);
                }
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                // The error message is passed on with a tag prefix; no adapter is attached, so no
                // tabs appear.
                FirebaseCrashlytics.getInstance().c("FrgCmntry => " + t.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Tab title: innings ordinal, followed by the batting team's name when it matches one of the two sides
    public String firstLabel(CommentResponse response) {
        // Team B is checked before team A, and equals is called on the innings team id, so that id
        // must be non-null. Example: an id equal to team B's id gives "1st " plus team B's name,
        // and an id matching neither side gives "1st " alone, with its trailing space.
        if(response.getInnings().get(0).getTeamId().equals(response.getTeamB().getId())) {
            return "1st " + response.getTeamB().getName();
        } else if(response.getInnings().get(0).getTeamId().equals(response.getTeamA().getId())) {
            return "1st " + response.getTeamA().getName();
        } else {
            return "1st ";
        }
    }

    /**
     * Reads index 1, so the list needs at least two entries; loadCommentary calls this only for
     * sizes two to four, and thirdLabel and fourthLabel likewise need indexes 2 and 3.
     */
    public String secondLabel(CommentResponse response) {
        if(response.getInnings().get(1).getTeamId().equals(response.getTeamB().getId())) {
            return "2nd " + response.getTeamB().getName();
        } else if(response.getInnings().get(1).getTeamId().equals(response.getTeamA().getId())) {
            return "2nd " + response.getTeamA().getName();
        } else {
            return "2nd ";
        }
    }

    public String thirdLabel(CommentResponse response) {
        if(response.getInnings().get(2).getTeamId().equals(response.getTeamB().getId())) {
            return "3rd " + response.getTeamB().getName();
        } else if(response.getInnings().get(2).getTeamId().equals(response.getTeamA().getId())) {
            return "3rd " + response.getTeamA().getName();
        } else {
            return "3rd ";
        }
    }

    public String fourthLabel(CommentResponse response) {
        if (response.getInnings().get(3).getTeamId().equals(response.getTeamB().getId())) {
            return "4th " + response.getTeamB().getName();
        } else if (response.getInnings().get(3).getTeamId().equals(response.getTeamA().getId())) {
            return "4th " + response.getTeamA().getName();
        } else {
            return "4th ";
        }
    }

    /**
     * Each call returns a fresh page with no arguments, so which innings it shows is set by its
     * class alone.
     */
    public BaseFragment createFirstTabSource() {
        return new CommentFragment1();
    }

    public BaseFragment createSecondTabSource() {
        return new CommentFragment2();
    }

    public BaseFragment createThirdTabSource() {
        return new CommentFragment3();
    }

    public BaseFragment createFourthTabSource() {
        return new CommentFragment4();
    }
}
