/*
 * Serves a caller-built list of BaseFragment pages, each with a title at the same index, to a
 * ViewPager. refreshLast asks only the most recently added page to refresh, and does nothing while
 * there are no pages.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import common.BaseFragment;

public class ScorecardPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * addFragment keeps this list parallel to fragments, so titles and pages share indexes.
     */
    private final List<String> titles = new ArrayList<>();

    public ScorecardPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void refreshLast() {
        if (fragments != null && fragments.size() > 0) {
            fragments.get(fragments.size() - 1).refresh();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so each notifyDataSetChanged drops and re-adds the pages
        // instead of keeping them in place.
        return POSITION_NONE;
    }
}
