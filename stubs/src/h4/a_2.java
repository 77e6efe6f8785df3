// Stand-in for the Google Mobile Ads SDK (not served here): the app-open (full-screen) ad and its
// load callback, under the obfuscated names the code calls. A load answers at once; show
// reports the ad shown and then dismissed, posted on the main looper as a real ad would.
package h4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import f4.d_2;
import f4.h_2;

public class a_2 {

    private h_2 callback;

    /** Loads an ad for the ad unit id and hands it to the callback. */
    public static void a(Context context, String adUnitId, d_2 request, int orientation, a_3 callback) {
        callback.b(new a_2());
    }

    /** Sets who is told when the ad is shown and dismissed. */
    public void b(h_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.e();
                    callback.b();
                }
            }
        });
    }

    public abstract static class a_3 {

        /** An ad was loaded. */
        public void b(a_2 ad) {
        }

        /** No ad could be loaded. */
        public void a(e_2 loadAdError) {
        }
    }
}
