/*
 * Binds the fragment_commentary layout. inflate builds the tree without letting the inflater
 * attach it, optionally adds it to the parent, then calls bind. bind finds card_match_item,
 * tabs_comm and viewPager_comm in that order and casts the root to ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

public final class FragmentCommentaryBinding {

    private final ConstraintLayout rootView;
    public final TabLayout tabsComm;
    public final ViewPager viewPagerComm;

    private FragmentCommentaryBinding(ConstraintLayout rootView, LinearLayout cardMatchItem, TabLayout tabsComm2, ViewPager viewPagerComm2) {
        this.rootView = rootView;
        this.tabsComm = tabsComm2;
        this.viewPagerComm = viewPagerComm2;
    }

    /**
     * id tracks the current lookup. For example, if tabs_comm is absent, card_match_item is found
     * and id becomes R.id.tabs_comm. The lookup returns null, and the exception names tabs_comm
     * without viewPager_comm being searched.
     */
    public static FragmentCommentaryBinding bind(View rootView) {
        int id = R.id.card_match_item;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.tabs_comm;
            TabLayout tabsComm2 = ViewBindings.findChildViewById(rootView, id);
            if (tabsComm2 != null) {
                id = R.id.viewPager_comm;
                ViewPager viewPagerComm2 = ViewBindings.findChildViewById(rootView, id);
                if (viewPagerComm2 != null) {
                    return new FragmentCommentaryBinding((ConstraintLayout) rootView, linearLayout, tabsComm2, viewPagerComm2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentCommentaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the new root rather than the parent. The
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_commentary, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
