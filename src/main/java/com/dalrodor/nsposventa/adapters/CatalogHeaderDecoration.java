/*
 * Reserves space above each row that starts a section and paints a title into that space on the
 * RecyclerView canvas. getItemOffsets opens the gap, and onDrawOver fills it using one reusable
 * header view that is measured, laid out and drawn for each qualifying child on every frame. The
 * SectionCallback is the only source of which adapter positions start a section and what title
 * each one shows.
 */
package com.dalrodor.nsposventa.adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.LayoutCatalogHeaderBinding;

/**
 * Draws a layout_catalog_header above the first item of each section. With sticky, the header of
 * the top visible item stays at the top of the list until the next one takes its place.
 */
public class CatalogHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }

    private final int headerHeight;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    /**
     * Inflated lazily on the first draw and then reused. It is never attached to the parent, so it
     * must be measured and laid out by hand before each draw.
     */
    private LayoutCatalogHeaderBinding header;

    public CatalogHeaderDecoration(int headerHeight, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerHeight = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children without an adapter position get no extra space.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (header == null) {
            header = LayoutCatalogHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // With sticky, the first child on screen always gets a header even when it does not
            // start a section, and getSectionHeader is asked for that non-section position.
            if (position == RecyclerView.NO_POSITION || !(sectionCallback.isSection(position) || (sticky && i == 0))) {
                continue;
            }

            header.txtTitle.setText(sectionCallback.getSectionHeader(position));
            View view = header.getRoot();
            // Exact list width and exact headerHeight, so the drawn header matches the gap
            // reserved in getItemOffsets.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // The header sits headerHeight above its child. Example: headerHeight 48 and child top
            // 30 give -18; sticky clamps this to 0 so the header stays at the top, while
            // non-sticky draws it 18 pixels off the top edge.
            int top = child.getTop() - headerHeight;
            // save and restore undo this translation before the next child's header is drawn.
            c.save();
            c.translate(0, sticky ? Math.max(0, top) : top);
            view.draw(c);
            c.restore();
        }
    }
}
