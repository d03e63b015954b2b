/*
 * Renders one page of a pager from a section-number argument, which picks the page's title,
 * description and image. The number is formatted through a string resource and matched against
 * "Page 1" to "Page 4"; page 1 has no title. The image array is indexed by the section number
 * minus one, so the number is expected to be 1 to 4.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentViewpagerBinding;

public class FragmentViewPager extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    public static FragmentViewPager newInstance(int sectionNumber) {
        FragmentViewPager fragment = new FragmentViewPager();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentViewpagerBinding binding = FragmentViewpagerBinding.inflate(inflater, container, false);

        String message;
        String title = "";
        // The match is made on the formatted text, so a section number only finds its case if
        // section_format produces exactly "Page N"; any other text falls to the default, which
        // leaves both title and message empty.
        switch (getString(R.string.section_format, getArguments().getInt(ARG_SECTION_NUMBER))){
            case "Page 1":
                message = getString(R.string.sections_pos_description);
                break;
            case "Page 2":
                title = getString(R.string.sections_report_title);
                message = getString(R.string.sections_report_description);
                break;
            case "Page 3":
                title = getString(R.string.sections_tiket_title);
                message = getString(R.string.sections_tikets_description);
                break;
            case "Page 4":
                title = getString(R.string.sections_company_title);
                message = getString(R.string.sections_company_description);
                break;
            default:
                message = "";
        }

        binding.txvTitle.setText(title);
        binding.txvDescription.setText(message);
        int[] imageResources = {R.drawable.nspos_logo, R.drawable.report, R.drawable.letter, R.drawable.multiempresa265};
        // The image index does not depend on the switch: section 3 maps to index 2, the letter
        // drawable, even when the text matched no case.
        binding.sectionImg.setImageDrawable(ContextCompat.getDrawable(getActivity(), imageResources[getArguments().getInt(ARG_SECTION_NUMBER) - 1]));

        return binding.getRoot();
    }
}
