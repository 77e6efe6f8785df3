/*
 * Shows three tabs of recent, live and upcoming matches filled from one feed request, with a
 * drawer whose switch turns periodic refreshing on or off. fetchMatches sends the request, stores
 * the three lists and hands each one to the listener its fragment registered through the setters.
 * The auto-refresh flag lives in videoPlayer; flipping the switch stores it and sends the
 * Switch_Value_GET broadcast, which SwitchValueReceiver answers by restarting the chained timer.
 * The timer is paused and resumed with the activity, and back opens LiveScoreActivity, after an
 * interstitial when a config exists.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.seldeto.livecricket2022.Main_Ads.LiveScoreActivity;
import com.seldeto.livecricket2022.Main_Ads.VideoPlayer_App;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

import app.adapters.TitledFragmentAdapter;
import api.ApiClient;
import api.ApiService;
import config.AdConfig;
import app.binding.HomeBinding;

import fragment.LiveMatchesFragment;
import fragment.RecentMatchesFragment;
import fragment.UpcomingMatchesFragment;

import app.model.Fixture;
import matches.MatchListResponse;

import common.ConfigStore;
import adsupport.ResumeAdManager;

import util.MatchListener;
import util.ScoreRefreshTimer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("WrongConstant")
public class HomeCricActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TitledFragmentAdapter tabAdapter;
    public ApiService apiService;
    /**
     * These start empty, so anything that reads them before the first response sees no matches;
     * each successful response replaces all three with the lists from its body.
     */
    public ArrayList<Fixture> recentMatches = new ArrayList<>(),
            liveMatches = new ArrayList<>(), upcomingMatches = new ArrayList<>();


    /**
     * Only one countdown is meant to be live at a time: startRefreshTimer cancels the one held
     * here before it stores a new one.
     */
    public ScoreRefreshTimer refreshTimer;
    public HomeBinding binding;
    public Call<MatchListResponse> matchesCall;
    public VideoPlayer_App videoPlayer;
    /**
     * These stay null until a fragment registers through a setter; fetchMatches skips a null
     * listener, so a response that arrives earlier only updates the list fields.
     */
    public MatchListener recentListener, liveListener, upcomingListener;
    public SwitchValueReceiver switchReceiver;
    public AdConfig appConfig;
    public Activity activity;
    TemplateView smallNativeAd;
    NativeAdLayout nativeBannerAdContainer;
    CardView nativeBannerCard;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseAnalytics.a("Act_HomeMain_Open", null);
        videoPlayer = new VideoPlayer_App();
        // The ad calls and the back interstitial check this for null before using it; when it is
        // null, building the service below fails.
        appConfig = ConfigStore.load(this);

        // If building the service throws, including when appConfig is null, apiService stays null.
        // fetchMatches then catches the resulting exception in its own try and hides the spinner.
        try {
            apiService = ApiClient.getClient(appConfig.getBaseUrl()).create(ApiService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem autoRefreshItem = navigationView.getMenu().findItem(R.id.nav_auto_refresh);
        // The switch is created in code as the drawer item's action view and then read back
        // through the menu, so the rest of onCreate works on that same instance.
        autoRefreshItem.setActionView(new SwitchCompat(this));
        SwitchCompat switchCompat = (SwitchCompat)
                navigationView.getMenu().findItem(R.id.nav_auto_refresh).getActionView();

         activity = this;
        smallNativeAd = findViewById(R.id.admobsmallnative);
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerCard = findViewById(R.id.q_native_banner);


        // The saved flag is applied before the listener is attached further down, so restoring the
        // state sends no broadcast.
        if (videoPlayer.isAutoRefreshEnabled()) {
            switchCompat.setChecked(true);
        }

        navigationView.setNavigationItemSelectedListener(this);

        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
                videoPlayer.setAutoRefreshEnabled(isChecked);
                sendBroadcast(new Intent("Switch_Value_GET"));
            }
        });

        // This builds the tabs and also makes the first fetch, so matches load whether or not auto
        // refresh is on.
        setupViewPager();

        // start auto refresh if it's enabled
        if (videoPlayer.isAutoRefreshEnabled()) {
            startRefreshTimer();
        }

        // The receiver is registered near the end of onCreate and unregistered in onDestroy; the
        // switch broadcasts it hears come from user actions made after that.
        switchReceiver = new SwitchValueReceiver();
        registerReceiver(switchReceiver, new IntentFilter("Switch_Value_GET"));

            ResumeAdManager.enabled=true;


        if (appConfig != null) {
            showSecondaryAd(smallNativeAd, nativeBannerAdContainer, nativeBannerCard);
            loadPrimaryNativeAd();
            preloadNativeAd();
        }

    }

    /**
     * Restarts the countdown when the flag is on; when the flag is off, nothing cancels the
     * current timer, whose onFinish still fetches once but starts no successor.
     */
    public class SwitchValueReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (videoPlayer.isAutoRefreshEnabled()) {
                startRefreshTimer();
            }
        }
    }

    /**
     * The tab order is fixed as Recent, Live, Upcoming at positions 0 to 2, and setupTabIcons
     * relies on that order.
     */
    private void setupViewPager() {

        tabAdapter = new TitledFragmentAdapter(getSupportFragmentManager());

        tabAdapter.addFragment(new RecentMatchesFragment(), "Recent");
        tabAdapter.addFragment(new LiveMatchesFragment(), "Live");
        tabAdapter.addFragment(new UpcomingMatchesFragment(), "Upcoming");

        binding.content.containCricStart.viewPager.setAdapter(tabAdapter);
        // keep all three fragments loaded
        binding.content.containCricStart.viewPager.setOffscreenPageLimit(3);
        binding.content.containCricStart.tabs.setupWithViewPager(binding.content.containCricStart.viewPager);

        // This must follow setupWithViewPager, which creates the three tabs that getTabAt looks
        // up; called any earlier, getTabAt would find no tabs.
        setupTabIcons();
        fetchMatches();
    }

    /**
     * Each tab title is replaced by a view inflated from col_typeface that carries the same text
     * as the adapter title.
     */
    private void setupTabIcons() {
        TextView tabOne = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabOne.setText("Recent");
        binding.content.containCricStart.tabs.getTabAt(0).setCustomView(tabOne);
        TextView tabTwo = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabTwo.setText("Live");
        binding.content.containCricStart.tabs.getTabAt(1).setCustomView(tabTwo);
        TextView tabThree = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabThree.setText("Upcoming");
        binding.content.containCricStart.tabs.getTabAt(2).setCustomView(tabThree);
    }

    /**
     * Cancelling first keeps repeated calls, from the menu, the receiver and the timer itself,
     * from leaving several timers running at once.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        (refreshTimer = new ScoreRefreshTimer(30000, 1000, true) {
            @Override
            public void onFinish() {
                // When a countdown ends with auto refresh still on, a fresh timer starts before
                // the fetch, so refreshes chain until the flag is turned off.
                if (videoPlayer.isAutoRefreshEnabled()) {
                    startRefreshTimer();
                }
                fetchMatches();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cric_start, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // A manual refresh fetches now and restarts the countdown from full, so the next automatic
        // fetch is a whole interval away.
        if (id == R.id.action_refresh) {
            fetchMatches();
            startRefreshTimer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the schedule and auto-refresh items act; rankings, points table and news just fall
        // through and close the drawer.
        if (id == R.id.nav_match_shedule) {
            startActivity(new Intent(this, ActivitySeriesList.class));
        } else if (id == R.id.nav_rankings) {
        } else if (id == R.id.nav_point_table) {
        } else if (id == R.id.nav_news) {
        } else if (id == R.id.nav_auto_refresh) {
            // Tapping the row rather than the switch flips the switch by hand, stores the new
            // state and sends the same broadcast as the switch listener.
            SwitchCompat autoRefreshSwitch = (SwitchCompat) item.getActionView();
            autoRefreshSwitch.toggle();
            videoPlayer.setAutoRefreshEnabled(autoRefreshSwitch.isChecked());
            sendBroadcast(new Intent("Switch_Value_GET"));
        }

        // Every item, handled or not, closes the drawer and reports the selection as consumed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the spinner, then sends one asynchronous request for all three lists; the spinner is
     * hidden on failure, on any response, and when building the call throws.
     */
    public void fetchMatches() {
        try {
            showLoading();
            matchesCall = apiService.getMatches(
                    "30",
                    "30",
                    "30"
            );
            matchesCall.enqueue(new Callback<MatchListResponse>() {
                @Override
                public void onFailure(Call<MatchListResponse> call, Throwable t) {
                    FirebaseCrashlytics.getInstance().c("HomeAct => " + t.getMessage());
                    hideLoading();
                }

                @Override
                public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                    // Results that arrive for a destroyed activity are dropped, and a null body,
                    // which Retrofit gives for an unsuccessful HTTP status, leaves the old lists
                    // in place.
                    if (response.body() != null && !isDestroyed()) {
                        upcomingMatches = response.body().getUpcomingMatches();
                        recentMatches = response.body().getRecentMatches();
                        liveMatches = response.body().getLiveMatches();

                        // Each list goes only to its own listener, so a fragment that has not
                        // registered yet misses this update.
                        if (recentListener != null) {
                            recentListener.onRecentMatches(recentMatches);
                        }
                        if (liveListener != null) {
                            liveListener.onLiveMatches(liveMatches);
                        }
                        if (upcomingListener != null) {
                            upcomingListener.onUpcomingMatches(upcomingMatches);
                        }
                    }

                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * This runs from network callbacks that can arrive after the activity is gone, so the
     * destroyed check comes before the view is touched.
     */
    public void hideLoading() {
        if (!isDestroyed()) {
            if (binding != null)
                binding.content.containCricStart.loadingSpinner.setVisibility(View.GONE);
        }

    }

    public void setRecentListener(MatchListener l) {
        recentListener = l;
    }

    public void setLiveListener(MatchListener l) {
        liveListener = l;
    }

    public void setUpcomingListener(MatchListener l) {
        upcomingListener = l;
    }

    /**
     * The destroyed check also matters for Glide, which refuses to start a load for a destroyed
     * activity.
     */
    public void showLoading() {
        if (!isDestroyed()) {
            if (binding != null) {
                binding.content.containCricStart.loadingSpinner.setVisibility(View.VISIBLE);
                Glide
                        .with(this)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(R.drawable.loading_spinner)
                        .into(binding.content.containCricStart.loadingSpinner);
            }
        }
    }

    @Override
    public void onPause() {
        // ResumeAdManager is told before the superclass call; the countdown is then paused, so no
        // fetch fires while the screen is hidden, and onResume continues it.
        ResumeAdManager.onActivityPaused();

        super.onPause();


        if (refreshTimer != null) {
            refreshTimer.pause();
        }
    }

    @Override
    public void onResume() {
        ResumeAdManager.onActivityResumed(this, appConfig);


        super.onResume();

        if (refreshTimer != null) {
            refreshTimer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate reached registration.
        if (switchReceiver != null) {
            unregisterReceiver(switchReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
            // Back does not call the superclass: instead of closing this screen, it opens
            // LiveScoreActivity as a new task, after the interstitial completes when a config is
            // present.
            if (appConfig != null) {
                AdManager.getInstance(this)
                        .showInterstitial(appConfig, activity, new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                Intent i = new Intent(HomeCricActivity.this, LiveScoreActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        });
            } else {
                Intent i = new Intent(HomeCricActivity.this, LiveScoreActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
}
