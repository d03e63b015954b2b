/*
 * Stand-in for com.thebluealliance:spectrum's SpectrumDialog. The served 0.7.1 extends the old
 * support library's DialogFragment, which cannot be shown through an AndroidX FragmentManager. This
 * one is an AndroidX DialogFragment: a grid of the given colours, where a tap reports the colour as
 * a positive result and closes the dialog.
 */
package com.thebluealliance.spectrum;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SpectrumDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(boolean positiveResult, int color);
    }

    private int colorsResId;
    private int selectedColor;
    private int columnCount = 4;
    private int outlineWidth;
    private OnColorSelectedListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (4 * density);

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columnCount);
        grid.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);

        TypedArray colors = context.getResources().obtainTypedArray(colorsResId);
        for (int i = 0; i < colors.length(); i++) {
            int color = colors.getColor(i, 0);
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(color);
            // The selected colour gets a thicker, darker ring.
            swatch.setStroke((int) ((color == selectedColor ? 3 : outlineWidth) * density), color == selectedColor ? 0xFF000000 : 0x33000000);

            View view = new View(context);
            view.setBackground(swatch);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(true, color);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(view, params);
        }
        colors.recycle();

        return new AlertDialog.Builder(context)
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static class Builder {

        private final SpectrumDialog dialog = new SpectrumDialog();

        public Builder(Context context) {
        }

        public Builder setColors(int colorsResId) {
            dialog.colorsResId = colorsResId;
            return this;
        }

        public Builder setSelectedColor(int color) {
            dialog.selectedColor = color;
            return this;
        }

        /** Selecting a colour always closes this dialog. */
        public Builder setDismissOnColorSelected(boolean dismiss) {
            // The flag is ignored; in the library, false keeps the dialog open and its OK button
            // reports the tapped colour.
            return this;
        }

        public Builder setFixedColumnCount(int columnCount) {
            dialog.columnCount = columnCount;
            return this;
        }

        public Builder setOutlineWidth(int width) {
            dialog.outlineWidth = width;
            return this;
        }

        public Builder setOnColorSelectedListener(OnColorSelectedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public SpectrumDialog build() {
            return dialog;
        }
    }
}
