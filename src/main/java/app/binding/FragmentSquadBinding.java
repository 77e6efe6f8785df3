/*
 * Binds the fragment_squad layout, whose single required child is the recyclerview_squad list
 * under a ConstraintLayout root. inflate builds the tree, optionally attaches it and passes the
 * root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

public final class FragmentSquadBinding {

    private final ConstraintLayout rootView;
    public final RecyclerView recyclerviewSquad;

    private FragmentSquadBinding(ConstraintLayout rootView, RecyclerView recyclerviewSquad) {
        this.rootView = rootView;
        this.recyclerviewSquad = recyclerviewSquad;
    }

    public static FragmentSquadBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerview_squad);
        if (recyclerView != null) {
            // The cast runs only after the list is found, so a missing list is reported before a
            // wrong root type.
            return new FragmentSquadBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerview_squad)));
    }

    public static FragmentSquadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind gets the new root rather than the parent. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_squad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
