package com.seldeto.livecricket2022.Main_Ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seldeto.livecricket2022.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import common.ConfigStore;
import config.AdConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application. On create it fetches the ad config from the config_url setting and stores it
 * for ConfigStore.load; loadAdApps fetches the promoted apps into adApps. The auto-refresh flag
 * lives in SharedPreferences, reached through the context kept here, so an instance made with
 * new (as the activities do) reads and writes the same flag.
 */
public class VideoPlayer_App extends Application {

    public interface AdsLoadListener {
        void onLoaded();

        void onFailed();
    }

    /**
     * One promoted app of the list the config's apps_url serves.
     */
    public static class AdApp {
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("app_package")
        @Expose
        private String appPackage;
        @SerializedName("icon_url")
        @Expose
        private String iconUrl;

        public String getAppName() {
            return appName;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    private static final String PREFS = "settings";
    private static final String KEY_AUTO_REFRESH = "auto_refresh";
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Null until loadAdApps succeeds.
     */
    public static ArrayList<AdApp> adApps;
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        fetchConfig(getString(R.string.config_url));
    }

    /**
     * Stores the config served at url; a failed fetch or a body that is not a config stores
     * nothing.
     */
    public void fetchConfig(String url) {
        final Context context = appContext;
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        AdConfig config = new Gson().fromJson(response.body().string(), AdConfig.class);
                        if (config != null) {
                            ConfigStore.save(context, config);
                        }
                    }
                } catch (RuntimeException e) {
                    // not a config: nothing is stored
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Fetches the promoted apps from the stored config's apps_url; the listener is called on the
     * main thread, onFailed when there is no config, the fetch fails or the body is not a list.
     */
    public void loadAdApps(final AdsLoadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        AdConfig config = ConfigStore.load(appContext);
        if (config == null || config.getAppsUrl() == null) {
            listener.onFailed();
            return;
        }
        client.newCall(new Request.Builder().url(config.getAppsUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AdApp[] apps = null;
                try {
                    if (response.isSuccessful()) {
                        apps = new Gson().fromJson(response.body().string(), AdApp[].class);
                    }
                } catch (RuntimeException e) {
                    apps = null;
                } finally {
                    response.close();
                }
                final AdApp[] loaded = apps;
                main.post(() -> {
                    if (loaded == null) {
                        listener.onFailed();
                    } else {
                        adApps = new ArrayList<>(Arrays.asList(loaded));
                        listener.onLoaded();
                    }
                });
            }
        });
    }

    public boolean isAutoRefreshEnabled() {
        return prefs().getBoolean(KEY_AUTO_REFRESH, true);
    }

    public boolean canAutoRefresh() {
        return isAutoRefreshEnabled();
    }

    public void setAutoRefreshEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_AUTO_REFRESH, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, MODE_PRIVATE);
    }
}
