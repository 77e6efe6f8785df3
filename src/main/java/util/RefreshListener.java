package util;

/**
 * Refresh listener registered with ActivityMatchSummary by each of its tabs. The refresh button and
 * the live timer call each registered listener once.
 */
public interface RefreshListener {
    void onRefresh();

    void onScorecardRefresh();

    void onCommentaryRefresh();
}
