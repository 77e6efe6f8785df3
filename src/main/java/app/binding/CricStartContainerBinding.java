/*
 * Binds the cric start container layout, whose root must itself be a CoordinatorLayout. bind finds
 * the app bar, the nested contain_cric_start block and the toolbar. It passes the nested block to
 * ContainCricStartBinding.bind, so callers reach that block's views through containCricStart.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.seldeto.livecricket2022.R;

public final class CricStartContainerBinding {

    public final ContainCricStartBinding containCricStart;

    private CricStartContainerBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, ContainCricStartBinding containCricStart, Toolbar toolbar) {
        this.containCricStart = containCricStart;
    }

    public static CricStartContainerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when every child is present.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.contain_cric_start;
            View containCricStart = ViewBindings.findChildViewById(rootView, id);
            if (containCricStart != null) {
                // The nested bind runs before the toolbar lookup. A view missing inside the nested
                // block is therefore reported by that bind's exception, not this one.
                ContainCricStartBinding binding_containCricStart = ContainCricStartBinding.bind(containCricStart);
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new CricStartContainerBinding(coordinatorLayout, coordinatorLayout, appBarLayout, binding_containCricStart, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
