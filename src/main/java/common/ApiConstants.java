package common;

/**
 * The match being shown. ActivityMatchSummary sets these when it opens; the summary, scorecard and
 * commentary requests read them.
 */
public class ApiConstants {
    public static String matchId;
    public static String competitionId;
    public static String title;
    public static String seriesName;
}
