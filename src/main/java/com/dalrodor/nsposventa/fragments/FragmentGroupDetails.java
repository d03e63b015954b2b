/*
 * Builds the detail form that creates or edits a group, subgroup or modifier group, with the
 * record kind chosen by the catalog argument. newInstance packs the id and catalog into arguments;
 * onCreateView reads them and calls init, which wires the color pickers, sets the title and loads
 * the record from the local database asynchronously before filling the form through loadGroupUI or
 * loadModifierUI. Subgroups also load every group to fill a parent dropdown, whose choice is kept
 * in parentGroup. On save the form is validated, written to the local database as insert or
 * update, pushed through GroupSyncHelper, and then the pane closes and the catalog list fragment
 * is told which id changed.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentGroupDetailsBinding;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.helpers.GroupSyncHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;
import com.thebluealliance.spectrum.SpectrumDialog;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class FragmentGroupDetails extends FragmentBase {

    // region [Fields]
    private String groupId = "";
    /**
     * Decides which model, DAO, title and save branch are used; the GROUPS value is only a
     * placeholder until onCreateView replaces it from the arguments.
     */
    private ECatalog catalog = ECatalog.GROUPS;
    /**
     * Used only for SUBGROUPS: set by loadGroupUI or by a dropdown pick, checked by isValidData
     * and copied into FkGroupId by save.
     */
    private GroupModel parentGroup = null;
    /**
     * Non-null only after an existing group was loaded; save relies on this to choose update over
     * insert.
     */
    private GroupModel group = null;
    /**
     * Same role as group, but for the modifier group branch.
     */
    private ModifierGroupModel modifierGroup = null;
    private FragmentGroupDetailsBinding mBinding;
    /**
     * buttonColor and textColor hold the currently chosen ARGB colors that save writes out;
     * whiteColor is the reference value setLayoutBackColor compares against.
     */
    private int buttonColor, textColor, whiteColor;

    /**
     * Parent candidates sorted by name, loaded only for SUBGROUPS; for other catalogs it stays
     * null.
     */
    private List<GroupModel> groups;
    // endregion

    //region [Methods]
    public FragmentGroupDetails() {
    }

    /**
     * A null id is stored as an empty string, which the rest of the fragment reads as create mode;
     * the catalog travels as its int value and is rebuilt with ECatalog.getCatalog.
     */
    public static FragmentGroupDetails newInstance(String groupId, ECatalog catalogs) {
        FragmentGroupDetails fragment = new FragmentGroupDetails();
        //Add ItemId as argument
        Bundle arguments = new Bundle();
        arguments.putString("ItemId", groupId == null ? "" : groupId);
        arguments.putInt("Catalog", catalogs.value);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGroupDetailsBinding.inflate(inflater, container, false);
        // Getting the arguments if existed
        groupId = getArguments() != null ? getArguments().getString("ItemId", "") : "";
        // With no arguments the catalog falls back to the int 1, mapped by ECatalog.getCatalog.
        catalog = ECatalog.getCatalog(getArguments()!= null ? getArguments().getInt("Catalog", 1) : 1);

        //Verify if is necessary show controls for color selection
        if(catalog == ECatalog.GROUPS || catalog == ECatalog.SUBGROUPS) {
            // Color controls are made visible only for groups and subgroups, matching save, which
            // writes colors only for GroupModel.
            mBinding.cardViewExample.setVisibility(View.VISIBLE);
            mBinding.layoutButtonColor.setVisibility(View.VISIBLE);
            mBinding.layoutTextColor.setVisibility(View.VISIBLE);
        }

        // init needs mBinding to exist because it attaches listeners and writes to the inflated
        // views.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets defaults and listeners, then starts the asynchronous record load; showFragment(true) at
     * the end does not wait for that load, so the pane slides in while the fields are still being
     * filled.
     */
    private void init() {
        //View Orientation
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        //Buttons and text colors at start point
        buttonColor = ContextCompat.getColor(getSafeActivity(), R.color.md_cyan_500);
        // Cyan buttons with white text are what a new record saves when the user never opens a
        // color picker.
        textColor = ContextCompat.getColor(getSafeActivity(), R.color.colorWhite);
        whiteColor = ContextCompat.getColor(getSafeActivity(), R.color.colorWhite);

        //Listener for change the background color
        mBinding.btnColorButton.setOnClickListener(v -> showColorDialog(isPortrait, buttonColor, new SpectrumDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(boolean positiveResult, @ColorInt int color) {
                // A false positiveResult means the dialog closed without a pick, so the previous
                // color and preview stay as they were.
                if (positiveResult) {
                    buttonColor = color;
                    mBinding.cardViewExample.setCardBackgroundColor(buttonColor);
                    setLayoutBackColor(buttonColor, mBinding.btnColorButton);
                }
            }
        }));

        //Change the text color
        mBinding.btnColorText.setOnClickListener(v -> showColorDialog(isPortrait, textColor, new SpectrumDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(boolean positiveResult, @ColorInt int color) {
                // Updates the preview text and the swatch so both show the color save will store.
                if (positiveResult) {
                    textColor = color;
                    mBinding.txtGroupName.setTextColor(textColor);
                    setLayoutBackColor(textColor, mBinding.btnColorText);
                }
            }
        }));

        //Back
        mBinding.imgBack.setOnClickListener(v -> showFragment(false));

        //Save
        mBinding.btnSave.setOnClickListener(v -> save());

        //Load label for header
        switch (catalog) {
            case GROUPS:
                mBinding.txvTitle.setText(FormatTextUtility.isNullOrEmpty(groupId) ? R.string.group_new : R.string.group_edit);
                break;
            case SUBGROUPS:
                mBinding.txvTitle.setText(FormatTextUtility.isNullOrEmpty(groupId) ? R.string.subgroup_new : R.string.subgroup_edit);
                break;
            case MODIFIER_GROUPS:
                mBinding.txvTitle.setText(FormatTextUtility.isNullOrEmpty(groupId) ? R.string.modifier_group_new : R.string.modifier_group_edit);
                break;
        }

        // Every branch ends in loadGroupUI or loadModifierUI, except when a lookup returns
        // nothing, in which case the form stays blank.
        switch (catalog) {
            case GROUPS:
            case SUBGROUPS:
                if (!TextUtils.isEmpty(groupId)) {
                    // If the id is not found, this.group stays null, so a later save inserts a new
                    // record under a fresh id instead of updating.
                    LoadDataHelper.withCallback(getDb().groupDao().findById(groupId), group -> {
                        if (group != null) {
                            if (catalog == ECatalog.SUBGROUPS) {
                                // The parent list has to be loaded before loadGroupUI, because
                                // that method resolves parentGroup from groups.
                                LoadDataHelper.withCallback(getDb().groupDao().getGroups(), groups -> {
                                    // With no groups in the database loadGroupUI is never called,
                                    // parentGroup stays null and isValidData blocks saving.
                                    if (groups != null && groups.size() > 0) {
                                        //Sort by ascending
                                        Collections.sort(groups, (g1, g2) -> g1.Name.compareToIgnoreCase(g2.Name));
                                        //Reassign groups to private member
                                        this.groups = groups;
                                        //Load the dropdown adapter
                                        setupGroups();

                                        loadGroupUI(group);
                                    }
                                });
                            } else {
                                loadGroupUI(group);
                            }
                        }
                    });
                } else {
                    // Create mode: nothing to look up, but subgroups still need the parent list
                    // first.
                    if (catalog == ECatalog.SUBGROUPS) {
                        LoadDataHelper.withCallback(getDb().groupDao().getGroups(), groups -> {
                            if (groups != null && groups.size() > 0) {
                                //Sort by ascending
                                Collections.sort(groups, (g1, g2) -> g1.Name.compareToIgnoreCase(g2.Name));
                                //Reassign groups to private member
                                this.groups = groups;
                                //Load the dropdown adapter
                                setupGroups();

                                // Passing null makes loadGroupUI default the parent to the first
                                // group after sorting.
                                loadGroupUI(null);
                            }
                        });
                    } else {
                        loadGroupUI(null);
                    }
                }
                break;
            case MODIFIER_GROUPS:
                if (!TextUtils.isEmpty(groupId)) {
                    // Modifier groups have no parent or colors, so only the record itself is
                    // loaded.
                    LoadDataHelper.withCallback(getDb().modifierGroupDao().findById(groupId), modifierGroup -> {
                        if (modifierGroup != null) {
                            loadModifierUI(modifierGroup);
                        }
                    });
                } else {
                    loadModifierUI(null);
                }
                break;
        }

        showFragment(true);
    }

    /**
     * For subgroups the parent is resolved first, then edit mode copies the model into the form;
     * in create mode only the parent line changes.
     */
    private void loadGroupUI(GroupModel group) {
        if (catalog == ECatalog.SUBGROUPS) {
            mBinding.inputLayoutGroup.setVisibility(View.VISIBLE);
            if (group != null) {
                // The parent is found by a case-insensitive comparison of GroupId with the
                // subgroup's FkGroupId.
                parentGroup = mLinq.FirstOrDefault(groups, item -> (item != null && item.GroupId.equalsIgnoreCase(group.FkGroupId)));
            } else {
                // For example, with sorted groups "Bebidas" and "Postres", a new subgroup starts
                // with "Bebidas" as parent.
                parentGroup = groups.get(0);
            }
            // The false argument sets the text without running the dropdown filter.
            mBinding.edtGroup.setText(parentGroup.Name, false);
        }


        //Verify if is edition mode and fill UI with model data
        if (group != null) {
            // Keeping the loaded model makes save take the update path and keep this GroupId.
            this.group = group;
            mBinding.edtName.setText(group.Name);
            if (!FormatTextUtility.isNullOrEmpty(group.Code)) {
                // The code field is shown only for records that already have a code; save never
                // writes Code, so it is display only.
                mBinding.inputLayoutCode.setVisibility(View.VISIBLE);
                mBinding.edtCode.setText(group.Code);
            }
            mBinding.switchVisible.setChecked(group.IsEnabled);

            if (!TextUtils.isEmpty(group.ButtonColorPOS)) {
                // Color.parseColor reads the "#rrggbb" strings that save produces.
                buttonColor = Color.parseColor(group.ButtonColorPOS);
                mBinding.cardViewExample.setCardBackgroundColor(buttonColor);
                setLayoutBackColor(buttonColor, mBinding.btnColorButton);
            }

            if (!TextUtils.isEmpty(group.TextColorPOS)) {
                textColor = Color.parseColor(group.TextColorPOS);
                mBinding.txtGroupName.setTextColor(textColor);
                setLayoutBackColor(textColor, mBinding.btnColorText);
            }
        }
    }

    /**
     * Edit mode fills name, code and visibility only; in create mode the fields keep their layout
     * defaults.
     */
    private void loadModifierUI(ModifierGroupModel group) {
        if (group != null) {
            this.modifierGroup = group;
            mBinding.edtName.setText(group.Name);
            if (!FormatTextUtility.isNullOrEmpty(group.Code)) {
                mBinding.inputLayoutCode.setVisibility(View.VISIBLE);
                mBinding.edtCode.setText(group.Code);
            }
            mBinding.switchVisible.setChecked(group.IsEnabled);
        }
    }

    /**
     * The palette comes from R.array.catalog_colors, shown in 4 columns in portrait and 8 in
     * landscape, and the dialog closes as soon as a color is tapped.
     */
    private void showColorDialog(boolean isPortrait, int selectedColor, SpectrumDialog.OnColorSelectedListener listener) {
        new SpectrumDialog.Builder(getContext())
                .setColors(R.array.catalog_colors)
                .setSelectedColor(selectedColor)
                .setDismissOnColorSelected(true)
                .setFixedColumnCount(isPortrait ? 4 : 8)
                .setOutlineWidth(1)
                .setOnColorSelectedListener(listener)
                .build()
                .show(getSafeActivity().getSupportFragmentManager(), "Fragment_Colors");
    }

    private void setLayoutBackColor(int backgroundColor, FrameLayout layoutButton) {
        // A white color gets the outlined circle drawable instead of a tinted one.
        if (backgroundColor == whiteColor) {
            layoutButton.setBackgroundResource(R.drawable.background_circle_outlined);
            return;
        }

        // Get the background from the registered id and bind its value
        Drawable wrappedDrawable = ContextCompat.getDrawable(getSafeActivity(), R.drawable.background_circle);
        // If the drawable cannot be loaded, the button keeps its previous background.
        if (wrappedDrawable != null) {
            //Blend colors
            DrawableCompat.setTint(DrawableCompat.wrap(wrappedDrawable), backgroundColor);
            //Set button color
            layoutButton.setBackground(wrappedDrawable);
        }
    }

    /**
     * Only portrait mode animates or removes the pane; in landscape the method does nothing.
     */
    private void showFragment(boolean isVisible) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The container belongs to the host activity, reached through the weak reference held
            // by the base fragment.
            FrameLayout container = mWeakRefFragment.get().getActivity().findViewById(R.id.containerCatalogDetails);
            if (container != null) {
                if (isVisible) {
                    AnimationHelper.setSlideAnimation(getActivity(), container, true, null);
                } else {
                    // Removal waits for onAnimationEnd so the slide-out plays before the fragment
                    // is taken away.
                    AnimationHelper.setSlideAnimation(getActivity(), container, false, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            removeFragment();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            } else {
                // Without the container there is nothing to animate, so the fragment is removed at
                // once.
                removeFragment();
            }
        }
    }

    /**
     * Looks the fragment up by the tag "Fragment_Group" and removes it, skipping the transaction
     * when the manager is already destroyed.
     */
    private void removeFragment() {
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("Fragment_Group");
        if (fragment != null && !fm.isDestroyed()) {
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Rebuilds the dropdown from the current groups field; when groups is null or empty the
     * adapter is created with no entries.
     */
    public void setupGroups() {
        List<String> stringArrayList = new ArrayList<>();
        if (this.groups != null && groups.size() > 0) {
            for (GroupModel group : groups) {
                stringArrayList.add(group.Name);
            }
        }

        // Names are added in the same order as groups. onItemClick's position refers to the
        // possibly filtered adapter, so the picked name is matched back to groups.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mWeakRefFragment.get().getContext(),
                android.R.layout.simple_dropdown_item_1line, stringArrayList);

        mBinding.edtGroup.setAdapter(adapter);

        mBinding.edtGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                // Matching is exact and case-sensitive on Name; if two groups share a name, the
                // first one in sorted order is chosen.
                parentGroup = mLinq.FirstOrDefault(groups, item -> (item != null && name.equals(item.Name)));
            }
        });
    }

    /**
     * Process to save a record of the current catalog type
     */
    private void save() {
        // Nothing is saved and the loader is not shown while validation fails; the failing field
        // shows its own error.
        if (isValidData()) {
            //Show loader
            mBinding.layoutLoading.showLoading();
            if (catalog == ECatalog.SUBGROUPS || catalog == ECatalog.GROUPS) {
                // The working object is the loaded model in edit mode, or a new model with a
                // lowercase random UUID in create mode.
                GroupModel group = this.group;
                if (group == null) {
                    group = new GroupModel();
                    group.GroupId = UUID.randomUUID().toString().toLowerCase();
                }

                //Set the values from the UI controls
                group.Name = mBinding.edtName.getText().toString();
                group.IsEnabled = mBinding.switchVisible.isChecked();
                // toHexString gives eight hex digits for an opaque color and substring(2) drops
                // the alpha byte, so 0xFF336699 becomes "ff336699" and then "#336699".
                group.ButtonColorPOS = "#" + Integer.toHexString(buttonColor).substring(2);
                group.TextColorPOS = "#" + Integer.toHexString(textColor).substring(2);
                //Mark the record as pending synchronization
                group.UpdateRequired = true;
                // The company id comes from stored preferences, so every save stamps the current
                // company on the record.
                group.CompanyId = AppPreferences.getCompanyId(getSafeActivity());

                //Subgroups keep a reference to their parent group
                if (catalog == ECatalog.SUBGROUPS) {
                    // parentGroup is non-null here because isValidData rejects a subgroup without
                    // a parent.
                    group.FkGroupId = parentGroup.GroupId;
                }

                //Save data asynchronous
                Completable completeTask = this.group == null ? getDb().groupDao().insert(group) : getDb().groupDao().update(group);
                // A separate variable is needed because group is reassigned above and so cannot be
                // captured by the lambda.
                GroupModel finalGroup = group;
                LoadDataHelper.withCallback(completeTask, e -> {
                    // On a database error the loader is hidden and the form stays open with its
                    // values, so the user can try again.
                    if (e != null) {
                        Timber.e(e);
                        //If an error occurred, notify user
                        Toast.makeText(getContext(), getString(R.string.error_loaddata), Toast.LENGTH_LONG).show();
                        mBinding.layoutLoading.showContent();
                    } else {
                        GroupSyncHelper assistant = new GroupSyncHelper(mCompositeDisposable, getDb(), getActivity());
                        // Sync success and sync failure both close the pane, so a locally saved
                        // record with UpdateRequired still set counts as saved even when sync
                        // fails.
                        assistant.syncGroup(finalGroup, new IServiceListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean item) {
                                updateFragmentCatalogList(finalGroup.GroupId);
                            }

                            @Override
                            public void onError(ErrorHandler error) {
                                Timber.e(error.error);
                                updateFragmentCatalogList(finalGroup.GroupId);
                            }
                        });
                    }
                });
            } else {
                // Modifier groups follow the same insert or update rule, without colors or a
                // parent.
                ModifierGroupModel group = this.modifierGroup;
                if (group == null) {
                    group = new ModifierGroupModel();
                    group.ModifierGroupId = UUID.randomUUID().toString().toLowerCase();
                }

                //Set the values from the UI controls
                group.Name = mBinding.edtName.getText().toString();
                group.IsEnabled = mBinding.switchVisible.isChecked();
                //Mark the record as pending synchronization
                group.UpdateRequired = true;
                group.CompanyId = AppPreferences.getCompanyId(getSafeActivity());

                //Save data asynchronous
                Completable completeTask = this.modifierGroup == null ? getDb().modifierGroupDao().insert(group) : getDb().modifierGroupDao().update(group);
                // Same reason as finalGroup in the group branch: the lambda needs a variable that
                // is not reassigned.
                ModifierGroupModel finalGroup = group;
                LoadDataHelper.withCallback(completeTask, e -> {
                    if (e != null) {
                        Timber.e(e);
                        //If an error occurred, notify user
                        Toast.makeText(getContext(), getString(R.string.error_loaddata), Toast.LENGTH_LONG).show();
                        mBinding.layoutLoading.showContent();
                    } else {
                        GroupSyncHelper assistant = new GroupSyncHelper(mCompositeDisposable, getDb(), getActivity());
                        // As with groups, both sync outcomes end in updateFragmentCatalogList.
                        assistant.syncModifierGroup(finalGroup, new IServiceListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean item) {
                                updateFragmentCatalogList(finalGroup.ModifierGroupId);
                            }

                            @Override
                            public void onError(ErrorHandler error) {
                                Timber.e(error.error);
                                updateFragmentCatalogList(finalGroup.ModifierGroupId);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * A message is displayed that the operation was satisfactory and the section to which the process depends is refreshed.
     */
    private void updateFragmentCatalogList(String catalogId) {
        // The label defaults to group, becomes subgroup for SUBGROUPS and is replaced by
        // modifier_group for MODIFIER_GROUPS on the next line.
        int message = catalog == ECatalog.SUBGROUPS ? R.string.subgroup : R.string.group;
        message = catalog == ECatalog.MODIFIER_GROUPS ? R.string.modifier_group : message;
        // The chosen label is lowercased before it is formatted into catalog_success_message.
        Toast.makeText(getContext(), getString(R.string.catalog_success_message, getString(message).toLowerCase()), Toast.LENGTH_LONG).show();

        //Remove the current fragment
        showFragment(false);

        //Update the list of the previous fragment
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        // The list fragment found by the tag "Fragment_Catalogs" receives the saved id and catalog
        // so it can refresh that entry; if it is missing or the manager is destroyed, only the
        // toast and pane close happen.
        FragmentCatalogsList list = (FragmentCatalogsList) fm.findFragmentByTag("Fragment_Catalogs");
        if (list != null && !fm.isDestroyed()) {
            list.onUpdateListFragment(catalogId, catalog);
        }

        // showFragment(false) in portrait only starts the slide-out, so the content is restored
        // while the pane may still be animating.
        mBinding.layoutLoading.showContent();
    }

    /**
     * Verify if the whole process of saving is valid
     *
     * @return A boolean value indicating the result of the process [true, false]
     */
    private boolean isValidData() {
        //Restart error
        mBinding.inputLayoutName.setError(null);

        // Checks run in order and stop at the first failure: empty name, then invalid characters,
        // then a missing parent for subgroups.
        if (mBinding.edtName.getText().toString().isEmpty()) {
            mBinding.inputLayoutName.setError(getString(R.string.error_required));
            return false;
        }

        // Only the name's character set is checked here; see isNameValid for the allowed set.
        if (!isNameValid(mBinding.edtName.getText().toString())) {
            mBinding.inputLayoutName.setError(getString(R.string.invalid_special_char));
            return false;
        }

        // A missing parent has no input field to mark, so the required-field message is shown as a
        // toast.
        if (catalog == ECatalog.SUBGROUPS && parentGroup == null) {
            Toast.makeText(getContext(), getString(R.string.error_required), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * String.matches must match the whole name, so one character outside the class fails it:
     * "Bebidas frías" passes, "Café & té" fails on the ampersand, and an empty string fails
     * because of the plus.
     */
    public boolean isNameValid(String name) {
        //Letters (including Spanish accents and ñ), digits, whitespace and the characters \ , . - '
        String regex = "[A-Za-z0-9ñÑáéíóúÁÉÍÓÚ\\\\,.\\-\\s']+";
        return name.matches(regex);
    }
    // endregion
}
