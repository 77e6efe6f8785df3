// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's start-up call, under the
// obfuscated name the code calls. There is nothing to start.
package f4;

import android.content.Context;

public class k_2 {

    public static void a(Context context) {
    }
}
