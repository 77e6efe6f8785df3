package com.seldeto.livecricket2022.Main_Ads.admob_ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.e_2;

import common.AdCounter;
import common.AdType;
import config.AdConfig;
import f4.d_2;
import f4.h_2;
import links.LinkOpener;

/**
 * Shows the full-screen ad before a screen's action. showInterstitial and showAd show it every Nth
 * call, N being the count handed in (or the config's), counted by AdCounter's ad and click counts;
 * the back forms show it on every call. The ad follows the config's native type: ADMOB and
 * FACEBOOK show the full-screen ad with that type's id, CUSTOM opens the custom link. The callback
 * runs once, when the ad is dismissed or at once when no ad is due.
 */
public class AdManager {

    private final Context context;

    private AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The counts live in AdCounter, so every manager shares them. */
    public static AdManager getInstance(Context context) {
        return new AdManager(context);
    }

    public interface AdCallback {
        void onComplete();
    }

    public void showInterstitial(AdConfig config, Activity activity, AdCallback callback) {
        showInterstitial(config, activity, config.getInterstitialCount(), callback);
    }

    public void showInterstitial(AdConfig config, Activity activity, String count, AdCallback callback) {
        AdCounter counter = AdCounter.getInstance(context);
        int pressed = counter.getAdCount();
        boolean due = pressed >= Integer.parseInt(count);
        counter.setAdCount(due ? 1 : pressed + 1);
        show(config, activity, due, callback);
    }

    public void showAd(AdConfig config, Activity activity, AdCallback callback) {
        showAd(config, activity, config.getClickCount(), callback);
    }

    public void showAd(AdConfig config, Activity activity, String count, AdCallback callback) {
        AdCounter counter = AdCounter.getInstance(context);
        int pressed = counter.getClickCount();
        boolean due = pressed >= Integer.parseInt(count);
        counter.setClickCount(due ? 1 : pressed + 1);
        show(config, activity, due, callback);
    }

    public void showBackAd(AdConfig config, Activity activity, AdCallback callback) {
        show(config, activity, true, callback);
    }

    public void showBackInterstitial(AdConfig config, Activity activity, AdCallback callback) {
        show(config, activity, true, callback);
    }

    private void show(AdConfig config, Activity activity, boolean due, AdCallback callback) {
        String type = config.getNativeType();
        if (due && AdType.ADMOB.equals(type)) {
            showFullScreenAd(activity, config.getAppOpenId(), callback);
        } else if (due && AdType.FACEBOOK.equals(type)) {
            showFullScreenAd(activity, config.getFbNativeId(), callback);
        } else {
            if (due && AdType.CUSTOM.equals(type)) {
                LinkOpener.open(activity, config.getCustomAdLink());
            }
            callback.onComplete();
        }
    }

    private void showFullScreenAd(final Activity activity, String adId, final AdCallback callback) {
        h4.a_2.a(activity, adId, new d_2.a_2().c(), 1, new h4.a_2.a_3() {
            @Override
            public void b(h4.a_2 ad) {
                ad.b(new h_2() {
                    @Override
                    public void b() {
                        callback.onComplete();
                    }

                    @Override
                    public void c(a_2 adError) {
                        callback.onComplete();
                    }
                });
                ad.c(activity);
            }

            @Override
            public void a(e_2 loadAdError) {
                callback.onComplete();
            }
        });
    }
}
