package config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ad config JSON that VideoPlayer_App fetches and ConfigStore keeps.
 */
public class AdConfig {
    /**
     * Base URL of the data feed (ApiClient); Retrofit needs the trailing slash.
     */
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    /**
     * Where VideoPlayer_App.loadAdApps fetches the promoted apps.
     */
    @SerializedName("apps_url")
    @Expose
    private String appsUrl;
    @SerializedName("qureka_status")
    @Expose
    private String qurekaStatus;
    @SerializedName("qureka_url")
    @Expose
    private String qurekaUrl;
    /**
     * Handed to AdManager.showInterstitial.
     */
    @SerializedName("interstitial_count")
    @Expose
    private String interstitialCount;
    /**
     * Handed to AdManager.showAd from the match lists and the summary.
     */
    @SerializedName("click_count")
    @Expose
    private String clickCount;
    /**
     * Only the exact string "on" turns the app-open ad on.
     */
    @SerializedName("app_open_status")
    @Expose
    private String appOpenStatus;
    @SerializedName("app_open_id")
    @Expose
    private String appOpenId;
    /**
     * One of the AdType strings.
     */
    @SerializedName("native_type")
    @Expose
    private String nativeType;
    @SerializedName("native_banner_type")
    @Expose
    private String nativeBannerType;
    @SerializedName("admob_native_id")
    @Expose
    private String admobNativeId;
    @SerializedName("fb_native_id")
    @Expose
    private String fbNativeId;
    @SerializedName("fb_native_banner_id")
    @Expose
    private String fbNativeBannerId;
    @SerializedName("custom_ad_link")
    @Expose
    private String customAdLink;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppsUrl() {
        return appsUrl;
    }

    public String getQurekaStatus() {
        return qurekaStatus;
    }

    public String getQurekaUrl() {
        return qurekaUrl;
    }

    public String getInterstitialCount() {
        return interstitialCount;
    }

    public String getClickCount() {
        return clickCount;
    }

    public String getAppOpenStatus() {
        return appOpenStatus;
    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getNativeType() {
        return nativeType;
    }

    public String getNativeBannerType() {
        return nativeBannerType;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getFbNativeId() {
        return fbNativeId;
    }

    public String getFbNativeBannerId() {
        return fbNativeBannerId;
    }

    public String getCustomAdLink() {
        return customAdLink;
    }
}
