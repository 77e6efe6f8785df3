/*
 * Binds the fragment_home layout, whose only required child is the recyclerView_home list under a
 * RelativeLayout root. inflate creates the tree, optionally adds it to the parent and passes the
 * new root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

public final class FragmentHomeBinding {

    private final RelativeLayout rootView;
    public final RecyclerView recyclerViewHome;

    private FragmentHomeBinding(RelativeLayout rootView, RecyclerView recyclerViewHome) {
        this.rootView = rootView;
        this.recyclerViewHome = recyclerViewHome;
    }

    /**
     * With a single lookup there is no running id. The same constant names the view in the
     * exception when it is missing.
     */
    public static FragmentHomeBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView_home);
        if (recyclerView != null) {
            return new FragmentHomeBinding((RelativeLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView_home)));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the new root, not the parent, reaches bind. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
