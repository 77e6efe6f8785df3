/*
 * Wraps the activity_series_list layout: inflate builds it, and bind requires four views under a
 * LinearLayout root, throwing for the first one missing. The back row, loading image and series
 * RecyclerView are kept; match_title must exist but is dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

public final class SeriesListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView loadingSpinner;

  @NonNull
  public final RecyclerView seriesRecycler;

  /**
   * Fields take shorter names than the IDs: btn_back feeds backButton, img_loading_spinner feeds
   * loadingSpinner and recycler_view_series feeds seriesRecycler; matchTitle is not kept.
   */
  private SeriesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView imgLoadingSpinner, @NonNull TextView matchTitle,
      @NonNull RecyclerView recyclerViewSeries) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.loadingSpinner = imgLoadingSpinner;
    this.seriesRecycler = recyclerViewSeries;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_loading_spinner;
      ImageView imgLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingSpinner == null) {
        break missingId;
      }

      // A layout without match_title fails bind even though the binding never exposes this view.
      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_series;
      RecyclerView recyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw after all four
      // lookups pass.
      return new SeriesListBinding((LinearLayout) rootView, btnBack, imgLoadingSpinner, matchTitle,
          recyclerViewSeries);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
