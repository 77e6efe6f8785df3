/*
 * Collects the fourteen child views of the summary score header from a root inflated elsewhere, so
 * the summary screen can fill them without further lookups. There is no inflate: bind receives the
 * root of the included layout and looks up each view in a fixed order, from series_text through
 * away_batsman_indicator. The constructor is reached only when every lookup succeeds. The first
 * absent view ends the lookups with a NullPointerException that names it. The instance keeps only
 * the child views as fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

/**
 * Binding for match_info, the score header of the summary tab: series, status, format, result,
 * both teams with flag, score and overs, and a marker on the side batting now. It is bound through
 * the including FragmentSummaryBinding.
 */
public final class MatchInfoBinding {
  @NonNull
  public final TextView seriesText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView homeFlag;

  @NonNull
  public final ImageView awayFlag;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeOvers;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayOvers;

  /**
   * Typed as plain View, so the lookup accepts any widget kind for the marker; it is still
   * required like every other view here.
   */
  @NonNull
  public final View homeBatsmanIndicator;

  @NonNull
  public final View awayBatsmanIndicator;

  /**
   * rootView is accepted but not assigned to any field; only the fourteen child views are kept.
   */
  private MatchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seriesText,
      @NonNull TextView statusText,
      @NonNull TextView formatText,
      @NonNull TextView resultText,
      @NonNull ImageView homeFlag,
      @NonNull ImageView awayFlag,
      @NonNull TextView homeTeamName,
      @NonNull TextView awayTeamName,
      @NonNull TextView homeScore,
      @NonNull TextView homeOvers,
      @NonNull TextView awayScore,
      @NonNull TextView awayOvers,
      @NonNull View homeBatsmanIndicator,
      @NonNull View awayBatsmanIndicator) {
    this.seriesText = seriesText;
    this.statusText = statusText;
    this.formatText = formatText;
    this.resultText = resultText;
    this.homeFlag = homeFlag;
    this.awayFlag = awayFlag;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeOvers = homeOvers;
    this.awayScore = awayScore;
    this.awayOvers = awayOvers;
    this.homeBatsmanIndicator = homeBatsmanIndicator;
    this.awayBatsmanIndicator = awayBatsmanIndicator;
  }

  @NonNull
  public static MatchInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.series_text;
      TextView seriesText = ViewBindings.findChildViewById(rootView, id);
      if (seriesText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = ViewBindings.findChildViewById(rootView, id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.home_flag;
      ImageView homeFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeFlag == null) {
        break missingId;
      }

      id = R.id.away_flag;
      ImageView awayFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayFlag == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_overs;
      TextView homeOvers = ViewBindings.findChildViewById(rootView, id);
      if (homeOvers == null) {
        break missingId;
      }

      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_overs;
      TextView awayOvers = ViewBindings.findChildViewById(rootView, id);
      if (awayOvers == null) {
        break missingId;
      }

      // The two markers are looked up last, so a layout lacking one fails only after all twelve
      // text and image views are found. The message then ends in id/home_batsman_indicator or
      // id/away_batsman_indicator.
      id = R.id.home_batsman_indicator;
      View homeBatsmanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeBatsmanIndicator == null) {
        break missingId;
      }

      id = R.id.away_batsman_indicator;
      View awayBatsmanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayBatsmanIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is thrown
      // after every lookup has passed, even though the root itself is not stored.
      return new MatchInfoBinding((LinearLayout) rootView, seriesText, statusText, formatText, resultText, homeFlag, awayFlag,
          homeTeamName, awayTeamName, homeScore, homeOvers, awayScore, awayOvers,
          homeBatsmanIndicator, awayBatsmanIndicator);
    }
    // Example: if format_text is missing, series_text and status_text are found, id is
    // R.id.format_text at the break, and getResourceName yields the name ending in id/format_text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
