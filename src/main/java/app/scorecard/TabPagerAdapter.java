/*
 * Supplies the fragment pages and tab titles for a pager from two parallel lists. addFragment
 * appends a fragment and its title at the same index, and getCount, getItem and getPageTitle read
 * those lists by position. Every tabType branch does the same thing, so the type given to the
 * constructor does not change what is shown.
 */
package app.scorecard;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int tabType;
    /**
     * Fragment i pairs with title i in titles; addFragment is the only shown path that keeps the
     * two lists in step.
     */
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @Override
    public final int getCount() {
        int type = tabType;

        switch(type){
            case 0:
                return fragments.size();
            case 1:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }

    }


    /**
     * The page at a position is the fragment added at that index.
     */
    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        int type = this.tabType;

        switch(type){
            case 0:
                // Throws IndexOutOfBoundsException if position has no title, which happens when
                // the titles and fragments lists fall out of step.
                return titles.get(position);
            case 1:
                return titles.get(position);
            default:
                return titles.get(position);
        }

    }

    /**
     * This method does not call notifyDataSetChanged, so pages added after the pager has read the
     * count need a notify from the caller.
     */
    public final void addFragment(Fragment fragment, String title) {

        int type = this.tabType;

        switch(type){
            case 0:
                fragments.add(fragment);
                titles.add(title);
                break;
            case 1:
                fragments.add(fragment);
                titles.add(title);
                break;
            default:
                fragments.add(fragment);
                titles.add(title);

        }

    }

    public TabPagerAdapter(FragmentManager fm , int type){
        super(fm);

        // Both lists start empty, so getCount returns 0 until addFragment is called.
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.tabType = type;
    }

}
