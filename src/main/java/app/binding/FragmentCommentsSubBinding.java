/*
 * Binds the fragment_comments_sub layout. bind requires a progressBar_data_load image and a
 * recyclerView_comments list under a ConstraintLayout root. The image is exposed as loadingImage
 * and the list as recyclerView. inflate creates the tree, optionally adds it to the parent and
 * passes the new root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.livecricket2022.R;

public final class FragmentCommentsSubBinding {

    private final ConstraintLayout rootView;
    public final ImageView loadingImage;
    public final RecyclerView recyclerView;

    private FragmentCommentsSubBinding(ConstraintLayout rootView, ImageView progressBarDataLoad, RecyclerView recyclerViewComments) {
        this.rootView = rootView;
        this.loadingImage = progressBarDataLoad;
        this.recyclerView = recyclerViewComments;
    }

    /**
     * The image is searched first. If it is missing, the exception names progressBar_data_load and
     * the list is never searched. Otherwise id moves on to recyclerView_comments.
     */
    public static FragmentCommentsSubBinding bind(View rootView) {
        int id = R.id.progressBar_data_load;
        ImageView progressBarDataLoad = ViewBindings.findChildViewById(rootView, id);
        if (progressBarDataLoad != null) {
            id = R.id.recyclerView_comments;
            RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewComments != null) {
                return new FragmentCommentsSubBinding((ConstraintLayout) rootView, progressBarDataLoad, recyclerViewComments);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentCommentsSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind receives the new root; the parent only supplies
        // layout parameters. If attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_comments_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
