/*
 * Gives the score card adapters direct access to the twelve child views of a match card row, so no
 * lookup is needed per update. A row comes from inflate, which inflates item_match and passes the
 * new root to bind, or from bind on a view inflated elsewhere. bind looks the views up in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id, and the views after it are not looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldeto.livecricket2022.R;

/**
 * View binding for item_match, the score card of a match (MatchScoreAdapter, MatchListAdapter).
 * matchCard is the root card itself.
 */
public final class ItemMatchBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView matchCard;

  @NonNull
  public final TextView matchTitleTv;

  @NonNull
  public final TextView seriesNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView resultTv;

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
  public final TextView homeScoreOvers;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayScoreOvers;

  private ItemMatchBinding(@NonNull CardView rootView, @NonNull TextView matchTitleTv,
      @NonNull TextView seriesNameTv, @NonNull TextView statusTv, @NonNull TextView resultTv,
      @NonNull ImageView homeFlag, @NonNull ImageView awayFlag, @NonNull TextView homeTeamName,
      @NonNull TextView awayTeamName, @NonNull TextView homeScore,
      @NonNull TextView homeScoreOvers, @NonNull TextView awayScore,
      @NonNull TextView awayScoreOvers) {
    this.rootView = rootView;
    this.matchCard = rootView;
    this.matchTitleTv = matchTitleTv;
    this.seriesNameTv = seriesNameTv;
    this.statusTv = statusTv;
    this.resultTv = resultTv;
    this.homeFlag = homeFlag;
    this.awayFlag = awayFlag;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeScoreOvers = homeScoreOvers;
    this.awayScore = awayScore;
    this.awayScoreOvers = awayScoreOvers;
  }

  /**
   * Returns the same CardView object that matchCard holds, so listeners set through either reach
   * the same card.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, because inflate with true
    // would return the parent rather than the card, and bind needs the card as its root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that failed. Example:
    // if tv_status is absent, tv_match_title and tv_series_name pass, the break leaves id as
    // R.id.tv_status, and the message ends in id/tv_status.
    int id;
    missingId: {
      id = R.id.tv_match_title;
      TextView matchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView seriesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.img_home_flag;
      ImageView homeFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeFlag == null) {
        break missingId;
      }

      id = R.id.img_away_flag;
      ImageView awayFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayFlag == null) {
        break missingId;
      }

      id = R.id.tv_home_team_nm;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_away_team_nm;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.tv_home_overs;
      TextView homeScoreOvers = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreOvers == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.tv_away_overs;
      TextView awayScoreOvers = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreOvers == null) {
        break missingId;
      }

      // The root must be a CardView; it is also the card the adapters listen on.
      return new ItemMatchBinding((CardView) rootView, matchTitleTv, seriesNameTv, statusTv,
          resultTv, homeFlag, awayFlag, homeTeamName, awayTeamName, homeScore, homeScoreOvers,
          awayScore, awayScoreOvers);
    }
    // Reached only through a break from the labeled block; getResourceName turns the numeric id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
