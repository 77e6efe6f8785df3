/*
 * Exit screen with a native ad, a one-time rating prompt and yes/no exit buttons. With a config it
 * shows the native-type slot through showPrimaryAd and refills both static native ad caches. The
 * rating state lives in the "israteus" preferences under "rate": submit sets it and opens the
 * store listing, so the box is hidden on later visits, while later only fades it for the current
 * visit. Yes closes the task; no shows an interstitial and then opens Privacy_PolicyActivity.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.hsalf.smileyrating.SmileyRating;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.AdManager;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.Privacy_PolicyActivity;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

import common.ConfigStore;
import config.AdConfig;
import adsupport.ResumeAdManager;

public class thankyou extends MainAdsActivity {

    public Activity activity;

    public LinearLayout rating;
    public TextView later, submit;
    public SmileyRating smileyRating;
    /**
     * Loaded separately from the inherited adConfig. When null, all ads are skipped and exit_no
     * navigates directly.
     */
    public AdConfig appConfig;
    NativeAdLayout nativeAdContainer;
    TemplateView mediumNativeAdView;
    CardView nativeCardView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag asks the system to draw dark status icons; it is set before
        // setContentView.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_thankyou);
        activity = this;

        mediumNativeAdView = findViewById(R.id.admobmediumnative);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeCardView = findViewById(R.id.q_native);

        ResumeAdManager.enabled = true;

        appConfig = ConfigStore.load(this);
        if (appConfig != null) {
            // The slot is shown before the preloads. For an ADMOB type it uses secondaryNativeAd
            // if an earlier screen cached one, and loads live otherwise.
            showPrimaryAd(mediumNativeAdView, nativeAdContainer, nativeCardView);
            loadPrimaryNativeAd();
            preloadNativeAd();
        }




        // ==================== rating code is here ================================================

        final SharedPreferences pref = getSharedPreferences("israteus", MODE_PRIVATE);

        rating = findViewById(R.id.rating);
        smileyRating = findViewById(R.id.smile_rating);

        boolean isRated = pref.getBoolean("rate", false); //true means already rated, so the rating box is hidden

        if (isRated) {
            // GONE frees the box's space, unlike the INVISIBLE used by later.
            rating.setVisibility(View.GONE);
        }

        // The selection is ignored; submit does the same for any smiley or none.
        smileyRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public void onSmileySelected(SmileyRating.Type type) {
            }
        });

        later = findViewById(R.id.later);
        submit = findViewById(R.id.submit);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box fades out, then stops taking taps; it keeps its space.
                rating.animate().alpha(0.0f).withEndAction(() -> rating.setVisibility(View.INVISIBLE));
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is saved before the store is launched, so the box stays hidden next
                // time even if no store page opens.
                pref.edit().putBoolean("rate", true).apply();
                Uri uri = Uri.parse("market://details?id=" + thankyou.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a task of its own, and
                // NO_HISTORY keeps it off the back stack once left.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + thankyou.this.getPackageName())));

                }
            }

        });


        // ==================== Exit Screen ====================================================

        TextView exit_yes = findViewById(R.id.exit_yes);
        exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and every activity below it in the task with the same
                // affinity.
                finishAffinity();
            }
        });
        TextView exit_no = findViewById(R.id.exit_no);
        exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appConfig != null) {
                    // Privacy_PolicyActivity opens only once AdManager calls onComplete.
                    AdManager.getInstance(thankyou.this).showInterstitial(appConfig, activity, appConfig.getInterstitialCount(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(thankyou.this, Privacy_PolicyActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(thankyou.this, Privacy_PolicyActivity.class));
                }

            }
        });
    }

}
