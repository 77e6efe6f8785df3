package common;

/**
 * Told by an overs adapter when its last row shows: page is that row's over number, and the
 * listener loads the over before it.
 */
public interface CommentOverListener {
    void onLoadMore(String page);
}
