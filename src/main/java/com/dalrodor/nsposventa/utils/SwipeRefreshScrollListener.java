/*
 * Lets a RecyclerView's pull-to-refresh gesture work only when the list is scrolled to its very
 * top. The listener holds either a linear or a grid layout manager, depending on which constructor
 * was used, plus the SwipeRefreshLayout. On each scroll event it enables the layout only when that
 * manager reports position 0 as the first completely visible item.
 */
package com.dalrodor.nsposventa.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshScrollListener extends RecyclerView.OnScrollListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Only one of this field and gridManager is set; the other stays null and fails its null check
     * in onScrolled.
     */
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridManager;

    public SwipeRefreshScrollListener(LinearLayoutManager layoutManager, SwipeRefreshLayout swipeRefreshLayout) {
        this.layoutManager = layoutManager;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public SwipeRefreshScrollListener(GridLayoutManager gridManager, SwipeRefreshLayout swipeRefreshLayout) {
        this.gridManager = gridManager;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // While a refresh is running, the enabled state is left as it is.
        if (swipeRefreshLayout.isRefreshing()) return;
        // For example, a first fully visible position of 3 disables the gesture, and scrolling
        // back so that item 0 is fully shown enables it. When no item is fully visible, the
        // position is -1, which also disables it.
        swipeRefreshLayout.setEnabled((layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) ||
                (gridManager != null && gridManager.findFirstCompletelyVisibleItemPosition() == 0));
    }
}
