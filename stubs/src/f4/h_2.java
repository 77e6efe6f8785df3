// Stand-in for the Google Mobile Ads SDK (not served here): the callback of a full-screen ad,
// under the obfuscated names the code calls.
package f4;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad could not be shown. */
    public void c(a_2 adError) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
