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
    /** The match id as the commentary requests send it. */
    public static String API_KEY;
    /** The match id as the summary request sends it. */
    public static String MATCH_SUMMARY;
}
