/*
 * Wraps view_upcoming_match, whose root CardView also serves as the match card. The binding
 * exposes team names and logos, series and place text, a type label and a result label. Only the
 * three-argument inflate exists. bind checks eleven child IDs in order before constructing and
 * throws for the first one absent. The two team cards and ly_current_mt must exist but are not
 * kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

public final class ViewUpcomingMatchBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from MT_type, the same ID that MatchSummaryTab2Binding also requires.
   */
  @NonNull
  public final AppCompatTextView matchType;

  /**
   * Same object as getRoot(), because bind passes the cast root for both.
   */
  @NonNull
  public final CardView matchCard;

  /**
   * awayTeamLogo and homeTeamLogo come from img_away_team and img_home_team.
   */
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView matchPlace;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final TextView seriesName;

  /**
   * cardAwayIeam, cardHomeTeam and lyCurrentMt are accepted but not assigned; rootView and
   * matchCard receive the same CardView.
   */
  private ViewUpcomingMatchBinding(@NonNull CardView rootView, @NonNull AppCompatTextView matchType,
      @NonNull CardView cardAwayIeam, @NonNull CardView cardHomeTeam, @NonNull CardView matchCard,
      @NonNull ImageView imgAwayTeam, @NonNull ImageView imgHomeTeam,
      @NonNull LinearLayout lyCurrentMt, @NonNull TextView tvAwayTeamNm,
      @NonNull TextView tvHomeTeamNm, @NonNull TextView tvMatchPlace,
      @NonNull AppCompatTextView tvResultText, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.matchType = matchType;
    this.matchCard = matchCard;
    this.awayTeamLogo = imgAwayTeam;
    this.homeTeamLogo = imgHomeTeam;
    this.awayTeamName = tvAwayTeamNm;
    this.homeTeamName = tvHomeTeamNm;
    this.matchPlace = tvMatchPlace;
    this.resultText = tvResultText;
    this.seriesName = tvSeriesName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no single-argument overload here, so callers always supply parent and
    // attachToParent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_upcoming_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpcomingMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MT_type;
      AppCompatTextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.card_away_ieam;
      CardView cardAwayIeam = ViewBindings.findChildViewById(rootView, id);
      if (cardAwayIeam == null) {
        break missingId;
      }

      id = R.id.card_home_team;
      CardView cardHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeTeam == null) {
        break missingId;
      }

      // The root itself serves as the match card, so it is cast instead of looked up. A root that
      // is not a CardView throws ClassCastException here, but only after MT_type and both team
      // cards were found, because a missing one of those breaks out first.
      CardView matchCard = (CardView) rootView;

      id = R.id.img_away_team;
      ImageView imgAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgAwayTeam == null) {
        break missingId;
      }

      id = R.id.img_home_team;
      ImageView imgHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTeam == null) {
        break missingId;
      }

      id = R.id.ly_current_mt;
      LinearLayout lyCurrentMt = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentMt == null) {
        break missingId;
      }

      id = R.id.tv_away_team_nm;
      TextView tvAwayTeamNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamNm == null) {
        break missingId;
      }

      id = R.id.tv_home_team_nm;
      TextView tvHomeTeamNm = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamNm == null) {
        break missingId;
      }

      id = R.id.tv_match_place;
      TextView tvMatchPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlace == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      AppCompatTextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // matchCard appears twice, once as rootView and once for the matchCard field.
      return new ViewUpcomingMatchBinding(matchCard, matchType, cardAwayIeam,
          cardHomeTeam, matchCard, imgAwayTeam, imgHomeTeam, lyCurrentMt, tvAwayTeamNm,
          tvHomeTeamNm, tvMatchPlace, tvResultText, tvSeriesName);
    }
    // Reached only through a break from one of the eleven lookups; a failure of the cast above
    // throws on its own and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
