// Stand-in for the Google Mobile Ads SDK (not served here): the ad request and its builder, under
// the obfuscated names the code calls. It carries nothing.
package f4;

public class d_2 {

    public static class a_2 {

        /** Builds the request. */
        public d_2 c() {
            return new d_2();
        }
    }
}
