package api;

import app.model.MatchDetails;
import commentary.CommentResponse;
import matches.MatchListResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import series.SeriesListResponse;
import standings.ScorecardResponse;

/**
 * The data feed's endpoints, relative to the config's base URL (stubs/ serves them in runs).
 */
public interface ApiService {

    /**
     * The latest matches, split into recent, live and upcoming, each cut to its count.
     */
    @GET("matches")
    Call<MatchListResponse> getMatches(@Query("recent") String recent, @Query("live") String live,
                                       @Query("upcoming") String upcoming);

    @GET("series")
    Call<SeriesListResponse> getSeriesList();

    /**
     * A series' matches in three groups (finished, live, upcoming), each cut to its count.
     */
    @GET("series/matches")
    Call<MatchListResponse> getSeriesMatches(@Query("competitionId") String competitionId,
                                             @Query("finished") String finished, @Query("live") String live,
                                             @Query("upcoming") String upcoming);

    @GET("standings")
    Call<ScorecardResponse> getStandings(@Query("competitionId") String competitionId);

    @GET("match")
    Call<MatchDetails> getMatchDetails(@Query("matchId") String matchId);

    @GET("scorecard")
    Call<MatchDetails> getScorecard(@Query("matchId") String matchId);

    /**
     * Every innings of the match in order; the one of inningNumber carries its newest page of overs.
     */
    @GET("commentary")
    Call<CommentResponse> getComments(@Query("matchId") String matchId, @Query("inningNumber") String inningNumber);

    /**
     * The page of overs before overNumber.
     */
    @GET("commentary")
    Call<CommentResponse> getCommentsByOver(@Query("matchId") String matchId, @Query("inningNumber") String inningNumber,
                                            @Query("overNumber") String overNumber);
}
