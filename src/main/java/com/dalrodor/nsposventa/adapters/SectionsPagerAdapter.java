/*
 * Supplies a fixed set of FragmentViewPager pages to a ViewPager, passing the behavior flag
 * straight to FragmentPagerAdapter.
 */
package com.dalrodor.nsposventa.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrodor.nsposventa.fragments.FragmentViewPager;

/**
 * The four onboarding pages. Position 0 is section 1.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Sections are numbered from 1, so positions 0 to 3 give sections 1 to 4.
        return FragmentViewPager.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        // getItem maps any position, so this count alone limits how many pages exist.
        return 4;
    }
}
