/*
 * Binds the fragment_series_tour layout. bind requires img_loading_spinner as an
 * AppCompatImageView and recycler_view_matches as a RecyclerView under a ConstraintLayout root.
 * inflate creates the tree, optionally adds it to the parent and passes the new root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

public final class FragmentSeriesTourBinding {

    private final ConstraintLayout rootView;
    public final AppCompatImageView imgLoadingSpinner;
    public final RecyclerView recyclerViewMatches;

    private FragmentSeriesTourBinding(ConstraintLayout rootView, AppCompatImageView imgLoadingSpinner2, RecyclerView recyclerViewMatches2) {
        this.rootView = rootView;
        this.imgLoadingSpinner = imgLoadingSpinner2;
        this.recyclerViewMatches = recyclerViewMatches2;
    }

    /**
     * The spinner is searched first, so if both views are missing, only img_loading_spinner is
     * named in the exception.
     */
    public static FragmentSeriesTourBinding bind(View rootView) {
        int id = R.id.img_loading_spinner;
        AppCompatImageView imgLoadingSpinner2 = ViewBindings.findChildViewById(rootView, id);
        if (imgLoadingSpinner2 != null) {
            id = R.id.recycler_view_matches;
            RecyclerView recyclerViewMatches2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMatches2 != null) {
                return new FragmentSeriesTourBinding((ConstraintLayout) rootView, imgLoadingSpinner2, recyclerViewMatches2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentSeriesTourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the new root for bind, while the parent
        // supplies layout parameters. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_series_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
