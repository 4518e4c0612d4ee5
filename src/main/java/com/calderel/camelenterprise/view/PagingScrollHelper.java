/*
 * Makes a list using HorizontalPageLayoutManager turn page by page. The scroll listener records
 * the offset when a drag starts and snaps to the nearest page when scrolling stops. The fling
 * listener turns one page from where the drag began. Each move goes through snapTo or
 * scrollToPosition, which update currentPage and notify on a change.
 */
package com.calderel.camelenterprise.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让横向的 RecyclerView 一页一页地翻：停下时吸附到最近的一页，快速滑动时翻到前/后一页，
 * 页码变了就通知 onPageChangeListener。列表的 LayoutManager 应为 HorizontalPageLayoutManager。
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int currentPage = 0;
    /**
     * The layout manager's offset when the last drag began; flings count pages from here.
     */
    private int dragStartOffset = 0;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            HorizontalPageLayoutManager manager = manager();
            if (manager == null) return;
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragStartOffset = manager.getOffsetX();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // After a snap animation ends, this runs again, but the nearest page is then the
                // current one, so dx is 0 and nothing moves.
                snapTo(nearestPage(manager));
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            HorizontalPageLayoutManager manager = manager();
            if (manager == null || manager.getPageWidth() <= 0) return false;
            // Example: a drag that began at offset 1000 with 1000px pages starts on page 1.
            int startPage = Math.round((float) dragStartOffset / manager.getPageWidth());
            // A positive velocity goes to the next page, a negative one to the previous page, and
            // zero to the nearest page.
            int page = velocityX > 0 ? startPage + 1 : velocityX < 0 ? startPage - 1 : nearestPage(manager);
            snapTo(page);
            // Returning true consumes the fling, so RecyclerView runs no fling of its own.
            return true;
        }
    };

    public void setUpRecycleView(RecyclerView recyclerView) {
        // Removes the listeners from the previously attached list, so the old list stops driving
        // this helper.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** LayoutManager 换过之后调用：回到第一页 */
    public void updateLayoutManger() {
        // Only resets the counters; it neither scrolls nor calls the listener.
        currentPage = 0;
        dragStartOffset = 0;
    }

    /** 翻到第 position 页（不动画） */
    public void scrollToPosition(int position) {
        HorizontalPageLayoutManager manager = manager();
        if (manager == null) return;
        // Clamped to 0..pageCount−1; with no pages this is 0.
        int page = Math.max(0, Math.min(position, Math.max(0, manager.getTotalPageCount() - 1)));
        int dx = manager.getOffsetForPage(page) - manager.getOffsetX();
        if (dx != 0) {
            // scrollBy jumps at once, with no animation.
            recyclerView.scrollBy(dx, 0);
        }
        pageChanged(page);
    }

    public int getPageIndex() {
        return currentPage;
    }

    public int getPageCount() {
        HorizontalPageLayoutManager manager = manager();
        return manager == null ? 0 : manager.getTotalPageCount();
    }

    private HorizontalPageLayoutManager manager() {
        // Null when no list is attached or its manager is of another type; callers then do
        // nothing.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager)) {
            return null;
        }
        return (HorizontalPageLayoutManager) recyclerView.getLayoutManager();
    }

    private int nearestPage(HorizontalPageLayoutManager manager) {
        if (manager.getPageWidth() <= 0) return 0;
        return Math.round((float) manager.getOffsetX() / manager.getPageWidth());
    }

    private void snapTo(int page) {
        HorizontalPageLayoutManager manager = manager();
        if (manager == null) return;
        // Clamping keeps a fling past the first or last page on that page.
        page = Math.max(0, Math.min(page, Math.max(0, manager.getTotalPageCount() - 1)));
        int dx = manager.getOffsetForPage(page) - manager.getOffsetX();
        if (dx != 0) {
            // The animation is only started here; currentPage changes right away, before it ends.
            recyclerView.smoothScrollBy(dx, 0);
        }
        pageChanged(page);
    }

    /**
     * The listener is called only when the page index really changes.
     */
    private void pageChanged(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) listener.onPageChange(page);
        }
    }
}
