package adsupport;

import android.app.Activity;

import config.AdConfig;
import f4.d_2;

/**
 * The resume (app-open) ad. Each ad screen sets enabled and reports its resume and pause; on
 * resume, with the config's app-open status "on", the app-open ad is loaded and shown over that
 * screen.
 */
public class ResumeAdManager {

    public static boolean enabled;

    /** The screen resumed now; null after a pause, so an ad that arrives then is not shown. */
    private static Activity resumedActivity;

    public static void onActivityResumed(final Activity activity, AdConfig config) {
        resumedActivity = activity;
        if (!enabled || config == null || !"on".equals(config.getAppOpenStatus())) {
            return;
        }
        h4.a_2.a(activity, config.getAppOpenId(), new d_2.a_2().c(), 1, new h4.a_2.a_3() {
            @Override
            public void b(h4.a_2 ad) {
                if (resumedActivity == activity) {
                    ad.c(activity);
                }
            }
        });
    }

    public static void onActivityPaused() {
        resumedActivity = null;
    }
}
