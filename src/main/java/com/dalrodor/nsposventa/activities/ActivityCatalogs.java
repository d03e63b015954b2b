/*
 * Shows one catalog list fragment in a container and swaps it for another each time the bottom
 * navigation selection changes. Each fragment gets an integer "Catalog" argument chosen by the
 * selected menu item and is added under the tag "Fragment_Catalogs". The activity also acts as a
 * progress listener: it shows a loading layout and hides the navigation bar until loading ends.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivityCatalogsBinding;
import com.dalrodor.nsposventa.fragments.FragmentCatalogsList;
import com.dalrodor.nsposventa.interfaces.IActivityProgressListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

/**
 * Actividad de catálogos
 */
public class ActivityCatalogs extends ActivityBase implements IActivityProgressListener {

    /**
     * Set in onCreate before init runs, because init reads the container id from it.
     */
    private ActivityCatalogsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCatalogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run after setContentView so that the container view exists when the first fragment
        // is added.
        init(savedInstanceState);

        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {

            FragmentManager manager = getSupportFragmentManager();

            Fragment fragmentFound = manager.findFragmentByTag("Fragment_Catalogs");

            // Removes the fragment currently shown under the shared tag so the new one below
            // replaces it instead of stacking on it; the check skips removal once the manager is
            // destroyed.
            if (fragmentFound != null && !manager.isDestroyed()) {
                manager.beginTransaction().remove(fragmentFound).commit();
            }

            Bundle bundle = new Bundle();

            //Se agrega el tipo de catálogo según el item seleccionado
            if (item.getItemId() == R.id.menu_groups) {
                // Maps the menu item to the catalog number. For example, the products item puts 4,
                // the same value init uses for the first screen.
                bundle.putInt("Catalog", 1);
            } else if (item.getItemId() == R.id.menu_payments) {
                bundle.putInt("Catalog", 6);
            } else if (item.getItemId() == R.id.menu_taxes) {
                bundle.putInt("Catalog", 5);
            }
            // Checked on its own rather than in the chain above; an item that matches none of
            // these ids leaves the bundle with no "Catalog" key.
            if (item.getItemId() == R.id.menu_products) {
                bundle.putInt("Catalog", 4);
            }

            Fragment fragment = new FragmentCatalogsList();
            fragment.setArguments(bundle);
            manager.beginTransaction().add(R.id.containerCatalogList, fragment, "Fragment_Catalogs").commit();
            // Returning true marks the tapped item as selected in the bar.
            return true;
        });

    }

    /**
     * Agrega el fragmento inicial con el catálogo de productos
     *
     * @param savedInstance instancia del savedinstance
     */
    private void init(Bundle savedInstance) {

        // Only on a fresh start, since after recreation the fragment manager restores the existing
        // fragment and adding another would duplicate it.
        if (savedInstance == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("Catalog", 4);
            Fragment fragment = new FragmentCatalogsList();
            fragment.setArguments(bundle);
            ApplicationHelper.addFragment(fragment, getSupportFragmentManager(), binding.containerCatalogList.getId(), "Fragment_Catalogs");
        }
    }

    @Override
    public void showLoading() {
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // Hiding the navigation while loading means no other catalog can be chosen until
        // hideLoading shows it again.
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.layoutLoading.setVisibility(View.GONE);
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }
}
