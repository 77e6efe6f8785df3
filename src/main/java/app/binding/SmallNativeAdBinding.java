/*
 * Verifies that a small native ad view tree contains four child views: an ad_layout
 * RelativeLayout, a TemplateView, a NativeAdLayout from the Facebook ads SDK and a q_native_banner
 * CardView. It throws naming the first one that is missing. Only bind is offered, so it works on a
 * view tree created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.TemplateView;
import com.seldeto.livecricket2022.R;

public final class SmallNativeAdBinding {
  private SmallNativeAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull TemplateView admobsmallnative, @NonNull NativeAdLayout nativeBannerAdContainer,
      @NonNull CardView qNativeBanner) {
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup jumps to the throw with id still on that view. ad_layout is checked first
    // and q_native_banner last, so ad_layout wins when several are missing.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.admobsmallnative;
      TemplateView admobsmallnative = ViewBindings.findChildViewById(rootView, id);
      if (admobsmallnative == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container;
      NativeAdLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.q_native_banner;
      CardView qNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (qNativeBanner == null) {
        break missingId;
      }

      // Reached only with all four found. The root must be a RelativeLayout or the cast throws.
      return new SmallNativeAdBinding((RelativeLayout) rootView, adLayout, admobsmallnative,
          nativeBannerAdContainer, qNativeBanner);
    }
    // getResourceName resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
