/*
 * Wraps the activity_squads layout under a LinearLayout root, requiring a back row, a title, a tab
 * strip and a pager, and exposing all but the title. inflate builds the tree, and bind checks the
 * four IDs in order, throwing for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

public final class SquadsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields drop the ID suffixes: tabs_home feeds tabs and viewPager_summary feeds viewPager;
   * matchTitle is checked by bind but discarded here.
   */
  private SquadsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull TextView matchTitle, @NonNull TabLayout tabsHome,
      @NonNull ViewPager viewPagerSummary) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.tabs = tabsHome;
    this.viewPager = viewPagerSummary;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here; the addView below does any attaching, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_squads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btn_back, match_title, tabs_home, viewPager_summary; if btn_back and
      // match_title are both missing, only btn_back is named in the message.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.tabs_home;
      TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.viewPager_summary;
      ViewPager viewPagerSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSummary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only once all four views are found.
      return new SquadsBinding((LinearLayout) rootView, btnBack, matchTitle, tabsHome,
          viewPagerSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
