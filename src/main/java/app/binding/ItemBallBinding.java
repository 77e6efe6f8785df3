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

    private ItemBallBinding(LinearLayout rootView, TextView ballTv2, TextView commentTv2, TextView overInfoTv2,
                            LinearLayout overSummaryLayout2, TextView overSummaryTv2) {
        this.rootView = rootView;
        this.ballTv = ballTv2;
        this.commentTv = commentTv2;
        this.overInfoTv = overInfoTv2;
        this.overSummaryLayout = overSummaryLayout2;
        this.overSummaryTv = overSummaryTv2;
    }

    public static ItemBallBinding bind(View rootView) {
        int id = R.id.ball_tv;
        TextView ballTv2 = ViewBindings.findChildViewById(rootView, id);
        if (ballTv2 != null) {
            id = R.id.comment_tv;
            TextView commentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (commentTv2 != null) {
                id = R.id.over_info_tv;
                TextView overInfoTv2 = ViewBindings.findChildViewById(rootView, id);
                if (overInfoTv2 != null) {
                    id = R.id.over_summary_layout;
                    LinearLayout overSummaryLayout2 = ViewBindings.findChildViewById(rootView, id);
                    if (overSummaryLayout2 != null) {
                        id = R.id.over_summary_tv;
                        TextView overSummaryTv2 = ViewBindings.findChildViewById(rootView, id);
                        if (overSummaryTv2 != null) {
                            return new ItemBallBinding((LinearLayout) rootView, ballTv2, commentTv2, overInfoTv2, overSummaryLayout2, overSummaryTv2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemBallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
