/*
 * Edits a product's general fields and lets the user choose its picture, group, subgroup and
 * measure unit. onCreateView decodes the JSON argument into product, fills the text fields and
 * picture, and wires the listeners. It then starts two asynchronous loads: groups, whose callback
 * chains into a subgroup load, and measure units. Each load sorts its rows by name and builds a
 * dropdown adapter from a parallel list of names. It then picks a starting selection from the
 * product's ids or the first entry. Choosing a picture goes through a storage permission check,
 * the image picker, a resized copy saved locally and a background upload, while bundle switch
 * changes are forwarded to callback.
 */
package com.dalrodor.nsposventa.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentProductGeneralBinding;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.MeasureUnitModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IFragmentDetailListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import gun0912.tedimagepicker.builder.TedRxImagePicker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Edit screen for a product's general data: code, names, description, bundle flag, picture, group,
 * subgroup and measure unit. The product arrives as JSON in the arguments. Without arguments,
 * product stays a blank new product.
 */
public class FragmentProductGeneral extends FragmentBase {

    FragmentProductGeneralBinding mBinding;
    /**
     * Current dropdown picks, null until a load callback or a dropdown click sets them;
     * selectedSubgroup is also null when the placeholder row is chosen.
     */
    private GroupModel selectedGroup = null;
    private GroupModel selectedSubgroup = null;
    private MeasureUnitModel selectedMeasureUnit = null;
    /**
     * Sorted rows backing the dropdowns; the setup methods build their name lists in this same
     * order, so a name's index in that list is its row's index here.
     */
    private List<GroupModel> groups;
    private List<GroupModel> subgroups;
    private List<MeasureUnitModel> measureUnits;
    /**
     * Starts as a blank product and is replaced by the decoded argument; picking a picture writes
     * Bitmap and Image into it.
     */
    private ProductViewPOS product = new ProductViewPOS();
    /**
     * Receives showBundle calls; it stays null when no attach hook finds an
     * IFragmentDetailListener, and every call site checks for null.
     */
    private IFragmentDetailListener callback;

    /**
     * Serializes the product to JSON under "ItemJson"; a null product leaves the fragment without
     * arguments, so onCreateView keeps the blank product and fills no fields.
     */
    public static FragmentProductGeneral newInstance(ProductViewPOS product) {
        FragmentProductGeneral fragment = new FragmentProductGeneral();
        if (product != null) {
            Bundle fragmentInfo = new Bundle();
            fragmentInfo.putString("ItemJson", new Gson().toJson(product));
            fragment.setArguments(fragmentInfo);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its product, selections and loaded lists, across configuration
        // changes; onCreateView still runs again for the new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = FragmentProductGeneralBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            product = new Gson().fromJson(getArguments().getString("ItemJson"), ProductViewPOS.class);
            mBinding.edtCode.setText(product.Code);
            mBinding.edtSKU.setText(product.BarCode);
            mBinding.edtName.setText(product.Name);
            mBinding.edtShortName.setText(product.ShortName);
            mBinding.edtDescription.setText(product.Description);
            mBinding.switchBundle.setChecked(product.IsBundle);
            // callback may still be null here if no listener was found while attaching.
            if (callback != null) {
                callback.showBundle(product.IsBundle);
            }

            // With a stored image, the placeholder icon is hidden and the real image view is shown
            // in its place, with the container background cleared.
            if (!FormatTextUtility.isNullOrEmpty(product.Image)) {
                mBinding.imgPicture.setVisibility(View.GONE);
                mBinding.imgProduct.setVisibility(View.VISIBLE);
                mBinding.containerProductImage.setBackground(null);
                ImageHelper.setImage(product.Image, mBinding.imgProduct, true);
            }

            if (callback != null) {
                callback.showBundle(product.IsBundle);
            }
        }
        // Listeners are wired before the loads start; the load callbacks fill the dropdowns later
        // and use mBinding, which is already set by this point.
        initControls();

        loadGroups();
        loadMeasureUnits();

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Prefers the target fragment as the listener, else casts the activity; a failed cast is
     * caught and logged, leaving callback as it was.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment instanceof IFragmentDetailListener) {
                callback = (IFragmentDetailListener) targetFragment;
            } else {
                callback = (IFragmentDetailListener) activity;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * A child fragment that implements the listener replaces whatever the attach hooks chose.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof IFragmentDetailListener) {
            callback = (IFragmentDetailListener) childFragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentDetailListener) {
            callback = (IFragmentDetailListener) context;
        }
    }

    /**
     * Both the placeholder icon and the product image start the same permission-then-picker flow,
     * so tapping an existing picture replaces it.
     */
    private void initControls() {

        mBinding.imgProduct.setOnClickListener(view -> checkPicturePermission());

        mBinding.imgPicture.setOnClickListener(view -> checkPicturePermission());

        // setChecked in onCreateView runs before this listener exists, so the initial state
        // reaches callback only through the explicit showBundle calls there.
        mBinding.switchBundle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callback != null) {
                callback.showBundle(isChecked);
            }
        });
    }

    /**
     * Below API 23 permissions are granted at install, so the picker opens directly; from 23 on,
     * an ungranted permission is requested through Dexter and the picker opens only from
     * onPermissionGranted.
     */
    private void checkPicturePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int readStorage = ContextCompat.checkSelfPermission(getSafeActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                PermissionListener permissionListener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        selectPicture();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial only shows a toast; the current picture and product fields are
                        // left as they are.
                        Toast.makeText(getSafeActivity(), getString(R.string.permission_select_picture), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        // When a rationale is due, the request is cancelled, which reports it as
                        // denied: the same message is shown and the picker is not opened.
                        token.cancelPermissionRequest();
                    }
                };
                Dexter.withContext(getSafeActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(permissionListener).check();
            } else {
                selectPicture();
            }
        } else {
            selectPicture();
        }
    }

    /**
     * The camera tile is offered only when the device reports a camera and some app resolves the
     * capture intent. The picked URI arrives in the subscription, which updates product and the
     * views and then saves and uploads a copy; errors are only printed. The subscription goes into
     * mCompositeDisposable so it is tied to that container's lifetime.
     */
    private void selectPicture() {

        PackageManager packageManager = getSafeActivity().getPackageManager();
        boolean hasCameraAvailability = packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        //check that the device has a camera and an app that handles the capture intent
        boolean showCameraTile = hasCameraAvailability && new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null;

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.resolveActivity(packageManager);

        mCompositeDisposable.add(TedRxImagePicker.with(getSafeActivity())
                .title(R.string.select_picture)
                .showCameraTile(showCameraTile)
                .start()
                .subscribe(uri -> {
                    // Bitmap must be set before saveImage, which resizes product.Bitmap.
                    product.Bitmap = ImageHelper.getBitmap(getSafeActivity(), uri);
                    // Image keeps only the path part of the picked URI, and setImage loads from
                    // that.
                    product.Image = uri.getPath();
                    ImageHelper.setImage(product.Image, mBinding.imgProduct, true);

                    mBinding.imgProduct.setVisibility(View.VISIBLE);
                    mBinding.imgPicture.setVisibility(View.GONE);
                    mBinding.containerProductImage.setBackground(null);
                    saveImage();

                }, Throwable::printStackTrace));
    }

    /**
     * From API 30 the height is the current window bounds minus the system bar insets, e.g. bounds
     * 2400, top 80 and bottom 120 give 2200; earlier, it is the default display's heightPixels.
     */
    private int getScreenHeight() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = getSafeActivity().getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getSafeActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    /**
     * Saves a copy of product.Bitmap resized with 300 and 300 under a random UUID name, so every
     * pick gets a new name, which is also passed to the upload.
     */
    private void saveImage() {
        String imageName = UUID.randomUUID().toString();
        String imagePath;
        // Above API 28 the copy is saved through the ContentResolver overload, and the other
        // overload is used otherwise.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imagePath = ImageHelper.saveImage(getSafeActivity().getContentResolver(), ImageHelper.resizeBitmap(product.Bitmap, 300, 300), imageName);
        } else {
            imagePath = ImageHelper.saveImage(ImageHelper.resizeBitmap(product.Bitmap, 300, 300), imageName);
        }

        // The ContentResolver overload gives a content URI, the other one a file path.
        uploadImage(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? Uri.parse(imagePath) : Uri.fromFile(new File(imagePath)), imageName);
    }

    /**
     * The stream is opened on the calling thread, so an IOException there is logged and nothing is
     * uploaded. Reading the bytes and uploading run on a new plain thread, whose failures are also
     * only logged. The blob name is built from the account id in AppPreferences and imageName.
     */
    private void uploadImage(Uri imageUri, String imageName) {

        try {
            InputStream stream = getSafeActivity().getContentResolver().openInputStream(imageUri);

            new Thread(() -> {
                try {
                    //Upload to blob
                    ImageHelper.uploadImageToAzure(Constants.GetBlobConnectionString(), "nspos/",
                            Constants.GetProductBlobImageName(AppPreferences.getAccountId(getSafeActivity()), imageName),
                            ImageHelper.getImageBytes(stream));
                    stream.close();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }).start();
        } catch (IOException ex) {
            Timber.e(ex);
        }
    }

    /**
     * Groups are sorted by Name ignoring case. The starting group is the ParentGroupId match when
     * that id is set, otherwise the GroupId match, otherwise the first group. For example,
     * ParentGroupId "A" and GroupId "B" select group A, and B is then looked up among A's
     * subgroups. A null or empty result leaves the dropdown without an adapter.
     */
    private void loadGroups() {
        LoadDataHelper.withCallback(getDb().groupDao().getGroups(), groups -> {
            if (groups != null && groups.size() > 0) {
                Collections.sort(groups, (o1, o2) -> o1.Name.compareToIgnoreCase(o2.Name));
                this.groups = groups;
                setupGroups();
                if (product != null && !FormatTextUtility.isNullOrEmpty(product.ParentGroupId)) {
                    selectedGroup = mLinq.FirstOrDefault(groups,
                            f -> f != null && f.GroupId.equalsIgnoreCase(product.ParentGroupId));
                } else if (product != null && !FormatTextUtility.isNullOrEmpty(product.GroupId)) {
                    selectedGroup = mLinq.FirstOrDefault(groups,
                            f -> f != null && f.GroupId.equalsIgnoreCase(product.GroupId));
                } else {
                    selectedGroup = groups.get(0);
                }
                // When no group matches the id, selectedGroup is null and no subgroup list is
                // loaded.
                if (selectedGroup != null) {
                    mBinding.edtGroup.setText(selectedGroup.Name, false);
                    // true makes loadSubgroups match the product's GroupId among the subgroups
                    // instead of starting on the placeholder.
                    loadSubgroups(selectedGroup.GroupId, true);
                }
            }
        });
    }

    /**
     * Names are added in groups order so a clicked name maps back to its group through indexOf;
     * with duplicate names, the first group of that name is picked.
     */
    public void setupGroups() {
        List<String> groupNames = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            for (GroupModel group : this.groups) {
                groupNames.add(group.Name);
            }
        }

        ArrayAdapter groupsAdapter = new ArrayAdapter<>(mWeakRefFragment.get().getContext(),
                android.R.layout.simple_dropdown_item_1line, groupNames);
        mBinding.edtGroup.setAdapter(groupsAdapter);
        mBinding.edtGroup.setOnItemClickListener((adapterView, view, position, id) -> {
            // The position refers to the possibly filtered adapter, so the picked name is matched
            // back to groups, whose names were built in the same order.
            selectedGroup = this.groups.get(groupNames.indexOf((String) adapterView.getItemAtPosition(position)));
            if (selectedGroup != null) {
                loadSubgroups(selectedGroup.GroupId, false);
            }
        });
    }

    /**
     * After sorting, a null entry is put at index 0 as the "select a subgroup" row. The initial
     * load matches the product's GroupId, while a user-chosen group starts on the placeholder. A
     * group with no subgroups hides the subgroup field, and selectedSubgroup keeps its earlier
     * value.
     */
    private void loadSubgroups(String groupId, boolean isInitialLoad) {
        LoadDataHelper.withCallback(getDb().groupDao().findByParentGroupId(groupId), subgroups -> {
            if (subgroups != null && subgroups.size() > 0) {
                Collections.sort(subgroups, (o1, o2) -> o1.Name.compareToIgnoreCase(o2.Name));
                subgroups.add(0, null);
                this.subgroups = subgroups;
                setupSubgroups();

                if (isInitialLoad) {
                    if (product != null && !FormatTextUtility.isNullOrEmpty(product.GroupId)) {
                        // If no subgroup matches, selectedSubgroup is null and the placeholder
                        // text is shown.
                        selectedSubgroup = mLinq.FirstOrDefault(this.subgroups,
                                f -> f != null && f.GroupId.equalsIgnoreCase(product.GroupId));
                    } else {
                        selectedSubgroup = this.subgroups.get(0);
                    }
                } else {
                    selectedSubgroup = this.subgroups.get(0);
                }

                mBinding.inputLayoutSubGroup.setVisibility(View.VISIBLE);
                if (selectedSubgroup != null) {
                    mBinding.edtSubGroup.setText(selectedSubgroup.Name, false);
                } else {
                    mBinding.edtSubGroup.setText(getString(R.string.select_a_subgroup), false);
                }
            } else {
                mBinding.inputLayoutSubGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The null row at index 0 gets the select_a_subgroup text, keeping the names parallel to
     * subgroups; clicking it maps back to index 0 and sets selectedSubgroup to null.
     */
    public void setupSubgroups() {
        List<String> subgroupNames = new ArrayList<>();
        if (subgroups != null && subgroups.size() > 0) {
            for (GroupModel group : this.subgroups) {
                subgroupNames.add(group != null ? group.Name : getString(R.string.select_a_subgroup));
            }
        }

        ArrayAdapter subgroupsAdapter = new ArrayAdapter<>(mWeakRefFragment.get().getContext(),
                android.R.layout.simple_dropdown_item_1line, subgroupNames);
        mBinding.edtSubGroup.setAdapter(subgroupsAdapter);
        mBinding.edtSubGroup.setOnItemClickListener((adapterView, view, position, id) ->
                selectedSubgroup = this.subgroups.get(subgroupNames.indexOf((String) adapterView.getItemAtPosition(position))));
    }

    /**
     * Units are sorted by Description ignoring case. The MeasureUnitId match is used when the
     * product has that id and a unit matches; otherwise, if selectedMeasureUnit is still null, the
     * first unit is taken.
     */
    private void loadMeasureUnits() {
        LoadDataHelper.withCallback(getDb().measureUnitDao().getAll(), measureUnits -> {
            if (measureUnits != null && measureUnits.size() > 0) {
                Collections.sort(measureUnits, (o1, o2) -> o1.Description.compareToIgnoreCase(o2.Description));
                this.measureUnits = measureUnits;

                if (measureUnits.size() > 0) {
                    setupUnits();
                    if (product != null && !FormatTextUtility.isNullOrEmpty(product.MeasureUnitId)) {
                        selectedMeasureUnit = mLinq.FirstOrDefault(this.measureUnits,
                                f -> f != null && f.MeasureUnitId.equalsIgnoreCase(product.MeasureUnitId));
                    }

                    if (selectedMeasureUnit == null) {
                        selectedMeasureUnit = this.measureUnits.get(0);
                    }
                    mBinding.edtMeasureUnit.setText(selectedMeasureUnit.Description, false);
                }
            }
        });
    }

    /**
     * Descriptions are listed in measureUnits order and the clicked text is mapped back through
     * indexOf, so duplicate descriptions resolve to the first such unit.
     */
    public void setupUnits() {
        List<String> units = new ArrayList<>();
        if (measureUnits != null && measureUnits.size() > 0) {
            for (MeasureUnitModel unit : this.measureUnits) {
                units.add(unit.Description);
            }
        }

        ArrayAdapter unitsAdapter = new ArrayAdapter<String>(mWeakRefFragment.get().getContext(), android.R.layout.simple_dropdown_item_1line, units);
        mBinding.edtMeasureUnit.setAdapter(unitsAdapter);
        mBinding.edtMeasureUnit.setOnItemClickListener((parent, view, position, id) ->
                selectedMeasureUnit = this.measureUnits.get(units.indexOf((String) parent.getItemAtPosition(position))));
    }
}
