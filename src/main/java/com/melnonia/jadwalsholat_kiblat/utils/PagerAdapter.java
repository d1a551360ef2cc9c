/*
 * Feeds a view pager two fragment instances that the caller builds. Position 0 returns the today
 * fragment and position 1 the tomorrow one, and the getters hand back the same objects.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melnonia.jadwalsholat_kiblat.screen.Today;
import com.melnonia.jadwalsholat_kiblat.screen.Tomorrow;

public class PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager, taken as given from the constructor.
     */
    int mNoOfTabs;
    private Today today;
    private Tomorrow tomorrow;

    /**
     * numberOfTabs must not exceed 2, since getItem returns null for any position past 1.
     */
    public PagerAdapter(FragmentManager fm, int numberOfTabs, Today today, Tomorrow tomorrow) {
        super(fm);
        this.mNoOfTabs = numberOfTabs;
        this.today = today;
        this.tomorrow = tomorrow;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instances instead of building new ones, so the pager and the getters
        // refer to the same fragment objects.
        switch (position) {
            case 0:
                return today;
            case 1:
                return tomorrow;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    public Today getToday() {
        return today;
    }

    public Tomorrow getTomorrow() {
        return tomorrow;
    }
}
