/*
 * Supplies a fixed list of fragments and their titles to a ViewPager by position. Every page is
 * reported as changed and no page state is saved, so fragments are rebuilt rather than restored.
 */
package com.quaviren.dldp.activity.zcvedio.base;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Pages are served straight from this list, and its size is the page count.
     */
    private ArrayList<? extends Fragment> items;
    /**
     * Indexed by the same position as items, so it needs at least as many entries as items or
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles;

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items,String[] titles) {
        super(fm);
        this.items = items;
        this.mTitles=titles;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
