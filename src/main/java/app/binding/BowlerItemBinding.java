/*
 * Binds the bowler_item row's three TextViews (name, over and score), found once by id. inflate
 * creates the row unattached, adds it to the parent when asked and passes it to bind, which checks
 * the three ids in order and builds the binding or throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for bowler_item: one fall of wicket in an innings scorecard.
 */
public final class BowlerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final TextView scoreText;

  private BowlerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText,
      @NonNull TextView overText,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.overText = overText;
    this.scoreText = scoreText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BowlerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next branch, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bowler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BowlerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.over_text;
      TextView overText = ViewBindings.findChildViewById(rootView, id);
      if (overText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Cast last, so a missing child is reported before a wrong root type could be.
      return new BowlerItemBinding((LinearLayout) rootView, nameText, overText, scoreText);
    }
    // If over_text is absent, id still holds it when the block is left, so the message names
    // over_text and score_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
