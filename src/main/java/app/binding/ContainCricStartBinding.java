/*
 * Binds the contain_cric_start layout. bind looks up, in order, the bottmads block, three button
 * containers, the loading spinner, the title, the tab strip and the pager, and builds the object
 * only after all of them are found. Callers reach the spinner, tab strip and pager through the
 * public fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldeto.livecricket2022.R;

public final class ContainCricStartBinding {

    public final ImageView loadingSpinner;
    /**
     * Holds the view found under id tabs_home.
     */
    public final TabLayout tabs;
    /**
     * Holds the view found under id viewPager.
     */
    public final ViewPager viewPager;

    private ContainCricStartBinding(RelativeLayout rootView, BottomAdsBinding bottomAds, LinearLayout btnBack, LinearLayout btnPointTable, LinearLayout btnRefresh, ImageView loadingSpinner2, TextView matchTitle, TabLayout tabs2, ViewPager viewPager2) {
        this.loadingSpinner = loadingSpinner2;
        this.tabs = tabs2;
        this.viewPager = viewPager2;
    }

    /**
     * Each lookup reassigns id before searching, so the exception names the first missing view.
     * With img_loading_spinner absent, id stays R.id.img_loading_spinner, and match_title,
     * tabs_home and viewPager are not searched.
     */
    public static ContainCricStartBinding bind(View rootView) {
        int id = R.id.bottmads;
        // This call uses the constant directly, but id already holds the same value, so the error
        // message stays correct.
        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.bottmads);
        if (findChildViewById != null) {
            // The nested block is bound as soon as it is found, before the button lookups.
            BottomAdsBinding bind = BottomAdsBinding.bind(findChildViewById);
            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_point_table;
                LinearLayout btnPointTable = ViewBindings.findChildViewById(rootView, id);
                if (btnPointTable != null) {
                    id = R.id.btn_refresh;
                    LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (btnRefresh != null) {
                        id = R.id.img_loading_spinner;
                        ImageView loadingSpinner2 = ViewBindings.findChildViewById(rootView, id);
                        if (loadingSpinner2 != null) {
                            id = R.id.match_title;
                            TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
                            if (matchTitle != null) {
                                id = R.id.tabs_home;
                                TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
                                if (tabs2 != null) {
                                    id = R.id.viewPager;
                                    ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager2 != null) {
                                        // The cast to RelativeLayout runs only after every lookup
                                        // succeeds. A root of another type fails here with
                                        // ClassCastException.
                                        return new ContainCricStartBinding((RelativeLayout) rootView, bind, btnBack, btnPointTable, btnRefresh, loadingSpinner2, matchTitle, tabs2, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
