// Stand-in for the Google Mobile Ads SDK (not served here): the load error, under the obfuscated
// name the code calls. Its message comes from the ad error it extends.
package com.google.android.gms.ads;

public class e_2 extends a_2 {
}
