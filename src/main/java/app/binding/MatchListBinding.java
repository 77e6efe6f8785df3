/*
 * Holds typed references to the views of the activity_match_list layout, so callers reach the back
 * and point-table buttons, loading spinner, match list, series title, tabs and tour pager without
 * their own lookups. Either inflate call creates the layout and hands its root to bind. bind
 * resolves nine child views by id in a fixed order and builds the instance only when every one is
 * found; otherwise it throws, naming the first missing id. Each field is final and set once in the
 * private constructor, so a binding always reflects the view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

public final class MatchListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnPointTable;

  @NonNull
  public final AppCompatImageView loadingSpinner;

  @NonNull
  public final RecyclerView matchesRecycler;

  @NonNull
  public final RelativeLayout matchesLayout;

  @NonNull
  public final TextView seriesTitleTv;

  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final LinearLayout tourLayout;

  @NonNull
  public final ViewPager tourPager;

  private MatchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout btnPointTable, @NonNull AppCompatImageView loadingSpinner,
      @NonNull RelativeLayout matchesLayout, @NonNull LinearLayout tourLayout,
      @NonNull RecyclerView matchesRecycler, @NonNull TextView seriesTitleTv,
      @NonNull TabLayout tabsHome, @NonNull ViewPager tourPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPointTable = btnPointTable;
    this.loadingSpinner = loadingSpinner;
    this.matchesLayout = matchesLayout;
    this.tourLayout = tourLayout;
    this.matchesRecycler = matchesRecycler;
    this.seriesTitleTv = seriesTitleTv;
    this.tabsHome = tabsHome;
    this.tourPager = tourPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because inflate with true would return parent rather than
    // the layout root, and bind needs the layout root; attaching is done by hand below. Passing
    // parent still lets the root pick up that parent's layout params.
    View root = inflater.inflate(R.layout.activity_match_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still set to that
    // lookup, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_point_table;
      LinearLayout btnPointTable = ViewBindings.findChildViewById(rootView, id);
      if (btnPointTable == null) {
        break missingId;
      }

      id = R.id.img_loading_spinner;
      AppCompatImageView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.layout_matches;
      RelativeLayout matchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesLayout == null) {
        break missingId;
      }

      id = R.id.layout_tour;
      LinearLayout tourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_matches;
      RecyclerView matchesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matchesRecycler == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitleTv == null) {
        break missingId;
      }

      id = R.id.tabs_home;
      TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.viewPager_tour;
      ViewPager tourPager = ViewBindings.findChildViewById(rootView, id);
      if (tourPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the bound root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new MatchListBinding((LinearLayout) rootView, btnBack, btnPointTable, loadingSpinner,
          matchesLayout, tourLayout, matchesRecycler, seriesTitleTv, tabsHome, tourPager);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // btn_point_table gives a message ending in id/btn_point_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
