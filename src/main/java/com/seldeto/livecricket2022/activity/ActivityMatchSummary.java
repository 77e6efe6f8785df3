/*
 * Shows one match in a three-tab pager for summary, scorecard and commentary, and drives their
 * refreshes. onCreate copies the intent extras into static ApiConstants fields, reads the live
 * flag, loads the ad config and requests ads only when that config exists, and then builds the
 * pager. Refresh targets are RefreshListeners registered through three setters. The refresh button
 * and a repeating 30-second timer call whichever listeners are set. The timer is paused in onPause
 * and resumed in onResume, and leaving the screen may show an ad before the activity finishes.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TitledFragmentAdapter;
import adsupport.ResumeAdManager;
import app.binding.ActivitySummaryBinding;
import app.match.summary.CommentaryFragment;
import app.match.summary.MatchSummaryFragment;
import app.match.summary.ScoreboardFragment;

import com.facebook.ads.NativeAdLayout;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.Main_Ads.VideoPlayer_App;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;

import common.ApiConstants;
import util.RefreshListener;
import util.ScoreRefreshTimer;

import config.AdConfig;

import common.ConfigStore;

@SuppressLint("SetTextI18n")
public class ActivityMatchSummary extends BaseActivity {

    public ActivitySummaryBinding binding;
    public TitledFragmentAdapter pagerAdapter;
    /**
     * This field is static. Every create sets it from the isLiveMatch extra, defaulting to false,
     * and scheduleRefresh checks it.
     */
    public static boolean isLiveMatch = false;
    public VideoPlayer_App videoPlayer;

    public RefreshListener scorecardListener, commentaryListener, summaryListener;
    public ScoreRefreshTimer refreshTimer;
    public AdConfig appConfig;
    public ActivityMatchSummary activity;
    TemplateView nativeAdView;
    NativeAdLayout bannerAdLayout;
    CardView cardAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPlayer = new VideoPlayer_App();

        // These static values are shared app-wide, so each new summary screen overwrites them. The
        // point-table button reads competitionId and seriesName from here when clicked.
        ApiConstants.matchId = getIntent().getStringExtra("MatchId");
        ApiConstants.competitionId = getIntent().getStringExtra("CompetitionId");
        ApiConstants.title = getIntent().getStringExtra("title");
        ApiConstants.seriesName = getIntent().getStringExtra("series_name");
        binding.matchTitle.setText(ApiConstants.title);
        isLiveMatch = getIntent().getBooleanExtra("isLiveMatch",false);
        // This must be set before setupPagerAndListeners, because the summary fragment and the
        // back-press ad both receive this reference.
        activity = ActivityMatchSummary.this;

        nativeAdView = findViewById(R.id.admobsmallnative);
        bannerAdLayout = findViewById(R.id.native_banner_ad_container);
        cardAdView = findViewById(R.id.q_native_banner);

        ResumeAdManager.enabled = true;

        appConfig = ConfigStore.load(this);

        // Without a config no ads are requested, but the pager and refresh setup below still run.
        if (appConfig != null) {
            showSecondaryAd(nativeAdView,bannerAdLayout,cardAdView);
            loadPrimaryNativeAd();
            preloadNativeAd();

        }
        setupPagerAndListeners();
    }

    /**
     * This is only valid after setupWithViewPager has created the tabs. getTabAt returns null for
     * a missing index, so exactly three pages are assumed.
     */
    private void setupTabTitles() {
        TextView tv = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tv.setText("Summary");
        binding.tabsHome.getTabAt(0).setCustomView(tv);
        tv = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tv.setText("Scorecard");
        binding.tabsHome.getTabAt(1).setCustomView(tv);
        tv = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tv.setText("Commentary");
        binding.tabsHome.getTabAt(2).setCustomView(tv);
    }

    private void setupPagerAndListeners() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.btnPointTable.setOnClickListener(v ->
                startActivity(new Intent(ActivityMatchSummary.this, StandingsActivity.class)
                        .putExtra("competitionId", ApiConstants.competitionId)
                        .putExtra("series_name", ApiConstants.seriesName)));

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MatchSummaryFragment(activity), "Summary");
        pagerAdapter.addFragment(new ScoreboardFragment(), "Scorecard");
        pagerAdapter.addFragment(new CommentaryFragment(), "Commentary");


        // A limit of 3 keeps all three fragments alive at once, even when their tab is not shown.
        binding.viewPagerSummary.setOffscreenPageLimit(3);
        binding.viewPagerSummary.setAdapter(pagerAdapter);
        binding.tabsHome.setupWithViewPager(binding.viewPagerSummary);
        setupTabTitles();

        // The button refreshes every set listener immediately, then restarts the timer so the next
        // automatic refresh comes a full 30 seconds later.
        binding.btnRefresh.setOnClickListener(v -> {
            if (commentaryListener != null) commentaryListener.onCommentaryRefresh();
            if (scorecardListener != null) scorecardListener.onScorecardRefresh();
            if (summaryListener != null) summaryListener.onRefresh();
            scheduleRefresh();
        });

        binding.viewPagerSummary.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });

        scheduleRefresh();
    }

    public void setSummaryListener(RefreshListener listener) {
        this.summaryListener = listener;
    }

    public void setScorecardListener(RefreshListener listener) {
        this.scorecardListener = listener;
    }

    public void setCommentaryListener(RefreshListener listener) {
        this.commentaryListener = listener;
    }

    /**
     * A timer runs only for live matches when videoPlayer allows auto refresh. Otherwise no new
     * timer starts and any existing one is left untouched.
     */
    public void scheduleRefresh() {
        if (isLiveMatch && videoPlayer.canAutoRefresh()) {
            // Cancelling the old timer first keeps at most one countdown alive when the button
            // restarts it.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            // The timer counts 30 * 1000 = 30000 ms with 1000 ms ticks. The tick handler is empty,
            // so all the work happens in onFinish.
            refreshTimer = new ScoreRefreshTimer(30 * 1000, 1000, true) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (commentaryListener != null) commentaryListener.onCommentaryRefresh();
                    if (scorecardListener != null) scorecardListener.onScorecardRefresh();
                    if (summaryListener != null) summaryListener.onRefresh();
                    // Rescheduling from onFinish forms the refresh loop. The loop ends once
                    // isLiveMatch or canAutoRefresh becomes false.
                    scheduleRefresh();
                }
            };
            refreshTimer.start();
        }
    }

    @Override
    public void onPause() {
        ResumeAdManager.onActivityPaused();
        super.onPause();
        // This pairs with resume in onResume. A null timer means no countdown was ever started.
        if (refreshTimer != null) refreshTimer.pause();
    }

    @Override
    public void onResume() {
        ResumeAdManager.onActivityResumed(this, appConfig);
        super.onResume();
        if (refreshTimer != null) refreshTimer.resume();
    }
    @Override
    public void onBackPressed() {
        // With a config, finish waits for AdManager's onComplete callback. Without one, the
        // activity finishes at once. super.onBackPressed is not called on either path.
        if (appConfig != null) {
            AdManager.getInstance(this)
                    .showAd(appConfig, activity, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            finish();
                        }
                    });
        }else {
            finish();
        }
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
