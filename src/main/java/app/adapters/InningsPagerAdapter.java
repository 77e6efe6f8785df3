/*
 * Serves a caller-built list of pages to a ViewPager, each a BaseFragment paired with a title at
 * the same index. updateLast pushes new innings data and players to the most recently added page
 * only, and does nothing while there are no pages.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.Innings;
import app.model.Player;
import common.BaseFragment;

public class InningsPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * addFragment keeps this list parallel to fragments, so a page's title shares its index.
     */
    private final List<String> titles = new ArrayList<>();

    public InningsPagerAdapter(FragmentManager fm) {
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
        // FragmentPagerAdapter's default id is the position, so a page's fragment is found again
        // by its place.
        return super.getItemId(position);
    }

    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void updateLast(Innings inningData, ArrayList<Player> players) {
        if (fragments != null && fragments.size() > 0) {
            fragments.get(fragments.size() - 1).update(inningData, players);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so each notifyDataSetChanged drops and re-adds the pages
        // instead of keeping them where they are.
        return POSITION_NONE;
    }
}
