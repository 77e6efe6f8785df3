/*
 * Base activity that picks and shows native ads for the screens that extend it. For each slot it
 * chooses between a Facebook ads SDK native or native banner ad, an a_2 ad bound into a
 * TemplateView, or a custom card that opens a configured link. onCreate must run first because the
 * loaders read adConfig; only loadPrimaryNativeAd reloads it when it is null. The static fields
 * primaryNativeAd and secondaryNativeAd are filled in the background by loadPrimaryNativeAd and
 * preloadNativeAd and are shared by all instances, so one screen can cache an ad that a later
 * screen shows. The show methods fall back to a live load through loadNativeTemplate when a cache
 * is empty.
 */
package com.seldeto.livecricket2022.Main_Ads.admob_ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.a_2;
import com.seldeto.livecricket2022.R;

import common.AdCounter;
import common.AdType;
import common.ConfigStore;
import config.AdConfig;
import f4.c_2;
import f4.d_2;
import f4.k_2;
import links.LinkOpener;

import java.util.ArrayList;
import java.util.List;

public class MainAdsActivity extends AppCompatActivity {

    /**
     * Filled by loadPrimaryNativeAd and read by showPrimaryNativeAd. Because it is static it
     * outlives the activity that loaded it, and it stays null until a load succeeds.
     */
    public static a_2 primaryNativeAd;
    /**
     * Filled by preloadNativeAd and read by showSecondaryNativeAd, with the same static lifetime
     * as primaryNativeAd.
     */
    public static a_2 secondaryNativeAd;

    /**
     * Holds the most recent Facebook native request. onAdLoaded compares the loaded ad against it,
     * so a response to an earlier, replaced request is dropped.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    /**
     * Points at the layout most recently inflated by inflateBannerAd or inflateNativeAd; each call
     * overwrites it.
     */
    public LinearLayout adLayout;

    public AdConfig adConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loaders and show methods read adConfig, so subclasses must call super.onCreate
        // before using them.
        adConfig = ConfigStore.load(this);
    }

    public void loadNativeAd(final NativeAdLayout _nativeAdLayout) {
        // Each call replaces nativeAd, so only the ad from the latest call passes the identity
        // check in onAdLoaded. onError does nothing, so on failure the container stays empty.
        nativeAd = new com.facebook.ads.NativeAd(this, adConfig.getFbNativeId());
        // Set a listener to get notified when the ad was loaded.
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this activity requested last
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateNativeAd(nativeAd, _nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public void showCardAd(CardView cardView) {
        cardView.setVisibility(View.VISIBLE);
        // The link is read from adConfig when the card is tapped, not when the card is shown.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkOpener.open(MainAdsActivity.this, adConfig.getCustomAdLink());
            }
        });
    }

    /**
     * Behaves like showCardAd. It serves the native-banner slot in showSecondaryAd and
     * showFallbackAd.
     */
    public void showAltCardAd(CardView cardView) {
        cardView.setVisibility(View.VISIBLE);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkOpener.open(MainAdsActivity.this, adConfig.getCustomAdLink());
            }
        });
    }

    /**
     * Requests one a_2 ad for getAdmobNativeId and binds it to the given view when it arrives.
     * Nothing is cached, so every call makes a new request.
     */
    public void loadNativeTemplate(final TemplateView nativeAdView) {

        try {
            k_2.a(MainAdsActivity.this);

            c_2.a_2 builder = new c_2.a_2(this, adConfig.getAdmobNativeId());

            builder.c(new a_2.c_2() {
                @Override
                public void a(a_2 googleNativeAd) {
                    // Visibility is set only when an ad arrives, so a failed load leaves the
                    // view's visibility unchanged.
                    nativeAdView.setVisibility(View.VISIBLE);
                    TemplateStyle styles = new TemplateStyle.Builder().build();
                    nativeAdView.setStyles(styles);
                    nativeAdView.setNativeAd(googleNativeAd);
                }
            });

            c_2 adLoader = builder.a();
            adLoader.a(new d_2.a_2().c());
        } catch (Exception e) {
        }

    }

    /**
     * Fetches an ad into the static secondaryNativeAd without showing it, so a later
     * showSecondaryNativeAd call can display it without waiting. Each successful load overwrites
     * the previously cached ad.
     */
    public void preloadNativeAd() {
        k_2.a(MainAdsActivity.this);

        c_2.a_2 builder = new c_2.a_2(MainAdsActivity.this, adConfig.getAdmobNativeId());

        builder.c(new a_2.c_2() {
            @Override
            public void a(a_2 googleNativeAd) {
                secondaryNativeAd = googleNativeAd;
            }
        });

        c_2 adLoader = builder.a();
        adLoader.a(new d_2.a_2().c());
    }

    /**
     * With nothing cached, this requests a fresh ad and shows it when it arrives.
     */
    public void showSecondaryNativeAd(TemplateView secondaryTemplateView) {
        // The cached ad is bound but never cleared, so later calls can show the same a_2 object
        // again.
        if (secondaryNativeAd != null) {
            secondaryTemplateView.setVisibility(View.VISIBLE);
            TemplateStyle styles = new TemplateStyle.Builder().build();
            secondaryTemplateView.setStyles(styles);
            secondaryTemplateView.setNativeAd(secondaryNativeAd);
        } else {
            loadNativeTemplate(secondaryTemplateView);
        }
    }

    /**
     * Works like preloadNativeAd but fills primaryNativeAd, and reloads adConfig first if it is
     * null.
     */
    public void loadPrimaryNativeAd() {

        if (adConfig == null) {
            adConfig = ConfigStore.load(this);
        }

        k_2.a(MainAdsActivity.this);

        c_2.a_2 builder = new c_2.a_2(MainAdsActivity.this, adConfig.getAdmobNativeId());

        builder.c(new a_2.c_2() {
            @Override
            public void a(a_2 googleNativeAd) {

                primaryNativeAd = googleNativeAd;
            }
        });


        c_2 adLoader = builder.a();
        adLoader.a(new d_2.a_2().c());
    }

    /**
     * Mirrors showSecondaryNativeAd, using the primaryNativeAd cache.
     */
    public void showPrimaryNativeAd(TemplateView primaryTemplateView) {
        if (primaryNativeAd != null) {
            primaryTemplateView.setVisibility(View.VISIBLE);
            TemplateStyle styles = new TemplateStyle.Builder().build();
            primaryTemplateView.setStyles(styles);
            primaryTemplateView.setNativeAd(primaryNativeAd);
        } else {
            loadNativeTemplate(primaryTemplateView);
        }
    }

    /**
     * Chooses by getNativeType. ADMOB shows the cached secondaryNativeAd or loads one live,
     * FACEBOOK requests a native ad into nativeAdLayout, and CUSTOM shows the card. Any other
     * value shows nothing. equals is called on the type, so it must not be null.
     */
    public void showPrimaryAd(TemplateView templateView, NativeAdLayout nativeAdLayout, CardView cardView) {

        if (adConfig.getNativeType().equals(AdType.ADMOB)) {
            showSecondaryNativeAd(templateView);
        } else if (adConfig.getNativeType().equals(AdType.FACEBOOK)) {
            loadNativeAd(nativeAdLayout);
        } else if (adConfig.getNativeType().equals(AdType.CUSTOM)) {
            showCardAd(cardView);
        }
    }

    /**
     * Chooses by getNativeBannerType. ADMOB shows the cached primaryNativeAd or loads one live,
     * FACEBOOK loads a native banner, and CUSTOM shows the alternate card. Any other value shows
     * nothing.
     */
    public void showSecondaryAd(TemplateView templateView, NativeAdLayout nativeAdLayout, CardView cardView) {

        if (adConfig.getNativeBannerType().equals(AdType.ADMOB)) {
            showPrimaryNativeAd(templateView);
        } else if (adConfig.getNativeBannerType().equals(AdType.FACEBOOK)) {
            loadNativeBannerAd(nativeAdLayout);
        } else if (adConfig.getNativeBannerType().equals(AdType.CUSTOM)) {
            showAltCardAd(cardView);
        }
    }

    /**
     * Differs from showSecondaryAd only in the ADMOB case, which skips both caches and starts a
     * fresh loadNativeTemplate request.
     */
    public void showFallbackAd(TemplateView templateView, NativeAdLayout nativeAdLayout, CardView cardView) {

        if (adConfig.getNativeBannerType().equals(AdType.ADMOB)) {
            loadNativeTemplate(templateView);
        } else if (adConfig.getNativeBannerType().equals(AdType.FACEBOOK)) {
            loadNativeBannerAd(nativeAdLayout);
        } else if (adConfig.getNativeBannerType().equals(AdType.CUSTOM)) {
            showAltCardAd(cardView);
        }
    }


    /**
     * Sets both counters of the AdCounter singleton to 1.
     */
    public void refreshAdCounters() {
        AdCounter.getInstance(this).setAdCount(1);
        AdCounter.getInstance(this).setClickCount(1);
    }

    /**
     * Inflates fb_native_banner_ad_layout for a loaded banner ad and fills its text fields. It
     * then registers the root with the icon MediaView, making the title and call-to-action
     * clickable. Existing children of nativeAdLayout are kept.
     */
    public void inflateBannerAd(com.facebook.ads.NativeBannerAd ad, final NativeAdLayout nativeAdLayout) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false so the inflated view is returned for the cast, which needs a
        // LinearLayout root; addView on the next line attaches it.
        adLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), ad, nativeAdLayout);
        // Clearing the container first means it ends up holding exactly one AdOptionsView.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        com.facebook.ads.MediaView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // This pairs with unregisterView at the top: the ad is tied to the new adLayout only after
        // every field is set.
        ad.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
    }

    /**
     * The child views are found through adLayout, as in inflateBannerAd. The AdChoices container
     * is not cleared first.
     */
    public void inflateNativeAd(com.facebook.ads.NativeAd ad, final NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the inflated LinearLayout can be cast and then added on the
        // next line.
        adLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());

        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Unlike the banner, this variant passes both a media view and an icon view; only the
        // title and call-to-action are clickable.
        ad.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Banner counterpart of loadNativeAd. It replaces nativeBannerAd with a request for
     * getFbNativeBannerId and inflates the result through inflateBannerAd only if the loaded ad is
     * still the latest request.
     */
    public void loadNativeBannerAd(final NativeAdLayout _nativeAdLayout) {
        nativeBannerAd = new com.facebook.ads.NativeBannerAd(this, adConfig.getFbNativeBannerId());
        // Set a listener to get notified when the ad was loaded.
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this activity requested last
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateBannerAd(nativeBannerAd, _nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
}
