/*
 * Inflates or wraps the activity_match_summary_tab2 layout and confirms that twenty-seven named
 * views exist below its RelativeLayout root, but keeps only the root, the tab strip and the pager.
 * The inflate overloads build the view tree and pass it to bind. bind does every lookup in one
 * fixed order and either constructs the binding or throws, naming the first absent view. The other
 * twenty-five views must exist but can only be reached through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

public final class MatchSummaryTab2Binding {
  /**
   * Returned unchanged by getRoot(); bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.tabs; this class only locates it and does not connect it to viewPager.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Bound from the ID vpager, not from an ID named viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the root plus all twenty-seven views that bind located, but assigns only rootView,
   * tabs and viewPager; every other argument is discarded when the constructor returns.
   */
  private MatchSummaryTab2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView mTIvFlag1,
      @NonNull ImageView mTIvFlag2, @NonNull AppCompatTextView mTResultTv,
      @NonNull AppCompatTextView mTSeriesNameTv, @NonNull AppCompatTextView mTT1Name,
      @NonNull AppCompatTextView mTT1Ovs, @NonNull AppCompatTextView mTT1Score,
      @NonNull AppCompatTextView mTT1Score00, @NonNull AppCompatTextView mTT2Name,
      @NonNull AppCompatTextView mTT2Ovs, @NonNull AppCompatTextView mTT2Score,
      @NonNull AppCompatTextView mTT2Score00, @NonNull AppCompatTextView mTType,
      @NonNull AppCompatTextView mTWonTv, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout bannerLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout lyBtnBack,
      @NonNull LinearLayout lyBtnRefresh, @NonNull LinearLayout lyCurrentMt,
      @NonNull LinearLayout lyTop, @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView textViewMatchHeader, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and gets no LayoutParams from a container.
   */
  @NonNull
  public static MatchSummaryTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams and
   * inflate returns the layout's own root rather than parent; addView then attaches that root by
   * hand.
   */
  @NonNull
  public static MatchSummaryTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_summary_tab2, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws a
    // NullPointerException at addView, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Writes each ID into id before its lookup, so when a lookup returns null the labeled break
   * leaves id holding the missing view's ID for the message below.
   */
  @NonNull
  public static MatchSummaryTab2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw after it; the
    // block cannot end normally because its last statement returns.
    missingId: {
      // Lookups stop at the first absent ID: if MT_T1_name and toolbar were both missing, the
      // break at MT_T1_name fires and only that name is reported.
      id = R.id.MT_iv_flag1;
      // findChildViewById returns whatever type the local declares, so a view that has this ID but
      // another class throws ClassCastException instead of taking the missing-ID path.
      ImageView mTIvFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (mTIvFlag1 == null) {
        break missingId;
      }

      id = R.id.MT_iv_flag2;
      ImageView mTIvFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (mTIvFlag2 == null) {
        break missingId;
      }

      id = R.id.MT_result_tv;
      AppCompatTextView mTResultTv = ViewBindings.findChildViewById(rootView, id);
      if (mTResultTv == null) {
        break missingId;
      }

      id = R.id.MT_Series_name_tv;
      AppCompatTextView mTSeriesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mTSeriesNameTv == null) {
        break missingId;
      }

      id = R.id.MT_T1_name;
      AppCompatTextView mTT1Name = ViewBindings.findChildViewById(rootView, id);
      if (mTT1Name == null) {
        break missingId;
      }

      id = R.id.MT_T1_ovs;
      AppCompatTextView mTT1Ovs = ViewBindings.findChildViewById(rootView, id);
      if (mTT1Ovs == null) {
        break missingId;
      }

      id = R.id.MT_T1_score;
      AppCompatTextView mTT1Score = ViewBindings.findChildViewById(rootView, id);
      if (mTT1Score == null) {
        break missingId;
      }

      id = R.id.MT_T1_score_00;
      AppCompatTextView mTT1Score00 = ViewBindings.findChildViewById(rootView, id);
      if (mTT1Score00 == null) {
        break missingId;
      }

      id = R.id.MT_T2_name;
      AppCompatTextView mTT2Name = ViewBindings.findChildViewById(rootView, id);
      if (mTT2Name == null) {
        break missingId;
      }

      id = R.id.MT_T2_ovs;
      AppCompatTextView mTT2Ovs = ViewBindings.findChildViewById(rootView, id);
      if (mTT2Ovs == null) {
        break missingId;
      }

      id = R.id.MT_T2_score;
      AppCompatTextView mTT2Score = ViewBindings.findChildViewById(rootView, id);
      if (mTT2Score == null) {
        break missingId;
      }

      id = R.id.MT_T2_score_00;
      AppCompatTextView mTT2Score00 = ViewBindings.findChildViewById(rootView, id);
      if (mTT2Score00 == null) {
        break missingId;
      }

      id = R.id.MT_type;
      AppCompatTextView mTType = ViewBindings.findChildViewById(rootView, id);
      if (mTType == null) {
        break missingId;
      }

      id = R.id.MT_won_tv;
      AppCompatTextView mTWonTv = ViewBindings.findChildViewById(rootView, id);
      if (mTWonTv == null) {
        break missingId;
      }

      // The checks from here on cover container views typed as AppBarLayout, LinearLayout,
      // CollapsingToolbarLayout and CoordinatorLayout; none of them is stored.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ly_btn_back;
      LinearLayout lyBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnBack == null) {
        break missingId;
      }

      id = R.id.ly_btn_refresh;
      LinearLayout lyBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnRefresh == null) {
        break missingId;
      }

      id = R.id.ly_current_mt;
      LinearLayout lyCurrentMt = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentMt == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView_match_header;
      AppCompatTextView textViewMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Many parameters share the types AppCompatTextView or LinearLayout, so a swapped argument
      // still compiles. tabs must stay twenty-fifth and viewPager twenty-eighth to reach their
      // fields. The cast fails if the root is not a RelativeLayout.
      return new MatchSummaryTab2Binding((RelativeLayout) rootView, mTIvFlag1, mTIvFlag2,
          mTResultTv, mTSeriesNameTv, mTT1Name, mTT1Ovs, mTT1Score, mTT1Score00, mTT2Name, mTT2Ovs,
          mTT2Score, mTT2Score00, mTType, mTWonTv, appbar, bannerContainer, bannerLayout,
          collapsingToolbar, lyBtnBack, lyBtnRefresh, lyCurrentMt, lyTop, mainContent, tabs,
          textViewMatchHeader, toolbar, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/MT_T1_name, and that becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
