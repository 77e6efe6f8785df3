// Stand-in for the Facebook Audience Network SDK (not served here): an ad, as the listeners see it.
package com.facebook.ads;

public interface Ad {
}
