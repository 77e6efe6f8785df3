package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

/**
 * Binding for bottom_ads, the ad strip the screens include at their foot. Its one required view is
 * the included small native ad slot. The private constructor means it can only be obtained through
 * bind.
 */
public final class BottomAdsBinding {

    private BottomAdsBinding(LinearLayout rootView, SmallNativeAdBinding smallNativeAd) {
    }

    public static BottomAdsBinding bind(View rootView) {
        View smallNativeAd = ViewBindings.findChildViewById(rootView, R.id.small_native_ad);
        if (smallNativeAd != null) {
            return new BottomAdsBinding((LinearLayout) rootView, SmallNativeAdBinding.bind(smallNativeAd));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.small_native_ad)));
    }
}
