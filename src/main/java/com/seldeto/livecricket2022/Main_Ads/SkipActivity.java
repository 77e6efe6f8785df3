/*
 * Shows an ad-filled interstitial screen: it loads the ad configuration, shows or hides the
 * quiz-link banners, fills the native ad slots and fills a grid of promoted apps once the
 * application has fetched them. The skip button and the back key are the two ways forward: each
 * runs an ad through AdManager when a configuration exists and opens the next screen only in that
 * ad's completion callback. ThumbnailAdapter and the grid's click listener both index the same
 * static VideoPlayer_App.adApps list, so a cell's position maps directly to the app opened in the
 * store. onResume and onPause report to ResumeAdManager so it can track this screen's foreground
 * state.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

public class SkipActivity extends MainAdsActivity{

    LinearLayout qurekaLayout2, qurekaLayout3;
    TextView skipButton;
    private ThumbnailAdapter thumbnailAdapter;
    RecyclerView recyclerView;
    RelativeLayout localAdLayout;

    TemplateView smallNativeAd, mediumNativeAd;
    NativeAdLayout nativeAdLayout, bannerAdLayout;
    CardView nativeAdCard, bannerAdCard;

    /**
     * Holds whatever ConfigStore.load returned and may be null; onBackPressed and the skip button
     * check for null and then go straight to the next screen without an ad.
     */
    public config.AdConfig appConfig;
    /**
     * Set to this activity in onCreate before any listener or ad-load callback can run; it is the
     * context handed to AdManager, LinkOpener, the adapter and openStore.
     */
    public Activity activity;

    /**
     * Opens the store listing through a market: URI and falls back to the web listing for the same
     * package id; only packageId is used to build either URI.
     */
    private void openStore(String name, String packageId) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
        }
    }

    /**
     * Runs from the loadAdApps success callback and reveals the local ad area, which onCreate hid;
     * the grid itself is built only when the app list is non-empty.
     */
    private void setupGameList() {

        localAdLayout.setVisibility(View.VISIBLE);

        // A null or empty list leaves the area visible with no adapter attached, so nothing in the
        // grid can be clicked.
        boolean hasApps = VideoPlayer_App.adApps != null && VideoPlayer_App.adApps.size() > 0;
        if (hasApps) {
            this.recyclerView = findViewById(R.id.ad_recycle_view);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutFrozen(true);
            // GridLayoutManager extends LinearLayoutManager, so it fits this variable; with 3
            // spans and vertical orientation, 7 apps lay out as rows of 3, 3 and 1.
            final LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter reads VideoPlayer_App.adApps on every call, so its item count and bound
            // content follow the same list the click handler indexes.
            this.thumbnailAdapter = new ThumbnailAdapter(activity);
            this.recyclerView.setAdapter(this.thumbnailAdapter);
            ItemClickHelper.addTo(this.recyclerView).setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                    // The position indexes the same adApps list the adapter binds, so a click opens
                    // the store page of the app shown in that cell.
                    SkipActivity.this.openStore(VideoPlayer_App.adApps.get(position).getAppName(), VideoPlayer_App.adApps.get(position).getAppPackage());
                }
            });
        }
    }

    /**
     * super.onBackPressed is never called, so this screen is not finished; the thankyou screen is
     * pushed on top instead, after the back ad completes or at once when there is no
     * configuration.
     */
    @Override
    public void onBackPressed() {
        if(appConfig!=null) {
            AdManager.getInstance(this).showBackAd(appConfig,activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    startActivity(new Intent(SkipActivity.this, thankyou.class));
                }
            });
        }
        else {
            startActivity(new Intent(SkipActivity.this, thankyou.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_skip);

        skipButton = findViewById(R.id.skipbtn);

        localAdLayout = findViewById(R.id.localad);
        // Kept hidden until setupGameList runs, so if the app list never loads this area stays
        // hidden.
        localAdLayout.setVisibility(View.GONE);

        activity = SkipActivity.this;

        smallNativeAd = findViewById(R.id.admobsmallnative);
        bannerAdLayout = findViewById(R.id.native_banner_ad_container);
        bannerAdCard = findViewById(R.id.q_native_banner);

        mediumNativeAd = findViewById(R.id.admobmediumnative);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdCard = findViewById(R.id.q_native);

        qurekaLayout2 = findViewById(R.id.qureka2);
        qurekaLayout3 = findViewById(R.id.qureka3);


        // Enabled here, before the configuration is loaded; onResume later passes that
        // configuration to ResumeAdManager.
        adsupport.ResumeAdManager.enabled = true;

        appConfig = common.ConfigStore.load(SkipActivity.this);

        // With no configuration, every ad step is skipped and the quiz-link layouts keep the
        // visibility set in the layout file.
        if(appConfig!=null) {

            // The match is case-insensitive, so "ON" or "On" also shows both layouts; any other
            // value hides them.
            if (appConfig.getQurekaStatus().equalsIgnoreCase("on")) {
                qurekaLayout2.setVisibility(View.VISIBLE);
                qurekaLayout3.setVisibility(View.VISIBLE);
            } else {
                qurekaLayout2.setVisibility(View.GONE);
                qurekaLayout3.setVisibility(View.GONE);
            }

            // onFailed does nothing and any exception thrown while starting the load is swallowed,
            // so in both cases the screen continues without the app grid.
            try {
                ((VideoPlayer_App) SkipActivity.this.getApplication()).loadAdApps(
                        new VideoPlayer_App.AdsLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupGameList();
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
            } catch (Exception e) {

            }

            // These calls are inherited from MainAdsActivity; the small template, banner container
            // and card feed one slot, and the medium template, native container and card feed the
            // other.
            showSecondaryAd( smallNativeAd,  bannerAdLayout,  bannerAdCard);

            showPrimaryAd( mediumNativeAd,  nativeAdLayout,  nativeAdCard);

            loadPrimaryNativeAd();

            preloadNativeAd();

        }

        // All six quiz-link areas open the same URL taken from the configuration.
        findViewById(R.id.qurekaclick4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        // The interstitial receives the count from the configuration, and ContinueActivity is
        // started only inside onComplete, so the next screen opens after the ad flow ends rather
        // than underneath it.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(appConfig!=null) {
                    AdManager.getInstance(SkipActivity.this).showInterstitial(appConfig,activity,appConfig.getInterstitialCount(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(SkipActivity.this, ContinueActivity.class));
                        }
                    });
                }
                else {
                    startActivity(new Intent(SkipActivity.this, ContinueActivity.class));
                }
            }
        });

    }

    /**
     * An inner class, so it depends on this activity's instance; it is created only when adApps
     * has at least one entry.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<adsupport.GameViewHolder> {
        Context context;

        public ThumbnailAdapter(Context ctx) {
            this.context = ctx;
        }

        @Override
        public int getItemCount() {
            return VideoPlayer_App.adApps.size();
        }

        @Override
        public adsupport.GameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new adsupport.GameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_listitem, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(adsupport.GameViewHolder thumbnailViewHolder, int i) {

            // Any exception while binding is swallowed, so a recycled cell may keep the icon or
            // title from its previous app instead of crashing the list.
            try {
                // Glide loads the icon asynchronously into the holder's image view.
                Glide.with(this.context).load(VideoPlayer_App.adApps.get(i).getIconUrl()).into(thumbnailViewHolder.icon);
                thumbnailViewHolder.title.setText(VideoPlayer_App.adApps.get(i).getAppName());
                // setTextSize(float) uses sp units, so titles render at 11sp; the selected state
                // lets a marquee-ellipsized title scroll.
                thumbnailViewHolder.title.setTextSize(11.0f);
                thumbnailViewHolder.title.setSelected(true);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onResume() {
        // The manager is notified before super.onResume and may receive a null configuration.
        adsupport.ResumeAdManager.onActivityResumed(SkipActivity.this, appConfig);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Paired with onResume so the manager knows this screen has left the foreground.
        adsupport.ResumeAdManager.onActivityPaused();
        super.onPause();
    }

}
