/*
 * Checks that a medium native ad view tree contains four child views: a TemplateView, a main_ads
 * RelativeLayout, a NativeAdLayout from the Facebook ads SDK and a q_native CardView. It fails
 * fast, naming the first one that is missing. There is no inflate method, so callers bind a tree
 * that already exists.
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

public final class MediumNativeAdBinding {
  private MediumNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView admobmediumnative, @NonNull RelativeLayout mainAds,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull CardView qNative) {
  }

  @NonNull
  public static MediumNativeAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id on that view. The order admobmediumnative,
    // main_ads, native_ad_container, q_native decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.admobmediumnative;
      TemplateView admobmediumnative = ViewBindings.findChildViewById(rootView, id);
      if (admobmediumnative == null) {
        break missingId;
      }

      id = R.id.main_ads;
      RelativeLayout mainAds = ViewBindings.findChildViewById(rootView, id);
      if (mainAds == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.q_native;
      CardView qNative = ViewBindings.findChildViewById(rootView, id);
      if (qNative == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new MediumNativeAdBinding((RelativeLayout) rootView, admobmediumnative, mainAds,
          nativeAdContainer, qNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
