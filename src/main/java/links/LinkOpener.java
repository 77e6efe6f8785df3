package links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the promo and custom-ad links of the ad config.
 */
public class LinkOpener {

    /**
     * Opens url with ACTION_VIEW; a null or blank url opens nothing.
     */
    public static void open(Activity activity, String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
