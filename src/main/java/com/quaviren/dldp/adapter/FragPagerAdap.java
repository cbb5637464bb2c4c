/*
 * Supplies a list of fragments to a ViewPager. getCount treats a null or empty list as zero pages.
 * setFragments first removes the old fragments from the FragmentManager, waits for that to finish,
 * then swaps the list. getItemPosition returns POSITION_NONE so that every data change makes the
 * pager rebuild its pages instead of reusing the old ones.
 */
package com.quaviren.dldp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragPagerAdap extends FragmentPagerAdapter {

    private List<Fragment> pages;
    private FragmentManager fm;
    private List<String> titles;

    public FragPagerAdap(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.fm = fm;
        this.pages = pages;
    }

    public void setPages(List<Fragment> pages) {
        // Unlike setFragments, this does not remove the old fragments from the FragmentManager.
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages != null && pages.size() > 0 ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    public void setFragments(List<Fragment> fragments) {
        if (pages != null) {
            // The old fragments are removed because FragmentPagerAdapter finds existing fragments
            // by a tag built from the item position and would otherwise reattach them.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : pages) {
                ft.remove(f);
            }
            ft.commit();
            // This runs the removal right away so that it is done before notifyDataSetChanged
            // makes the pager create the new pages.
            fm.executePendingTransactions();
        }
        this.pages = fragments;
        notifyDataSetChanged();
    }

    // Always recreate pages after a data change
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
