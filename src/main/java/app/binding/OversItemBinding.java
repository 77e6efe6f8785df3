/*
 * Binds one over row, made of its title and a nested list of balls. inflate creates overs_item
 * unattached, optionally adds it to the parent, and then binds it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

/**
 * Binding for overs_item: one over's title line and its nested ball list.
 */
public final class OversItemBinding {

    private final LinearLayout rootView;
    public final RecyclerView ballsList;
    public final TextView titleText;

    private OversItemBinding(LinearLayout rootView, RecyclerView ballsList, TextView titleText) {
        this.rootView = rootView;
        this.ballsList = ballsList;
        this.titleText = titleText;
    }

    /**
     * Uses nested checks instead of a labeled block. id is set to balls_list first and to
     * title_text only once the list is found, so the message names whichever lookup failed first;
     * a missing title, for example, ends in id/title_text. The root must be a LinearLayout for the
     * cast.
     */
    public static OversItemBinding bind(View rootView) {
        int id = R.id.balls_list;
        RecyclerView ballsList = ViewBindings.findChildViewById(rootView, id);
        if (ballsList != null) {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new OversItemBinding((LinearLayout) rootView, ballsList, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OversItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overs_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
