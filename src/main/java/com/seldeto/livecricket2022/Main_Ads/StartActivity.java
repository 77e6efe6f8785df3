/*
 * Shows the entry ad screen: it loads the ad configuration, shows or hides three quiz-link layouts
 * by its status flag and fills two native ad slots through methods inherited from MainAdsActivity.
 * The start button runs an interstitial and then opens LiveScoreActivity, while the back key runs
 * a back ad and then opens ContinueActivity. With no configuration, both skip the ad and navigate
 * at once. onResume and onPause report to ResumeAdManager so it can track this screen's foreground
 * state.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

public class StartActivity extends MainAdsActivity {

    LinearLayout qurekaLayout2, qurekaLayout3, qurekaLayout1;
    TextView startButton;

    TemplateView smallNativeAd, mediumNativeAd;
    NativeAdLayout nativeAdLayout, bannerAdLayout;
    CardView nativeAdCard, bannerAdCard;

    /**
     * Set to this activity in onCreate; it is the context passed to AdManager and LinkOpener.
     */
    public Activity activity;
    /**
     * May be null after loading; the back key and start button check it before requesting an ad.
     */
    public config.AdConfig appConfig;

    /**
     * The back key never finishes this screen; it opens ContinueActivity on top, after the back ad
     * completes or at once when there is no configuration.
     */
    @Override
    public void onBackPressed() {
        if(appConfig!=null){
            AdManager.getInstance(this).showBackAd(appConfig,activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    startActivity(new Intent(StartActivity.this, ContinueActivity.class));
                }
            });
        }
         else{
            startActivity(new Intent(StartActivity.this, ContinueActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look views up in this layout.
        setContentView(R.layout.activity_start);

        startButton = findViewById(R.id.startbtn);

        activity = StartActivity.this;

        smallNativeAd = findViewById(R.id.admobsmallnative);
        bannerAdLayout = findViewById(R.id.native_banner_ad_container);
        bannerAdCard = findViewById(R.id.q_native_banner);

        mediumNativeAd = findViewById(R.id.admobmediumnative);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdCard = findViewById(R.id.q_native);

        qurekaLayout1 = findViewById(R.id.qureka1);
        qurekaLayout2 = findViewById(R.id.qureka2);
        qurekaLayout3 = findViewById(R.id.qureka3);

        // Turned on before the configuration loads, so ResumeAdManager is enabled even when the
        // load returns null.
        adsupport.ResumeAdManager.enabled = true;
        appConfig = common.ConfigStore.load(StartActivity.this);

        // A null configuration skips the quiz toggling and all ad loading, leaving the views in
        // their layout-file state.
        if(appConfig!=null) {

            // Case-insensitive, so any casing of "on" shows all three layouts; any other value
            // hides all three.
            if(appConfig.getQurekaStatus().equalsIgnoreCase("on")){
                qurekaLayout1.setVisibility(View.VISIBLE);
                qurekaLayout2.setVisibility(View.VISIBLE);
                qurekaLayout3.setVisibility(View.VISIBLE);
            }
            else {
                qurekaLayout1.setVisibility(View.GONE);
                qurekaLayout2.setVisibility(View.GONE);
                qurekaLayout3.setVisibility(View.GONE);
            }

            // Inherited from MainAdsActivity; the small template set feeds one slot and the medium
            // template set feeds the other.
            showSecondaryAd( smallNativeAd,  bannerAdLayout,  bannerAdCard);

            showPrimaryAd( mediumNativeAd,  nativeAdLayout,  nativeAdCard);

            loadPrimaryNativeAd();

            preloadNativeAd();

        }


        // Nine quiz-link areas share one handler body, each opening the configured URL.
        findViewById(R.id.qurekaclick1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

        findViewById(R.id.qurekaclick3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                links.LinkOpener.open(activity, appConfig.getQurekaUrl());
            }
        });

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


        // LiveScoreActivity is started only in the interstitial's onComplete callback, so
        // navigation waits for the ad flow to end; without a configuration it opens immediately.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(appConfig!=null) {
                    AdManager.getInstance(StartActivity.this).showInterstitial(appConfig,activity,appConfig.getInterstitialCount(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(StartActivity.this, LiveScoreActivity.class));
                        }
                    });
                }
                else {
                    startActivity(new Intent(StartActivity.this, LiveScoreActivity.class));
                }
            }
        });

    }

    @Override
    public void onResume() {
        // Called before super.onResume, with the configuration loaded in onCreate, which may be
        // null.
        adsupport.ResumeAdManager.onActivityResumed(StartActivity.this, appConfig);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pairs with onResume so the manager sees this screen leave the foreground.
        adsupport.ResumeAdManager.onActivityPaused();
        super.onPause();
    }


}
