/*
 * Collects every view the match summary screen writes to, found once after fragment_summary is
 * inflated. inflate creates the RelativeLayout root unattached, adds it to the parent only on
 * request, then calls bind. bind looks up the included match_info block first and wraps it in its
 * own MatchInfoBinding, then the loading image, the stats container, six views for each batter and
 * for the bowler, the partnership, match details, team labels and names, and the two squad
 * buttons. The first absent id stops the lookups and throws with that id's name; otherwise all 37
 * views go to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeto.livecricket2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_summary: the score header (matchInfo), the batters, bowler and partnership
 * of the current innings, match info and officials, the squad buttons and the load indicator.
 */
public final class FragmentSummaryBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain View, so the included block's own children are reached
   * through it.
   */
  @NonNull
  public final MatchInfoBinding matchInfo;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final LinearLayout statsContainer;

  /**
   * Each of the two batters has the same six views in the same order: name, runs, balls, fours,
   * sixes and strike rate.
   */
  @NonNull
  public final TextView batter1Name;

  @NonNull
  public final TextView batter1Runs;

  @NonNull
  public final TextView batter1Balls;

  @NonNull
  public final TextView batter1Fours;

  @NonNull
  public final TextView batter1Sixes;

  @NonNull
  public final TextView batter1StrikeRate;

  @NonNull
  public final TextView batter2Name;

  @NonNull
  public final TextView batter2Runs;

  @NonNull
  public final TextView batter2Balls;

  @NonNull
  public final TextView batter2Fours;

  @NonNull
  public final TextView batter2Sixes;

  @NonNull
  public final TextView batter2StrikeRate;

  /**
   * The bowler's six views: name, a figures view, then maidens, runs, wickets and economy as
   * separate views.
   */
  @NonNull
  public final TextView bowlerName;

  @NonNull
  public final TextView bowlerFigures;

  @NonNull
  public final TextView bowlerMaidens;

  @NonNull
  public final TextView bowlerRuns;

  @NonNull
  public final TextView bowlerWickets;

  @NonNull
  public final TextView bowlerEconomy;

  @NonNull
  public final TextView partnershipRuns;

  @NonNull
  public final TextView partnershipPlayers;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView venue;

  @NonNull
  public final TextView toss;

  @NonNull
  public final TextView onField;

  @NonNull
  public final TextView videos;

  @NonNull
  public final TextView referee;

  /**
   * Home and away each have a label and a side view, looked up as home label, home side, away
   * label, away side.
   */
  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final TextView homeSideView;

  @NonNull
  public final TextView awayLabel;

  @NonNull
  public final TextView awaySideView;

  /**
   * Found by R.id.home_short_name, not by an id matching the field name; awayTeamName likewise
   * comes from away_short_name.
   */
  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView awayTeamName;

  /**
   * The squad buttons are typed LinearLayout, so the layout must declare them as LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout homeSquadButton;

  @NonNull
  public final LinearLayout awaySquadButton;

  /**
   * Private; the argument order must match the single call in bind, where all 37 views are passed
   * after the root.
   */
  private FragmentSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MatchInfoBinding matchInfo,
      @NonNull ImageView loadingView,
      @NonNull LinearLayout statsContainer,
      @NonNull TextView batter1Name,
      @NonNull TextView batter1Runs,
      @NonNull TextView batter1Balls,
      @NonNull TextView batter1Fours,
      @NonNull TextView batter1Sixes,
      @NonNull TextView batter1StrikeRate,
      @NonNull TextView batter2Name,
      @NonNull TextView batter2Runs,
      @NonNull TextView batter2Balls,
      @NonNull TextView batter2Fours,
      @NonNull TextView batter2Sixes,
      @NonNull TextView batter2StrikeRate,
      @NonNull TextView bowlerName,
      @NonNull TextView bowlerFigures,
      @NonNull TextView bowlerMaidens,
      @NonNull TextView bowlerRuns,
      @NonNull TextView bowlerWickets,
      @NonNull TextView bowlerEconomy,
      @NonNull TextView partnershipRuns,
      @NonNull TextView partnershipPlayers,
      @NonNull TextView matchDate,
      @NonNull TextView venue,
      @NonNull TextView toss,
      @NonNull TextView onField,
      @NonNull TextView videos,
      @NonNull TextView referee,
      @NonNull TextView homeLabel,
      @NonNull TextView homeSideView,
      @NonNull TextView awayLabel,
      @NonNull TextView awaySideView,
      @NonNull TextView homeTeamName,
      @NonNull TextView awayTeamName,
      @NonNull LinearLayout homeSquadButton,
      @NonNull LinearLayout awaySquadButton) {
    this.rootView = rootView;
    this.matchInfo = matchInfo;
    this.loadingView = loadingView;
    this.statsContainer = statsContainer;
    this.batter1Name = batter1Name;
    this.batter1Runs = batter1Runs;
    this.batter1Balls = batter1Balls;
    this.batter1Fours = batter1Fours;
    this.batter1Sixes = batter1Sixes;
    this.batter1StrikeRate = batter1StrikeRate;
    this.batter2Name = batter2Name;
    this.batter2Runs = batter2Runs;
    this.batter2Balls = batter2Balls;
    this.batter2Fours = batter2Fours;
    this.batter2Sixes = batter2Sixes;
    this.batter2StrikeRate = batter2StrikeRate;
    this.bowlerName = bowlerName;
    this.bowlerFigures = bowlerFigures;
    this.bowlerMaidens = bowlerMaidens;
    this.bowlerRuns = bowlerRuns;
    this.bowlerWickets = bowlerWickets;
    this.bowlerEconomy = bowlerEconomy;
    this.partnershipRuns = partnershipRuns;
    this.partnershipPlayers = partnershipPlayers;
    this.matchDate = matchDate;
    this.venue = venue;
    this.toss = toss;
    this.onField = onField;
    this.videos = videos;
    this.referee = referee;
    this.homeLabel = homeLabel;
    this.homeSideView = homeSideView;
    this.awayLabel = awayLabel;
    this.awaySideView = awaySideView;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.homeSquadButton = homeSquadButton;
    this.awaySquadButton = awaySquadButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found.
    missingId: {
      // match_info is the id given to the included block, so the view found here is the include's
      // root, not a view inside it.
      id = R.id.match_info;
      View matchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoView == null) {
        break missingId;
      }
      // The nested binding is built at once, before any other lookup, so its own checks run first
      // and any failure inside the include surfaces from that call.
      MatchInfoBinding matchInfo = MatchInfoBinding.bind(matchInfoView);

      id = R.id.loading_view;
      // findChildViewById takes its return type from the variable it is assigned to, so if
      // loading_view were declared as another view type this line would throw ClassCastException
      // instead of reaching the null check.
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The stats container comes before the text views, so a layout missing it is reported by
      // this id even if text views are also missing.
      id = R.id.stats_container;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      // The first batter's six views are checked together, ahead of the second batter's, in the
      // same order as the fields.
      id = R.id.batter1_name;
      TextView batter1Name = ViewBindings.findChildViewById(rootView, id);
      if (batter1Name == null) {
        break missingId;
      }

      id = R.id.batter1_runs;
      TextView batter1Runs = ViewBindings.findChildViewById(rootView, id);
      if (batter1Runs == null) {
        break missingId;
      }

      id = R.id.batter1_balls;
      TextView batter1Balls = ViewBindings.findChildViewById(rootView, id);
      if (batter1Balls == null) {
        break missingId;
      }

      id = R.id.batter1_fours;
      TextView batter1Fours = ViewBindings.findChildViewById(rootView, id);
      if (batter1Fours == null) {
        break missingId;
      }

      id = R.id.batter1_sixes;
      TextView batter1Sixes = ViewBindings.findChildViewById(rootView, id);
      if (batter1Sixes == null) {
        break missingId;
      }

      id = R.id.batter1_strike_rate;
      TextView batter1StrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (batter1StrikeRate == null) {
        break missingId;
      }

      // The second batter's lookups mirror the first batter's, with batter2 ids in the same order.
      id = R.id.batter2_name;
      TextView batter2Name = ViewBindings.findChildViewById(rootView, id);
      if (batter2Name == null) {
        break missingId;
      }

      id = R.id.batter2_runs;
      TextView batter2Runs = ViewBindings.findChildViewById(rootView, id);
      if (batter2Runs == null) {
        break missingId;
      }

      id = R.id.batter2_balls;
      TextView batter2Balls = ViewBindings.findChildViewById(rootView, id);
      if (batter2Balls == null) {
        break missingId;
      }

      id = R.id.batter2_fours;
      TextView batter2Fours = ViewBindings.findChildViewById(rootView, id);
      if (batter2Fours == null) {
        break missingId;
      }

      id = R.id.batter2_sixes;
      TextView batter2Sixes = ViewBindings.findChildViewById(rootView, id);
      if (batter2Sixes == null) {
        break missingId;
      }

      id = R.id.batter2_strike_rate;
      TextView batter2StrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (batter2StrikeRate == null) {
        break missingId;
      }

      // The bowler's six lookups follow the batters'; bowler_figures is a separate id from
      // bowler_runs and bowler_wickets, and all three must be present.
      id = R.id.bowler_name;
      TextView bowlerName = ViewBindings.findChildViewById(rootView, id);
      if (bowlerName == null) {
        break missingId;
      }

      id = R.id.bowler_figures;
      TextView bowlerFigures = ViewBindings.findChildViewById(rootView, id);
      if (bowlerFigures == null) {
        break missingId;
      }

      id = R.id.bowler_maidens;
      TextView bowlerMaidens = ViewBindings.findChildViewById(rootView, id);
      if (bowlerMaidens == null) {
        break missingId;
      }

      id = R.id.bowler_runs;
      TextView bowlerRuns = ViewBindings.findChildViewById(rootView, id);
      if (bowlerRuns == null) {
        break missingId;
      }

      id = R.id.bowler_wickets;
      TextView bowlerWickets = ViewBindings.findChildViewById(rootView, id);
      if (bowlerWickets == null) {
        break missingId;
      }

      id = R.id.bowler_economy;
      TextView bowlerEconomy = ViewBindings.findChildViewById(rootView, id);
      if (bowlerEconomy == null) {
        break missingId;
      }

      // The two partnership views are separate ids, both required.
      id = R.id.partnership_runs;
      TextView partnershipRuns = ViewBindings.findChildViewById(rootView, id);
      if (partnershipRuns == null) {
        break missingId;
      }

      id = R.id.partnership_players;
      TextView partnershipPlayers = ViewBindings.findChildViewById(rootView, id);
      if (partnershipPlayers == null) {
        break missingId;
      }

      // Six match detail views follow, each required: date, venue, toss, on_field, videos and
      // referee.
      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.venue;
      TextView venue = ViewBindings.findChildViewById(rootView, id);
      if (venue == null) {
        break missingId;
      }

      id = R.id.toss;
      TextView toss = ViewBindings.findChildViewById(rootView, id);
      if (toss == null) {
        break missingId;
      }

      id = R.id.on_field;
      TextView onField = ViewBindings.findChildViewById(rootView, id);
      if (onField == null) {
        break missingId;
      }

      id = R.id.videos;
      TextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.referee;
      TextView referee = ViewBindings.findChildViewById(rootView, id);
      if (referee == null) {
        break missingId;
      }

      // Label and side view ids alternate per team, home pair first.
      id = R.id.home_label;
      TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.home_side_view;
      TextView homeSideView = ViewBindings.findChildViewById(rootView, id);
      if (homeSideView == null) {
        break missingId;
      }

      id = R.id.away_label;
      TextView awayLabel = ViewBindings.findChildViewById(rootView, id);
      if (awayLabel == null) {
        break missingId;
      }

      id = R.id.away_side_view;
      TextView awaySideView = ViewBindings.findChildViewById(rootView, id);
      if (awaySideView == null) {
        break missingId;
      }

      // The team name fields read the short_name ids, which is the name to look for in the layout
      // when this lookup fails.
      id = R.id.home_short_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.away_short_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      // The squad buttons are the last two lookups, so their absence is reported only when every
      // earlier view is present.
      id = R.id.home_squad_button;
      LinearLayout homeSquadButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSquadButton == null) {
        break missingId;
      }

      id = R.id.away_squad_button;
      LinearLayout awaySquadButton = ViewBindings.findChildViewById(rootView, id);
      if (awaySquadButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a fragment_summary whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentSummaryBinding((RelativeLayout) rootView, matchInfo, loadingView, statsContainer, batter1Name, batter1Runs, batter1Balls,
          batter1Fours, batter1Sixes, batter1StrikeRate, batter2Name, batter2Runs, batter2Balls,
          batter2Fours, batter2Sixes, batter2StrikeRate, bowlerName, bowlerFigures, bowlerMaidens,
          bowlerRuns, bowlerWickets, bowlerEconomy, partnershipRuns, partnershipPlayers, matchDate,
          venue, toss, onField, videos, referee, homeLabel,
          homeSideView, awayLabel, awaySideView, homeTeamName, awayTeamName, homeSquadButton,
          awaySquadButton);
    }
    // Example: if every view through bowler_wickets is present but bowler_economy is missing, id
    // holds bowler_economy when the block is left and the message ends with a name of the form
    // package:id/bowler_economy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
