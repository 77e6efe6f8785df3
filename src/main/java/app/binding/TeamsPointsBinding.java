/*
 * Binds the view_teams_points row, exposing a point-data GridLayout and text views for group name,
 * team name, matches, won, lost, tied, draw, no result, points, bounce points and net run rate.
 * inflate creates the row and passes it to bind. bind finds all twelve child views by id and
 * throws naming the first missing one. The root LinearLayout is cast once and passed as both
 * rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

public final class TeamsPointsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bouncePointTv;

  @NonNull
  public final AppCompatTextView drawTv;

  /**
   * Declared as a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final AppCompatTextView lostTv;

  @NonNull
  public final AppCompatTextView matchesTv;

  @NonNull
  public final AppCompatTextView netRunRateTv;

  @NonNull
  public final AppCompatTextView noResultTv;

  /**
   * Comes from grid_point_data. It is the first lookup in bind, so it is the one reported when the
   * row lacks several views.
   */
  @NonNull
  public final GridLayout pointDataGrid;

  @NonNull
  public final AppCompatTextView teamNameTv;

  @NonNull
  public final AppCompatTextView teamPointTv;

  @NonNull
  public final AppCompatTextView tiedTv;

  @NonNull
  public final AppCompatTextView wonTv;

  /**
   * Arguments are positional, and ten of them are AppCompatTextView, so the call in bind must keep
   * exactly this order. For example, swapping wonTv and lostTv would compile but bind each field
   * to the other's view.
   */
  private TeamsPointsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout pointDataGrid,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView bouncePointTv,
      @NonNull AppCompatTextView drawTv, @NonNull TextView groupNameTv,
      @NonNull AppCompatTextView lostTv, @NonNull AppCompatTextView matchesTv,
      @NonNull AppCompatTextView netRunRateTv, @NonNull AppCompatTextView noResultTv,
      @NonNull AppCompatTextView teamNameTv, @NonNull AppCompatTextView teamPointTv,
      @NonNull AppCompatTextView tiedTv, @NonNull AppCompatTextView wonTv) {
    this.rootView = rootView;
    this.bouncePointTv = bouncePointTv;
    this.drawTv = drawTv;
    this.groupNameTv = groupNameTv;
    this.lostTv = lostTv;
    this.matchesTv = matchesTv;
    this.netRunRateTv = netRunRateTv;
    this.noResultTv = noResultTv;
    this.pointDataGrid = pointDataGrid;
    this.teamNameTv = teamNameTv;
    this.teamPointTv = teamPointTv;
    this.tiedTv = tiedTv;
    this.wonTv = wonTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root itself comes back for bind's cast. parent only
    // lends layout params unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_teams_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup result is assigned to its declared type, so a view of an incompatible class
    // under one of these ids throws ClassCastException instead of the missing-view message. A null
    // result breaks out to the throw with id on that view.
    missingId: {
      id = R.id.grid_point_data;
      GridLayout pointDataGrid = ViewBindings.findChildViewById(rootView, id);
      if (pointDataGrid == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a LinearLayout fails here before
      // tv_bounce_point and the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_bounce_point;
      AppCompatTextView bouncePointTv = ViewBindings.findChildViewById(rootView, id);
      if (bouncePointTv == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      AppCompatTextView drawTv = ViewBindings.findChildViewById(rootView, id);
      if (drawTv == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      AppCompatTextView lostTv = ViewBindings.findChildViewById(rootView, id);
      if (lostTv == null) {
        break missingId;
      }

      id = R.id.tv_matches;
      AppCompatTextView matchesTv = ViewBindings.findChildViewById(rootView, id);
      if (matchesTv == null) {
        break missingId;
      }

      id = R.id.tv_net_runrate;
      AppCompatTextView netRunRateTv = ViewBindings.findChildViewById(rootView, id);
      if (netRunRateTv == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      AppCompatTextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.tv_team_nm;
      AppCompatTextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.tv_team_point;
      AppCompatTextView teamPointTv = ViewBindings.findChildViewById(rootView, id);
      if (teamPointTv == null) {
        break missingId;
      }

      id = R.id.tv_tied;
      AppCompatTextView tiedTv = ViewBindings.findChildViewById(rootView, id);
      if (tiedTv == null) {
        break missingId;
      }

      id = R.id.tv_won;
      AppCompatTextView wonTv = ViewBindings.findChildViewById(rootView, id);
      if (wonTv == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot returns the same
      // object that bind received.
      return new TeamsPointsBinding(rootLayout, pointDataGrid, rootLayout, bouncePointTv,
          drawTv, groupNameTv, lostTv, matchesTv, netRunRateTv, noResultTv, teamNameTv, teamPointTv,
          tiedTv, wonTv);
    }
    // For example, a row without tv_net_runrate passes the first six lookups, stops there, and
    // reports id/tv_net_runrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
