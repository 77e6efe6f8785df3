/*
 * Policy screen that can first block itself with a loading dialog while an h4.a_2 ad loads, then
 * fills its native-banner slot and refills both native ad caches inherited from MainAdsActivity.
 * The loading dialog is the shared state: the load-failure callback and contentCallback's b and c
 * events dismiss it. The close icon runs AdManager's back interstitial and then closes the task's
 * activities. Tapping the text runs an interstitial and then opens SkipActivity. ResumeAdManager
 * is enabled on create and told of each pause and resume.
 */
package com.seldeto.livecricket2022.Main_Ads.admob_ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.seldeto.livecricket2022.Main_Ads.SkipActivity;
import com.seldeto.livecricket2022.R;

import common.ConfigStore;
import config.AdConfig;
import f4.d_2;
import f4.h_2;
import adsupport.ResumeAdManager;

public class Privacy_PolicyActivity extends MainAdsActivity {
    public Activity activity;
    /**
     * Loaded separately from the inherited adConfig. This copy gates all ad work on this screen
     * and is passed to AdManager and ResumeAdManager.
     */
    public AdConfig appConfig;
    TextView policyTextView;
    ImageView closeButton;

    TemplateView smallNativeAdView;
    NativeAdLayout nativeBannerContainer;
    CardView nativeBannerCardView;

    private h4.a_2.a_3 loadCallback;


    h_2 contentCallback;
    /**
     * Non-null once a load has succeeded; isAppOpenAdLoaded reads it, and nothing here resets it.
     */
    public h4.a_2 appOpenAd = null;
    /**
     * Created only when getAppOpenStatus is "on". The callbacks that dismiss it run only in that
     * case, because showLoadingAd is called only there.
     */
    private Dialog loadingDialog;


    /**
     * Builds a new request on each call, in the same way as the MainAdsActivity loaders.
     */
    private d_2 buildAdRequest() {
        return new d_2.a_2().c();
    }

    /**
     * On load, the ad is kept in appOpenAd with contentCallback attached. On failure, the
     * loading dialog is dismissed so the screen becomes usable again.
     */
    private void loadAppOpenAd() {
        loadCallback = new h4.a_2.a_3() {
            @Override
            public void b(h4.a_2 ad) {
                super.b(ad);
                ad.c(Privacy_PolicyActivity.this);
                ad.b(contentCallback);
                appOpenAd = ad;
            }

            @Override
            public void a(com.google.android.gms.ads.e_2 loadAdError) {
                super.a(loadAdError);
                loadingDialog.dismiss();
            }
        };

        // appConfig is non-null here, because this is reached only from onCreate after the null
        // check.
        h4.a_2.a(this, appConfig.getAppOpenId(), buildAdRequest(), 1, loadCallback);
    }

    public void showLoadingAd() {
        // A load starts only when no ad is held yet. contentCallback is created before
        // loadAppOpenAd so the success handler can attach it.
        if (!isAppOpenAdLoaded()) {
            contentCallback = new h_2() {
                @Override
                public void b() {
                    // Both b and c end the loading state; e leaves the dialog on screen.
                    loadingDialog.dismiss();
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 adError) {
                    loadingDialog.dismiss();
                }

                @Override
                public void e() {
                }
            };

            loadAppOpenAd();
        }
    }

    public boolean isAppOpenAdLoaded() {
        return appOpenAd != null;
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it in the task with the same
        // affinity, instead of returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        closeButton = findViewById(R.id.iv_close);
        policyTextView = findViewById(R.id.tvText);
        activity = Privacy_PolicyActivity.this;

        smallNativeAdView = findViewById(R.id.admobsmallnative);
        nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerCardView = findViewById(R.id.q_native_banner);

        // Set before the config is read, so it is enabled even when appConfig is null.
        ResumeAdManager.enabled = true;

        appConfig = ConfigStore.load(this);
        if (appConfig != null) {
            // Only the exact string "on" shows the dialog and starts the h4.a_2 load.
            if (appConfig.getAppOpenStatus().equals("on")) {
                // block the screen with a loading dialog until the full-screen ad is done
                loadingDialog = new Dialog(Privacy_PolicyActivity.this, R.style.Custom);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(R.layout.ads_loading_dialog_inter);
                loadingDialog.show();
                showLoadingAd();
            }
            // These three calls run whether or not the dialog is shown. For ADMOB, showFallbackAd
            // loads live, and the two preloads fill primaryNativeAd and secondaryNativeAd so a
            // later screen can show them from cache.
            showFallbackAd(smallNativeAdView, nativeBannerContainer, nativeBannerCardView);
            loadPrimaryNativeAd();
            preloadNativeAd();
        }


        closeButton.setOnClickListener(view -> {
            if (appConfig != null) {
                // Without a config, back proceeds at once with no interstitial.
                AdManager.getInstance(Privacy_PolicyActivity.this).showBackInterstitial(appConfig, activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        onBackPressed();
                    }
                });
            } else {
                onBackPressed();
            }
        });
        policyTextView.setOnClickListener(view -> {
            if (appConfig != null) {
                // SkipActivity is started only from onComplete, so navigation waits for AdManager.
                AdManager.getInstance(Privacy_PolicyActivity.this).showInterstitial(appConfig, activity, appConfig.getInterstitialCount(), new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(Privacy_PolicyActivity.this, SkipActivity.class));
                    }
                });
            } else {
                startActivity(new Intent(Privacy_PolicyActivity.this, SkipActivity.class));
            }
        });

    }

    @Override
    public void onPause() {
        // ResumeAdManager is notified before the super call in both hooks. onResume passes
        // appConfig, which may be null.
        ResumeAdManager.onActivityPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        ResumeAdManager.onActivityResumed(this, appConfig);
        super.onResume();
    }
}
