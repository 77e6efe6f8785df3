package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the feed at baseUrl (the config's base URL, ending in a slash).
 * Callbacks run on the main thread, as the screens touch their views there; Retrofit does that
 * by itself only when it finds the Dalvik VM, not under a JVM host such as Robolectric.
 */
public class ApiClient {

    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static Retrofit getClient(String baseUrl) {
        return getRetrofit(baseUrl);
    }
}
