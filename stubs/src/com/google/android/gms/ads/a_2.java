// Stand-in for the Google Mobile Ads SDK (not served here): the ad error, under the obfuscated
// name the code calls. Only the member the code calls.
package com.google.android.gms.ads;

public class a_2 {

    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
