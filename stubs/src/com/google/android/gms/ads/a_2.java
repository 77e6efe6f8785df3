// Stand-in for the Google Mobile Ads SDK (not served here): the ad error, under the obfuscated
// name the code calls. Only the member the code calls; the stand-in ads never fail, so no error
// is ever made.
package com.google.android.gms.ads;

public class a_2 {

    /** The error's message. */
    public String c() {
        return null;
    }
}
