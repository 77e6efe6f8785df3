/*
 * Exposes the views of the view_match_shedule card: two team rows of name, score and overs text,
 * flag images, result, type and won text, home and away team images and names, venue and series
 * text, and the two layouts currentMatchLayout and upcomingMatchLayout. inflate creates the card
 * and passes its root to bind. bind looks up 26 child views by id in a fixed order and constructs
 * the binding only if every one is present; otherwise it throws with the first missing id. The
 * root card is stored twice, as the private rootView returned by getRoot and as the public
 * rootCard field.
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
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

public final class MatchScheduleBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awayTeamImage;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final LinearLayout currentMatchLayout;

  @NonNull
  public final ImageView homeTeamImage;

  @NonNull
  public final TextView homeTeamNameTv;

  @NonNull
  public final ImageView ivFlag1;

  @NonNull
  public final ImageView ivFlag2;

  @NonNull
  public final TextView matchPlaceTv;

  /**
   * Bound from MT_Series_name_tv. It is distinct from seriesNameTv, which comes from
   * tv_series_name.
   */
  @NonNull
  public final AppCompatTextView mtSeriesNameTv;

  /**
   * Comes from tv_result_text, while resultTv comes from MT_result_tv; the two are separate views
   * and both must exist.
   */
  @NonNull
  public final AppCompatTextView resultTextTv;

  @NonNull
  public final AppCompatTextView resultTv;

  /**
   * Not found by id: it is the bound root itself, so it is non-null whenever bind returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView seriesNameTv;

  @NonNull
  public final AppCompatTextView team1NameTv;

  @NonNull
  public final AppCompatTextView team1OversTv;

  @NonNull
  public final AppCompatTextView team1ScoreTv;

  /**
   * Bound from MT_T1_score_00. It is a separate view from team1ScoreTv, which comes from
   * MT_T1_score, and bind requires both.
   */
  @NonNull
  public final AppCompatTextView team1Score00Tv;

  @NonNull
  public final AppCompatTextView team2NameTv;

  @NonNull
  public final AppCompatTextView team2OversTv;

  @NonNull
  public final AppCompatTextView team2ScoreTv;

  @NonNull
  public final AppCompatTextView team2Score00Tv;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final AppCompatTextView typeUpcomingTv;

  /**
   * Comes from ly_upcoming_mt. Like currentMatchLayout from ly_current_mt, it is required, so both
   * layouts must exist in the card.
   */
  @NonNull
  public final LinearLayout upcomingMatchLayout;

  @NonNull
  public final AppCompatTextView wonTv;

  /**
   * Arguments are positional, and many neighbouring parameters share the type AppCompatTextView.
   * The call in bind must list them in exactly this order, because a swap would still compile but
   * wire the wrong view into a field.
   */
  private MatchScheduleBinding(@NonNull CardView rootView, @NonNull ImageView ivFlag1,
      @NonNull ImageView ivFlag2, @NonNull AppCompatTextView resultTv,
      @NonNull AppCompatTextView mtSeriesNameTv, @NonNull AppCompatTextView team1NameTv,
      @NonNull AppCompatTextView team1OversTv, @NonNull AppCompatTextView team1ScoreTv,
      @NonNull AppCompatTextView team1Score00Tv, @NonNull AppCompatTextView team2NameTv,
      @NonNull AppCompatTextView team2OversTv, @NonNull AppCompatTextView team2ScoreTv,
      @NonNull AppCompatTextView team2Score00Tv, @NonNull AppCompatTextView typeTv,
      @NonNull AppCompatTextView typeUpcomingTv, @NonNull AppCompatTextView wonTv,
      @NonNull CardView awayTeamCard, @NonNull CardView homeTeamCard, @NonNull CardView rootCard,
      @NonNull ImageView awayTeamImage, @NonNull ImageView homeTeamImage,
      @NonNull LinearLayout currentMatchLayout, @NonNull LinearLayout upcomingMatchLayout,
      @NonNull TextView awayTeamNameTv, @NonNull TextView homeTeamNameTv,
      @NonNull TextView matchPlaceTv, @NonNull AppCompatTextView resultTextTv,
      @NonNull TextView seriesNameTv) {
    this.rootView = rootView;
    this.ivFlag1 = ivFlag1;
    this.ivFlag2 = ivFlag2;
    this.resultTv = resultTv;
    this.mtSeriesNameTv = mtSeriesNameTv;
    this.team1NameTv = team1NameTv;
    this.team1OversTv = team1OversTv;
    this.team1ScoreTv = team1ScoreTv;
    this.team1Score00Tv = team1Score00Tv;
    this.team2NameTv = team2NameTv;
    this.team2OversTv = team2OversTv;
    this.team2ScoreTv = team2ScoreTv;
    this.team2Score00Tv = team2Score00Tv;
    this.typeTv = typeTv;
    this.typeUpcomingTv = typeUpcomingTv;
    this.wonTv = wonTv;
    this.rootCard = rootCard;
    this.awayTeamImage = awayTeamImage;
    this.homeTeamImage = homeTeamImage;
    this.currentMatchLayout = currentMatchLayout;
    this.upcomingMatchLayout = upcomingMatchLayout;
    this.awayTeamNameTv = awayTeamNameTv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.matchPlaceTv = matchPlaceTv;
    this.resultTextTv = resultTextTv;
    this.seriesNameTv = seriesNameTv;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the card itself, which bind casts
    // to CardView. Passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.view_match_shedule, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw with id left at the view that was missing, so checking
    // stops at the first gap in this order.
    missingId: {
      id = R.id.MT_iv_flag1;
      ImageView ivFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag1 == null) {
        break missingId;
      }

      id = R.id.MT_iv_flag2;
      ImageView ivFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag2 == null) {
        break missingId;
      }

      id = R.id.MT_result_tv;
      AppCompatTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.MT_Series_name_tv;
      AppCompatTextView mtSeriesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mtSeriesNameTv == null) {
        break missingId;
      }

      id = R.id.MT_T1_name;
      AppCompatTextView team1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (team1NameTv == null) {
        break missingId;
      }

      id = R.id.MT_T1_ovs;
      AppCompatTextView team1OversTv = ViewBindings.findChildViewById(rootView, id);
      if (team1OversTv == null) {
        break missingId;
      }

      id = R.id.MT_T1_score;
      AppCompatTextView team1ScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreTv == null) {
        break missingId;
      }

      id = R.id.MT_T1_score_00;
      AppCompatTextView team1Score00Tv = ViewBindings.findChildViewById(rootView, id);
      if (team1Score00Tv == null) {
        break missingId;
      }

      id = R.id.MT_T2_name;
      AppCompatTextView team2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (team2NameTv == null) {
        break missingId;
      }

      id = R.id.MT_T2_ovs;
      AppCompatTextView team2OversTv = ViewBindings.findChildViewById(rootView, id);
      if (team2OversTv == null) {
        break missingId;
      }

      id = R.id.MT_T2_score;
      AppCompatTextView team2ScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreTv == null) {
        break missingId;
      }

      id = R.id.MT_T2_score_00;
      AppCompatTextView team2Score00Tv = ViewBindings.findChildViewById(rootView, id);
      if (team2Score00Tv == null) {
        break missingId;
      }

      id = R.id.MT_type;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.MT_type_upcoming;
      AppCompatTextView typeUpcomingTv = ViewBindings.findChildViewById(rootView, id);
      if (typeUpcomingTv == null) {
        break missingId;
      }

      id = R.id.MT_won_tv;
      AppCompatTextView wonTv = ViewBindings.findChildViewById(rootView, id);
      if (wonTv == null) {
        break missingId;
      }

      id = R.id.card_away_ieam;
      CardView awayTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCard == null) {
        break missingId;
      }

      id = R.id.card_home_team;
      CardView homeTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCard == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a CardView fails here with
      // ClassCastException before the later ids are checked. The root is taken directly rather
      // than looked up, because findChildViewById searches only below it.
      CardView rootCard = (CardView) rootView;

      id = R.id.img_away_team;
      ImageView awayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImage == null) {
        break missingId;
      }

      id = R.id.img_home_team;
      ImageView homeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImage == null) {
        break missingId;
      }

      id = R.id.ly_current_mt;
      LinearLayout currentMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentMatchLayout == null) {
        break missingId;
      }

      id = R.id.ly_upcoming_mt;
      LinearLayout upcomingMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMatchLayout == null) {
        break missingId;
      }

      id = R.id.tv_away_team_nm;
      TextView awayTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTv == null) {
        break missingId;
      }

      id = R.id.tv_home_team_nm;
      TextView homeTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTv == null) {
        break missingId;
      }

      id = R.id.tv_match_place;
      TextView matchPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (matchPlaceTv == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      AppCompatTextView resultTextTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTextTv == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView seriesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. rootCard fills both the rootView and rootCard
      // parameters.
      return new MatchScheduleBinding(rootCard, ivFlag1, ivFlag2, resultTv, mtSeriesNameTv,
          team1NameTv, team1OversTv, team1ScoreTv, team1Score00Tv, team2NameTv, team2OversTv,
          team2ScoreTv, team2Score00Tv, typeTv, typeUpcomingTv, wonTv, awayTeamCard, homeTeamCard,
          rootCard, awayTeamImage, homeTeamImage, currentMatchLayout, upcomingMatchLayout,
          awayTeamNameTv, homeTeamNameTv, matchPlaceTv, resultTextTv, seriesNameTv);
    }
    // For example, if tv_match_place is absent, the first 22 lookups pass and the message ends
    // with id/tv_match_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
