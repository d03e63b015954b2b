/*
 * Lets the user pick a screen background from a grid of stored backgrounds, or add a new one from
 * an image chosen on the device. Backgrounds load from the database on an IO thread and pass
 * through filterAndClean, which deletes non-local entries whose file is gone. Each remaining entry
 * is marked selected from the saved preference and shown in a grid. A tap saves the item's id as
 * the chosen background. Adding goes through a storage permission check and a content chooser,
 * then inserts the picked path as a new background and makes it the saved choice.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.BackgroundAdapter;
import com.dalrodor.nsposventa.databinding.FragmentThemeBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.BackgroundModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class FragmentTheme extends FragmentBase
{
    private FragmentThemeBinding binding;
    /**
     * Request code that ties the chooser started in getImageIntent to the result handled in
     * onActivityResult.
     */
    public static int PICK_IMAGE = 118;
    private BackgroundAdapter adapter;

    public FragmentTheme()
    {

    }

    /**
     * The id saved here is what initBackgroundList reads back on the next load to decide which
     * item starts selected; null items are ignored.
     */
    private final IAdapterClickListener<BackgroundModel> listCallback = new IAdapterClickListener<BackgroundModel>()
    {
        @Override
        public void OnItemClickListener(BackgroundModel object)
        {
            if (object == null) return;

            adapter.selectItem(object);

            AppPreferences.setBackground(getFragment().getContext(), object.BackgroundId);
        }
    };

    private final View.OnClickListener onAddBackgroundClick = view -> {
        // When permission is not yet granted, the picker is opened from onRequestPermissionsResult
        // once a grant arrives.
        if (ApplicationHelper.isStoragePermissionGranted(getActivity(), true))
            getImageIntent();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentThemeBinding.inflate(inflater, container, false);

        // The binding must already exist, because initBackgroundList writes the adapter into
        // binding.rvImages when the query returns.
        getBackgrounds();

        binding.floatAddBackground.setOnClickListener(onAddBackgroundClick);

        return binding.getRoot();
    }

    /** ****************************************************************************
     *
     *  Load backgrounds
     *
     **************************************************************************** */
    private void getBackgrounds()
    {
        // The query runs on the IO scheduler and results arrive on the main thread, since
        // initBackgroundList touches views; a failure shows its message in an error dialog.
        getDb().backgroundDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initBackgroundList,
                        e -> DialogControl.showErrorDialog(getFragment().getContext(), e.getMessage()));
    }



    private void initBackgroundList(List<BackgroundModel> list)
    {
        if (list == null) return;

        list = filterAndClean(list);

        String backgroundId = AppPreferences.getBackground(getFragment().getContext());

        // Example: saved id "b" with items [a, b] selects b. A saved id that is no longer present,
        // for instance because filterAndClean dropped it, falls back to the first item. An empty
        // list selects nothing.
        if (!FormatTextUtility.isNullOrEmpty(backgroundId)) {
            // if it finds the selected, it sets the property to true
            BackgroundModel selected = FluentIterable.from(list)
                    .firstMatch(c -> c != null && c.BackgroundId.equals(backgroundId)).orNull();

            if (selected != null) selected.IsSelected = true;
            else if(list.size() > 0) list.get(0).IsSelected = true;

        } else if(list.size() > 0) list.get(0).IsSelected = true;

        adapter = new BackgroundAdapter();
        adapter.setList(list);
        adapter.setCallback(listCallback);

        // Two columns in portrait, four in any other orientation.
        int numOfColumns = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numOfColumns);

        binding.rvImages.setAdapter(adapter);
        binding.rvImages.setLayoutManager(gridLayoutManager);
    }



    /** ****************************************************************************
     *
     *  Find and remove invalid backgrounds
     *
     **************************************************************************** */
    private List<BackgroundModel> filterAndClean(List<BackgroundModel> list)
    {
        // Wrapped in an ArrayList because Guava's toList returns an immutable list and surviving
        // non-local items are appended below. Nulls are dropped, local items are always kept, and
        // example [L1, N1 missing, N2 present] returns [L1, N2] and deletes N1.
        List<BackgroundModel> validList = new ArrayList<>(FluentIterable.from(list).filter(f -> f != null && f.IsLocal).toList());

        List<BackgroundModel> notLocal = FluentIterable.from(list).filter(f -> f != null && !f.IsLocal).toList();

        if (notLocal != null && notLocal.size() > 0)
        {
            for(BackgroundModel background : notLocal)
            {
                File file = new File(background.Uri);
                if (!file.exists()) {
                    mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().backgroundDao().delete(background), throwable -> {

                        // The delete runs asynchronously and is tracked in mCompositeDisposable;
                        // errors are logged only when they carry a message.
                        if(throwable != null && throwable.getMessage() != null){
                            Timber.e(throwable);
                        }

                    }));
                }
                else
                    validList.add(background);
            }
        }

        return validList;
    }



    private void getImageIntent()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.settings_theme_image_pick)), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK)
        {
            if(data != null)
            {
                // The content URI is turned into a file path because backgrounds are stored by
                // path and filterAndClean checks existence with File.
                String realPath = ImageHelper.getRealPathFromURI(getActivity(), data.getData());

                if(realPath == null) {
                    Toast.makeText(getActivity(), getString(R.string.error_get_image), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A path that is already stored is ignored entirely, without reselecting it. New
                // entries are non-local, so later loads drop and delete them if the file
                // disappears.
                LoadDataHelper.withCallback(getDb().backgroundDao().findByUri(realPath), background -> {

                    if(background != null)
                        return;

                    final BackgroundModel model = new BackgroundModel();

                    model.BackgroundId = UUID.randomUUID().toString();
                    model.IsLocal = false;
                    model.IsSelected = false;
                    model.Uri = realPath;

                    // The item is appended and made the saved choice unless the callback receives
                    // an error that has a message.
                    mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().backgroundDao().insert(model), throwable -> {

                        if(throwable != null && throwable.getMessage() != null) {
                            Timber.e(throwable);

                        } else {
                            adapter.addItem(model);
                            AppPreferences.setBackground(getFragment().getContext(), model.BackgroundId);
                        }

                    }));
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked: a grant opens the picker, anything else shows
        // the storage permission warning.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getImageIntent();
        } else {
            DialogControl.showConfirmationDialog(getFragment().getContext(),
                    getString(R.string.dialog_warning),
                    getString(R.string.permission_storage_description),
                    false, null);
        }
    }
}
