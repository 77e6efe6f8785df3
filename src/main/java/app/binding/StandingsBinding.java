/*
 * Inflates or wraps activity_standings and exposes nineteen of its views as public fields
 * alongside a RelativeLayout root. The inflate overloads create the tree and call bind. bind looks
 * up each ID in a fixed order, wraps the bottmads view in a BottomAdsBinding, and throws naming
 * the first view it cannot find. Fields are final and set once in the private constructor, so they
 * keep the views found at bind time even if the tree changes later.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_standings. Of the twenty-one views bind requires, the bottmads
 * include and card_match_item are checked but never stored.
 */
public final class StandingsBinding {
  /**
   * bind casts the root to this type only after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from btn_back and is a LinearLayout, not a Button.
   */
  @NonNull
  public final LinearLayout backButton;

  /**
   * Comes from btn_try_again.
   */
  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Comes from img_loading_spinner as an AppCompatImageView, while SeriesListBinding looks up the
   * same ID as a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView loadingSpinner;

  @NonNull
  public final LinearLayout layoutActionBar;

  /**
   * noInternetLayout, notAvailableLayout and pointTableLayout come from layout_no_internet,
   * layout_not_available and layout_point_table. The binding sets no visibility on them, so which
   * one is shown is left to the caller.
   */
  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout notAvailableLayout;

  @NonNull
  public final LinearLayout pointTableLayout;

  /**
   * Same match_title ID that SeriesListBinding and SquadsBinding require but drop; only this
   * binding keeps it.
   */
  @NonNull
  public final TextView matchTitle;

  /**
   * From recyclerView_standings, whose ID has a capital V.
   */
  @NonNull
  public final RecyclerView standingsRecycler;

  /**
   * The ten AppCompatTextView fields from here down are each bound from a tv_ ID, for example
   * tv_bounce_point to bouncePoint and tv_net_runrate to netRunRate.
   */
  @NonNull
  public final AppCompatTextView bouncePoint;

  @NonNull
  public final AppCompatTextView draw;

  @NonNull
  public final AppCompatTextView lost;

  @NonNull
  public final AppCompatTextView matches;

  @NonNull
  public final AppCompatTextView netRunRate;

  @NonNull
  public final AppCompatTextView noResult;

  @NonNull
  public final AppCompatTextView teamName;

  @NonNull
  public final AppCompatTextView teamPoint;

  @NonNull
  public final AppCompatTextView tied;

  @NonNull
  public final AppCompatTextView won;

  /**
   * The dropped cardMatchItem and the bound bottmads matter only in that bind fails when either
   * is missing.
   */
  private StandingsBinding(@NonNull RelativeLayout rootView, @NonNull BottomAdsBinding bottmads,
      @NonNull LinearLayout btnBack, @NonNull AppCompatButton btnTryAgain,
      @NonNull CardView cardMatchItem, @NonNull AppCompatImageView imgLoadingSpinner,
      @NonNull LinearLayout layoutActionBar, @NonNull LinearLayout layoutNoInternet,
      @NonNull LinearLayout layoutNotAvailable, @NonNull LinearLayout layoutPointTable,
      @NonNull TextView matchTitle, @NonNull RecyclerView recyclerViewStandings,
      @NonNull AppCompatTextView tvBouncePoint, @NonNull AppCompatTextView tvDraw,
      @NonNull AppCompatTextView tvLost, @NonNull AppCompatTextView tvMatches,
      @NonNull AppCompatTextView tvNetRunrate, @NonNull AppCompatTextView tvNoResult,
      @NonNull AppCompatTextView tvTeamNm, @NonNull AppCompatTextView tvTeamPoint,
      @NonNull AppCompatTextView tvTied, @NonNull AppCompatTextView tvWon) {
    // Arguments map to fields in declaration order, skipping bottmads and cardMatchItem. Since
    // many parameters share a type, a swapped argument in bind's call would still compile and put
    // views in the wrong fields.
    this.rootView = rootView;
    this.backButton = btnBack;
    this.tryAgainButton = btnTryAgain;
    this.loadingSpinner = imgLoadingSpinner;
    this.layoutActionBar = layoutActionBar;
    this.noInternetLayout = layoutNoInternet;
    this.notAvailableLayout = layoutNotAvailable;
    this.pointTableLayout = layoutPointTable;
    this.matchTitle = matchTitle;
    this.standingsRecycler = recyclerViewStandings;
    this.bouncePoint = tvBouncePoint;
    this.draw = tvDraw;
    this.lost = tvLost;
    this.matches = tvMatches;
    this.netRunRate = tvNetRunrate;
    this.noResult = tvNoResult;
    this.teamName = tvTeamNm;
    this.teamPoint = tvTeamPoint;
    this.tied = tvTied;
    this.won = tvWon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given LayoutParams by a container.
   */
  @NonNull
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false and attaching is done afterwards. With attachToParent true,
   * a null parent fails at addView, and if bind then throws, the root is already attached.
   */
  @NonNull
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottmads is looked up as a plain View and wrapped by BottomAdsBinding.bind. That nested
      // bind runs before btn_back or any later ID is looked up.
      id = R.id.bottmads;
      View bottmads = ViewBindings.findChildViewById(rootView, id);
      if (bottmads == null) {
        break missingId;
      }
      BottomAdsBinding binding_bottmads = BottomAdsBinding.bind(bottmads);

      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // findChildViewById returns the type of the local, so a card_match_item that exists but is
      // not a CardView throws ClassCastException rather than taking the missing-ID path.
      id = R.id.card_match_item;
      CardView cardMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchItem == null) {
        break missingId;
      }

      id = R.id.img_loading_spinner;
      AppCompatImageView imgLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      LinearLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      LinearLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layout_not_available;
      LinearLayout layoutNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotAvailable == null) {
        break missingId;
      }

      id = R.id.layout_point_table;
      LinearLayout layoutPointTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointTable == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_standings;
      RecyclerView recyclerViewStandings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStandings == null) {
        break missingId;
      }

      // The tv_ lookups run in alphabetical ID order, which decides which ID is reported when
      // several are absent: without tv_draw and tv_won, the message names tv_draw.
      id = R.id.tv_bounce_point;
      AppCompatTextView tvBouncePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBouncePoint == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      AppCompatTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      AppCompatTextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_matches;
      AppCompatTextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tv_net_runrate;
      AppCompatTextView tvNetRunrate = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRunrate == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // tv_team_nm is stored as teamName. The teamPoint field comes from tv_team_point, not from
      // this view.
      id = R.id.tv_team_nm;
      AppCompatTextView tvTeamNm = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNm == null) {
        break missingId;
      }

      id = R.id.tv_team_point;
      AppCompatTextView tvTeamPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPoint == null) {
        break missingId;
      }

      id = R.id.tv_tied;
      AppCompatTextView tvTied = ViewBindings.findChildViewById(rootView, id);
      if (tvTied == null) {
        break missingId;
      }

      id = R.id.tv_won;
      AppCompatTextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      // Argument order follows the constructor, including the two values it discards.
      return new StandingsBinding((RelativeLayout) rootView, binding_bottmads, btnBack, btnTryAgain,
          cardMatchItem, imgLoadingSpinner, layoutActionBar, layoutNoInternet, layoutNotAvailable,
          layoutPointTable, matchTitle, recyclerViewStandings, tvBouncePoint, tvDraw, tvLost,
          tvMatches, tvNetRunrate, tvNoResult, tvTeamNm, tvTeamPoint, tvTied, tvWon);
    }
    // Reached only through a break; id still names the lookup that failed, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
