// Stand-in for the Facebook Audience Network SDK (not served here): a load error. The stand-in
// ads never fail, so it carries nothing.
package com.facebook.ads;

public class AdError {
}
