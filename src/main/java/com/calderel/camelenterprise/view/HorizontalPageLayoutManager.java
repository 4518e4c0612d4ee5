/*
 * A RecyclerView layout manager that cuts items into pages of rows×columns cells laid side by
 * side. Its own offsetX is the only scroll state: scrollHorizontallyBy clamps and moves it, and
 * fill places just the visible cells from it. It also answers the edge questions for
 * PagingItemDecoration and gives page offsets to PagingScrollHelper.
 */
package com.calderel.camelenterprise.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的网格：每页 rows 行 × columns 列，按行填满一页再到下一页，页与页左右相接、横向滚动。
 * 每格的大小是列表可用宽度/列数、可用高度/行数，所以列表要有确定的高度。
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    /**
     * Rows × columns; every page and in-page index below is derived from it.
     */
    private final int onePageSize;
    /** 已横向滚过的距离 */
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int itemWidth() {
        // Integer division drops the remainder. With a 1000px page and 3 columns each cell is
        // 333px, leaving 1px unused.
        return pageWidth() / columns;
    }

    private int itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    /** 页数 */
    public int getTotalPageCount() {
        int count = getItemCount();
        // Rounds up. 10 items at 8 per page give (10+7)/8 = 2 pages.
        return count == 0 ? 0 : (count + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        // The start of the last page. With 2 pages 1000px wide it is 1000, so you can scroll no
        // further than that page.
        return Math.max(0, (getTotalPageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views go back to the recycler and the scroll resets to the first
        // page.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // Pre-layout passes are skipped, so no predictive animation positions are computed.
        if (state.isPreLayout()) return;
        // If items were removed and the page count shrank, the offset is pulled back onto the last
        // page that still exists.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The new offset is clamped to 0..maxOffset. The returned amount can be less than dx at
        // the ends, which tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(maxOffset(), offsetX + dx));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state);
        return consumed;
    }

    /** 摆放与当前可见区域相交的格子，其余回收 */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is detached to scrap first; fill re-adds the visible ones, and the leftovers
        // are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int width = itemWidth();
        int height = itemHeight();
        // Before the view has a size, cells would be empty, so nothing is placed.
        if (width <= 0 || height <= 0) return;
        int left = getPaddingLeft();
        int right = left + pageWidth();
        // Every position is visited on each fill and scroll step, so the work grows with the item
        // count.
        for (int position = 0; position < state.getItemCount(); position++) {
            int page = position / onePageSize;
            int inPage = position % onePageSize;
            // Example: 2 rows × 4 columns with a 1000px page makes cells 250px wide. Position 13
            // is on page 1 with in-page index 5, so column 1 and row 1, giving x = left + 1000 +
            // 250 − offsetX.
            int x = left + page * pageWidth() + (inPage % columns) * width - offsetX;
            int y = getPaddingTop() + (inPage / columns) * height;
            // Cells fully outside the visible strip are neither bound nor added.
            if (x + width <= left || x >= right) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, getWidth() - width, getHeight() - height);
            // The child is placed at the exact cell bounds, whatever size it measured.
            layoutDecorated(child, x, y, x + width, y + height);
        }
        // Copied to an array first, because recycling changes the scrap list being looped over.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    /** 第 page 页起点的横向滚动距离 */
    int getOffsetForPage(int page) {
        return page * pageWidth();
    }

    int getOffsetX() {
        return offsetX;
    }

    int getPageWidth() {
        return pageWidth();
    }

    @Override
    public void scrollToPosition(int position) {
        if (onePageSize <= 0) return;
        // Turns an item position into its page and jumps to the start of that page, clamped to the
        // scroll range.
        offsetX = Math.max(0, Math.min(maxOffset(), getOffsetForPage(position / onePageSize)));
        requestLayout();
    }

    @Override
    public boolean isLastColumn(int pos) {
        // True for the last column of a row or for the final item, where no cell follows on its
        // right.
        return pos >= 0 && pos < getItemCount() && (pos % columns == columns - 1 || pos == getItemCount() - 1);
    }

    @Override
    public boolean isLastRow(int pos) {
        if (pos < 0 || pos >= getItemCount()) return false;
        // True only on the bottom row of a page. Example with 2×4: position 13 has in-page index
        // 5, which is row 1, so true. Items on row 0 of a part-filled last page are false.
        return (pos % onePageSize) / columns == rows - 1;
    }

    @Override
    public boolean isPageLast(int pos) {
        // True for the last cell of a full page or for the final item.
        return pos >= 0 && pos < getItemCount() && (pos % onePageSize == onePageSize - 1 || pos == getItemCount() - 1);
    }
}
