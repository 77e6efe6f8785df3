/*
 * Binds the fragment_scorecard layout. bind requires a progressBar image, a tabs_inning tab strip
 * and a viewPager_inning pager under a ConstraintLayout root, searched in that order. inflate
 * builds the tree, optionally attaches it and passes its root to bind. Callers drive the tabs and
 * pager through the public fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

public final class FragmentScorecardBinding {

    private final ConstraintLayout rootView;
    /**
     * The view with id progressBar must be an ImageView in the layout. Otherwise assigning the
     * result of the generic lookup throws ClassCastException.
     */
    public final ImageView progressBar;
    public final TabLayout tabsInning;
    public final ViewPager viewPagerInning;

    private FragmentScorecardBinding(ConstraintLayout rootView, ImageView progressBar2, TabLayout tabsInning2, ViewPager viewPagerInning2) {
        this.rootView = rootView;
        this.progressBar = progressBar2;
        this.tabsInning = tabsInning2;
        this.viewPagerInning = viewPagerInning2;
    }

    /**
     * The first failed lookup ends the search. For example, if only viewPager_inning is absent, id
     * is R.id.viewPager_inning at the throw.
     */
    public static FragmentScorecardBinding bind(View rootView) {
        int id = R.id.progressBar;
        ImageView progressBar2 = ViewBindings.findChildViewById(rootView, id);
        if (progressBar2 != null) {
            id = R.id.tabs_inning;
            TabLayout tabsInning2 = ViewBindings.findChildViewById(rootView, id);
            if (tabsInning2 != null) {
                id = R.id.viewPager_inning;
                ViewPager viewPagerInning2 = ViewBindings.findChildViewById(rootView, id);
                if (viewPagerInning2 != null) {
                    return new FragmentScorecardBinding((ConstraintLayout) rootView, progressBar2, tabsInning2, viewPagerInning2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentScorecardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind receives the new root, and the parent only
        // supplies layout parameters. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_scorecard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
