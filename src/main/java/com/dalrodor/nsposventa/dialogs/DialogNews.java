/*
 * Walks the user through three pages of version news, each pairing a description string with a raw
 * video that plays on a loop. The page field is the shared cursor: init builds the list and shows
 * page 0, and back and next move it within 0 to size−1. After each move, UpdateIndicators and
 * LoadVideo refresh the buttons, dots, text and video. Skip and finish record confirmation for the
 * logged-in user before dismissing. The show overrides commit with state loss allowed, so showing
 * the dialog after the host has saved its state does not throw.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogNewsBinding;
import com.dalrodor.nsposventa.models.VersionNewsModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class DialogNews extends DialogFragment implements MediaPlayer.OnPreparedListener {

    private DialogNewsBinding binding;
    private int page = 0;
    /**
     * The dots are fixed at three and matched to the news list by index, so the list and the dots
     * must stay the same length.
     */
    private ImageView[] indicators;
    private String path;
    private List<VersionNewsModel> versionNews = new ArrayList<>();

    public static DialogNews newInstance() {
        return new DialogNews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = getActivity();
        if (activity != null) {
            final boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (isPortrait)
                setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
            else
                setStyle(STYLE_NORMAL, R.style.AlertDialogCustom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        setListeners();
    }

    // region Methods

    private void init() {
        path = "android.resource://" + getActivity().getPackageName() + "/";
        indicators = new ImageView[]{binding.imgIndicator0, binding.imgIndicator1, binding.imgIndicator2};

        // VideoView draws on a SurfaceView; putting it on top keeps the video visible above the
        // dialog window.
        binding.videoNews.setZOrderOnTop(true);

        LoadNews();
        UpdateIndicators(page);
        LoadVideo(page);
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> {
            int newPage = page - 1;

            // Stops at page 0; at the first page the back button is also hidden.
            if (newPage >= 0) {
                page = newPage;

                UpdateIndicators(page);
                LoadVideo(page);
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            int newPage = page + 1;

            // Stops at the last page, where finish replaces next.
            if (newPage < versionNews.size()) {
                page = newPage;

                UpdateIndicators(page);
                LoadVideo(page);
            }
        });

        binding.btnSkip.setOnClickListener(view -> OnFinishNews());
        binding.btnFinish.setOnClickListener(view -> OnFinishNews());
    }

    private void LoadNews() {
        // The order in this list is the page order.
        versionNews = Arrays.asList(
                new VersionNewsModel(R.string.version_news_printer_bluetooth, R.raw.print_bt),
                new VersionNewsModel(R.string.version_news_tabs, R.raw.tabs),
                new VersionNewsModel(R.string.version_news_settings, R.raw.settings));
    }

    private void LoadVideo(int position) {
        try {

            // The placeholder stays visible until onPrepared hides it once the video is ready.
            binding.videoPlaceHolder.setVisibility(View.VISIBLE);

            VersionNewsModel news = versionNews.get(position);
            binding.txvNewsDescription.setText(getString(news.DescriptionResource));

            String videoPath = path + news.VideoResource;
            binding.videoNews.setVideoURI(Uri.parse(videoPath));
            binding.videoNews.setOnPreparedListener(this);
            // Playback is requested right after the URI is set; onPrepared then turns on looping.
            binding.videoNews.start();

        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void UpdateIndicators(int position) {

        // Back button visibility
        binding.btnBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Skip, Finish and Next buttons visibility
        binding.btnSkip.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // With three pages: page 0 shows skip and next, page 1 shows back and next, and page 2
        // shows back and finish.
        binding.btnFinish.setVisibility(position == (versionNews.size() - 1) ? View.VISIBLE : View.GONE);
        binding.btnNext.setVisibility(position == (versionNews.size() - 1) ? View.GONE : View.VISIBLE);

        // Dots color
        for (int i = 0; i < indicators.length; i++) {
            // The current page's dot is mint and the others use the disabled color.
            int colorId = i == position ? R.color.colorPosMint : R.color.colorDisabled;
            indicators[i].setColorFilter(ContextCompat.getColor(getActivity(), colorId), PorterDuff.Mode.SRC_IN);
        }

    }

    private void OnFinishNews() {

        // Confirmation is stored per UserId. The dialog is dismissed in the callback even when no
        // logged-in user is found.
        LoadDataHelper.withCallback(
                LoadDataHelper.getLoggedUser(getActivity()),
                item -> {
                    if (item != null) {
                        AppPreferences.setNewsConfirmed(getActivity(), item.UserId, true);
                    }

                    dismiss();
                });

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        binding.videoPlaceHolder.setVisibility(View.GONE);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {

            final FragmentTransaction transaction = manager.beginTransaction();
            // Committing with state loss allowed avoids the IllegalStateException that a regular
            // commit throws after the host has saved its state.
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();

        } catch (IllegalStateException ex) {
            Timber.e(ex);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            transaction.add(this, tag);
            // Returns the commit result, or 0 when an IllegalStateException is caught.
            return transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            Timber.e(ex);
            return 0;
        }
    }
}
