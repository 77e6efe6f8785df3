/*
 * Binds the view_series_list card so a row can set its competition image, date text and name text
 * and reach its series layout. inflate creates the card and hands it to bind. bind requires five
 * child views by id, including the card_series_logo card, and throws naming the first missing one;
 * getRoot returns the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

public final class SeriesListItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView competitionImage;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final LinearLayoutCompat seriesLayout;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Arguments are positional, and dateTv and nameTv share a type. Swapping them in the call from
   * bind would compile but attach each field to the other text view.
   */
  private SeriesListItemBinding(@NonNull CardView rootView, @NonNull CardView cardSeriesLogo,
      @NonNull AppCompatImageView competitionImage, @NonNull AppCompatTextView dateTv,
      @NonNull LinearLayoutCompat seriesLayout, @NonNull AppCompatTextView nameTv) {
    this.rootView = rootView;
    this.competitionImage = competitionImage;
    this.dateTv = dateTv;
    this.seriesLayout = seriesLayout;
    this.nameTv = nameTv;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view stays the card root that bind casts.
    // addView below does the attaching when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id on that view. card_series_logo is checked first,
    // so it is reported even if later views are also missing.
    missingId: {
      id = R.id.card_series_logo;
      CardView cardSeriesLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardSeriesLogo == null) {
        break missingId;
      }

      id = R.id.competition_image_view;
      AppCompatImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.layout_series;
      LinearLayoutCompat seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // message.
      return new SeriesListItemBinding((CardView) rootView, cardSeriesLogo, competitionImage,
          dateTv, seriesLayout, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
