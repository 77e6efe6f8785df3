/*
 * Holds the batsman_item row root and its six TextViews, looked up once by id so a list row can
 * set its text without searching the view tree again. inflate builds the row from the layout
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind checks
 * each child in field order and either builds the binding or throws for the first id it cannot
 * find.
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
 * Binding for batsman_item: one bowler's figures in an innings scorecard.
 */
public final class BatsmanItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oversText;

  @NonNull
  public final TextView maidensText;

  @NonNull
  public final TextView runsText;

  @NonNull
  public final TextView wicketsText;

  @NonNull
  public final TextView economyText;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private BatsmanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText,
      @NonNull TextView oversText,
      @NonNull TextView maidensText,
      @NonNull TextView runsText,
      @NonNull TextView wicketsText,
      @NonNull TextView economyText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.oversText = oversText;
    this.maidensText = maidensText;
    this.runsText = runsText;
    this.wicketsText = wicketsText;
    this.economyText = economyText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatsmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the row to it; adding is left to the next branch, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.batsman_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatsmanItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.overs_text;
      TextView oversText = ViewBindings.findChildViewById(rootView, id);
      if (oversText == null) {
        break missingId;
      }

      id = R.id.maidens_text;
      TextView maidensText = ViewBindings.findChildViewById(rootView, id);
      if (maidensText == null) {
        break missingId;
      }

      id = R.id.runs_text;
      TextView runsText = ViewBindings.findChildViewById(rootView, id);
      if (runsText == null) {
        break missingId;
      }

      id = R.id.wickets_text;
      TextView wicketsText = ViewBindings.findChildViewById(rootView, id);
      if (wicketsText == null) {
        break missingId;
      }

      id = R.id.economy_text;
      TextView economyText = ViewBindings.findChildViewById(rootView, id);
      if (economyText == null) {
        break missingId;
      }

      // The cast runs only after all six children were found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new BatsmanItemBinding((LinearLayout) rootView, nameText, oversText, maidensText, runsText, wicketsText, economyText);
    }
    // Example: a layout that has name_text, overs_text and maidens_text but lacks runs_text breaks
    // with id still set to runs_text, so the message ends with its resource name, of the form
    // package:id/runs_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
