/*
 * Binds the activity_summary layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id in a fixed order and builds the object
 * only after every one is found. The nested bottmads block is bound through BottomAdsBinding
 * before the other lookups. Callers reach the root through getRoot and the children through public
 * final fields, which are set once in the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

public final class ActivitySummaryBinding {

    /**
     * bind casts the passed view to RelativeLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;
    public final LinearLayout btnBack;
    public final LinearLayout btnPointTable;
    public final LinearLayout btnRefresh;
    public final TextView matchTitle;
    public final TabLayout tabsHome;
    public final ViewPager viewPagerSummary;

    private ActivitySummaryBinding(RelativeLayout rootView, BottomAdsBinding bottomAds, LinearLayout btnBack, LinearLayout btnPointTable, LinearLayout btnRefresh, TextView matchTitle, TabLayout tabsHome, ViewPager viewPagerSummary) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPointTable = btnPointTable;
        this.btnRefresh = btnRefresh;
        this.matchTitle = matchTitle;
        this.tabsHome = tabsHome;
        this.viewPagerSummary = viewPagerSummary;
    }

    /**
     * Each lookup first stores its id, so when one returns null the exception names the first
     * missing view. For example, if btn_point_table is absent, id is R.id.btn_point_table at the
     * throw and the later views are never searched.
     */
    public static ActivitySummaryBinding bind(View rootView) {
        int id = R.id.bottmads;
        View bottmads = ViewBindings.findChildViewById(rootView, id);
        if (bottmads != null) {
            BottomAdsBinding binding_bottmads = BottomAdsBinding.bind(bottmads);
            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_point_table;
                LinearLayout btnPointTable = ViewBindings.findChildViewById(rootView, id);
                if (btnPointTable != null) {
                    id = R.id.btn_refresh;
                    LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (btnRefresh != null) {
                        id = R.id.match_title;
                        TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
                        if (matchTitle != null) {
                            id = R.id.tabs_home;
                            TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
                            if (tabsHome != null) {
                                id = R.id.viewPager_summary;
                                ViewPager viewPagerSummary = ViewBindings.findChildViewById(rootView, id);
                                if (viewPagerSummary != null) {
                                    return new ActivitySummaryBinding((RelativeLayout) rootView, binding_bottmads, btnBack, btnPointTable, btnRefresh, matchTitle, tabsHome, viewPagerSummary);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivitySummaryBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivitySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because an attaching inflate returns the parent
        // instead of the new root, and bind would then search the wrong view. The parent is still
        // passed so layout parameters are built from it.
        View root = inflater.inflate(R.layout.activity_summary, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
