// Stand-in for the Google Mobile Ads SDK (not served here): the native ad loader and its builder,
// under the obfuscated names the code calls. A load answers at once with an ad for its ad unit id.
package f4;

import android.content.Context;

public class c_2 {

    private final String adUnitId;
    private final com.google.android.gms.ads.nativead.a_2.c_2 listener;

    c_2(String adUnitId, com.google.android.gms.ads.nativead.a_2.c_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Loads one native ad and hands it to the builder's listener. */
    public void a(d_2 request) {
        if (listener != null) {
            listener.a(new com.google.android.gms.ads.nativead.a_2(adUnitId));
        }
    }

    public static class a_2 {

        private final String adUnitId;
        private com.google.android.gms.ads.nativead.a_2.c_2 listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Sets who is told each loaded native ad. */
        public a_2 c(com.google.android.gms.ads.nativead.a_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the loader. */
        public c_2 a() {
            return new c_2(adUnitId, listener);
        }
    }
}
