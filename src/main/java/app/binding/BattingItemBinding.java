/*
 * Ties the batting_item row to its seven TextViews, found once so an adapter can fill a batter's
 * columns directly. inflate builds the view unattached, adds it to the parent only on request,
 * then calls bind. bind checks the children in field order and returns the binding, or throws for
 * the first absent id. Every field is final and set only by the private constructor, so a binding
 * never points at other views after it is made.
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
 * Binding for batting_item: one batter's row in an innings scorecard.
 */
public final class BattingItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dismissalText;

  @NonNull
  public final TextView runsText;

  @NonNull
  public final TextView ballsText;

  @NonNull
  public final TextView foursText;

  @NonNull
  public final TextView sixesText;

  @NonNull
  public final TextView strikeRateText;

  private BattingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText,
      @NonNull TextView dismissalText,
      @NonNull TextView runsText,
      @NonNull TextView ballsText,
      @NonNull TextView foursText,
      @NonNull TextView sixesText,
      @NonNull TextView strikeRateText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.dismissalText = dismissalText;
    this.runsText = runsText;
    this.ballsText = ballsText;
    this.foursText = foursText;
    this.sixesText = sixesText;
    this.strikeRateText = strikeRateText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false; when it is true, parent
    // must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.batting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dismissal_text;
      TextView dismissalText = ViewBindings.findChildViewById(rootView, id);
      if (dismissalText == null) {
        break missingId;
      }

      id = R.id.runs_text;
      TextView runsText = ViewBindings.findChildViewById(rootView, id);
      if (runsText == null) {
        break missingId;
      }

      id = R.id.balls_text;
      TextView ballsText = ViewBindings.findChildViewById(rootView, id);
      if (ballsText == null) {
        break missingId;
      }

      id = R.id.fours_text;
      TextView foursText = ViewBindings.findChildViewById(rootView, id);
      if (foursText == null) {
        break missingId;
      }

      id = R.id.sixes_text;
      TextView sixesText = ViewBindings.findChildViewById(rootView, id);
      if (sixesText == null) {
        break missingId;
      }

      // strike_rate_text is checked last, so a layout missing both it and an earlier id reports
      // only the earlier one.
      id = R.id.strike_rate_text;
      TextView strikeRateText = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new BattingItemBinding((LinearLayout) rootView, nameText, dismissalText, runsText, ballsText, foursText, sixesText,
          strikeRateText);
    }
    // getResourceName turns the failing numeric id into a readable name, such as
    // package:id/balls_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
