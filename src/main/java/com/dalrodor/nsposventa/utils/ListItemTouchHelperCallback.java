/*
 * Connects a RecyclerView's ItemTouchHelper to an IItemTouchHelperAdapter. getMovementFlags
 * decides which gestures may start, and each finished move or swipe reaches the adapter as adapter
 * positions.
 */
package com.dalrodor.nsposventa.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.interfaces.IItemTouchHelperAdapter;

/**
 * Hands left swipes and moves of a list to its adapter. Long-press drag is on only when
 * dragEnabled is true.
 */
public class ListItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final IItemTouchHelperAdapter adapter;
    private final boolean dragEnabled;

    public ListItemTouchHelperCallback(IItemTouchHelperAdapter adapter, boolean dragEnabled) {
        this.adapter = adapter;
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        // Swiping is LEFT only. Dragging is vertical only, and a drag flag of 0 turns dragging off
        // when dragEnabled is false.
        return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The adapter's return value tells ItemTouchHelper whether the item really moved; a
        // position can be RecyclerView.NO_POSITION (-1) while a layout is pending, and it is
        // passed on unchecked.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is not read because getMovementFlags allows LEFT alone.
        adapter.onItemSwipeLeft(viewHolder.getAdapterPosition());
    }
}
