/*
 * Binds item_ball's five child views (ball, comment and over-info text, plus the summary layout
 * and its text), found once by id. inflate creates the row unattached, adds it only when asked,
 * then calls bind. bind checks the ids through nested ifs in a fixed order and returns the binding
 * from the innermost one.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldeto.livecricket2022.R;

/**
 * Binding for item_ball: one ball's label, value and comment, with the end-of-over summary below
 * them (hidden until a summary is shown).
 */
public final class ItemBallBinding {

    private final LinearLayout rootView;
    public final TextView ballTv;
    public final TextView commentTv;
    public final TextView overInfoTv;
    public final LinearLayout overSummaryLayout;
    public final TextView overSummaryTv;

    private ItemBallBinding(LinearLayout rootView, TextView ballTv, TextView commentTv, TextView overInfoTv,
                            LinearLayout overSummaryLayout, TextView overSummaryTv) {
        this.rootView = rootView;
        this.ballTv = ballTv;
        this.commentTv = commentTv;
        this.overInfoTv = overInfoTv;
        this.overSummaryLayout = overSummaryLayout;
        this.overSummaryTv = overSummaryTv;
    }

    public static ItemBallBinding bind(View rootView) {
        // Each id is stored in id before its lookup, so when a check fails and control drops out
        // of the nested ifs, id names the first missing view.
        int id = R.id.ball_tv;
        TextView ballTv = ViewBindings.findChildViewById(rootView, id);
        if (ballTv != null) {
            id = R.id.comment_tv;
            TextView commentTv = ViewBindings.findChildViewById(rootView, id);
            if (commentTv != null) {
                // Example: a layout lacking over_info_tv leaves id at over_info_tv, throws with
                // that name, and never looks up over_summary_layout or over_summary_tv.
                id = R.id.over_info_tv;
                TextView overInfoTv = ViewBindings.findChildViewById(rootView, id);
                if (overInfoTv != null) {
                    id = R.id.over_summary_layout;
                    LinearLayout overSummaryLayout = ViewBindings.findChildViewById(rootView, id);
                    if (overSummaryLayout != null) {
                        id = R.id.over_summary_tv;
                        TextView overSummaryTv = ViewBindings.findChildViewById(rootView, id);
                        if (overSummaryTv != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a LinearLayout throws ClassCastException here.
                            return new ItemBallBinding((LinearLayout) rootView, ballTv, commentTv, overInfoTv, overSummaryLayout, overSummaryTv);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the innermost branch returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemBallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent; attaching needs a non-null parent, as addView is called
        // on it.
        View root = inflater.inflate(R.layout.item_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, the one to attach or hand to a list.
        return this.rootView;
    }
}
