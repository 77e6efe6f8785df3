/*
 * Binds the view_teams_group row, a LinearLayout whose only required child is the tv_group_nm text
 * view. Callers inflate the row and set the group name through groupNameTv.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

public final class TeamsGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView groupNameTv;

  private TeamsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView groupNameTv) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated LinearLayout itself is returned, which bind needs
    // for its cast. A true flag adds the row to parent here and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_teams_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_group_nm;
      AppCompatTextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // The single lookup of tv_group_nm must succeed to get here; otherwise the break sends
      // control to the throw naming that id.
      return new TeamsGroupBinding((LinearLayout) rootView, groupNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
