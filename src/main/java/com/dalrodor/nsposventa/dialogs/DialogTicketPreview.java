/*
 * Shows a preview image of a printed ticket built from a demo sale for a given paper size and
 * ticket format. newInstance stores both in the arguments, and onActivityCreated hands them, or
 * the saved state, to init. init asks PrintFormatHelper for the demo ticket lines, joins them into
 * text and draws them as a monospace bitmap in the image view. The back image dismisses the
 * dialog.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogTicketPreviewBinding;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.enums.PaperInchSize;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.helpers.PrintFormatHelper;

import timber.log.Timber;

public class DialogTicketPreview extends DialogFragment {

    /**
     * init reads ticketFormat 1 as the normal ticket and any other value as the detailed one.
     */
    public static DialogTicketPreview newInstance(int paperSize, int ticketFormat) {
        DialogTicketPreview dialogFragment = new DialogTicketPreview();
        Bundle b = new Bundle();
        b.putInt("PaperSize", paperSize);
        b.putInt("TICKETFORMAT", ticketFormat);
        dialogFragment.setArguments(b);
        return dialogFragment;
    }

    //region " Variables Globales "

    private DialogTicketPreviewBinding binding;

    /**
     * Sets the text layout in PrintFormatHelper; defaults to 80 when missing.
     */
    private int paperSize;
    private TicketFormat format;

    //endregion

    //region " Override Methods "

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is built: full screen in portrait, a floating
        // alert style in landscape.
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTicketPreviewBinding.inflate(inflater, container, false);
        // The dialog can be closed only through imgBack.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // call this to get slide arrival animation when showing the dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
        }

        // The fragment instance survives configuration changes, but init still runs again with the
        // saved state.
        setRetainInstance(true);

        init(savedInstanceState == null ? getArguments() : savedInstanceState);

        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("PaperSize", paperSize);
        // 1 = normal ticket, 2 = detailed ticket
        outState.putInt("TICKETFORMAT", format == TicketFormat.NORMAL ? 1 : 2);
        super.onSaveInstanceState(outState);
    }

    //endregion

    // region " Events "

    private void init(Bundle b) {
        paperSize = b.getInt("PaperSize", 80);
        format = b.getInt("TICKETFORMAT", 1) == 1 ? TicketFormat.NORMAL : TicketFormat.DETAIL;

        // A monospace font gives every character the same width, keeping the columns of the ticket
        // text aligned.
        Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);

        PrintFormatHelper printFormat = new PrintFormatHelper(getActivity(), paperSize);
        SaleEntityModel sale = PrintFormatHelper.getSaleDemo(getActivity());

        // The demo lines arrive in the callback, where they are joined into one string before
        // drawing.
        printFormat.getTicketFormatDemo(format, sale, list -> {
            String saleFormat = printFormat.stringFromList(list);

            try {
                // The layout follows paperSize, but the bitmap is drawn with text size 24 at the
                // four-inch paper width; a failure is logged and the image stays empty.
                Bitmap result = printFormat.createBitmapFromText(saleFormat, 24, PaperInchSize.PAPER_SIZE_FOUR_INCH.value, font);
                binding.imgTicketPreview.setImageBitmap(result);
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    public void setListeners() {
        // Back simply dismisses; nothing is returned to a listener.
        binding.imgBack.setOnClickListener(v -> dismiss());
    }

    // endregion
}
