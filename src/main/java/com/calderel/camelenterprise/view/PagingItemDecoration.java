/*
 * Draws grid lines for the paged grid on the canvas under the items. It asks the judge, a
 * PageDecorationLastJudge such as HorizontalPageLayoutManager, which cells end a row or a page.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页网格的分隔线：在每格右侧（每行最后一列除外）和下方（每页最后一行除外）画一条细线；
 * 不占格子的位置。
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {

    private final PageDecorationLastJudge judge;
    private final Paint paint = new Paint();
    private final int lineWidth;

    public PagingItemDecoration(Context context, PageDecorationLastJudge judge) {
        this.judge = judge;
        paint.setColor(Color.parseColor("#EEEEEE"));
        // The int cast comes before the halving: density 3.0 gives 1px, 4.0 gives 2px, and
        // anything under 2 gives the 1px minimum.
        lineWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views being removed have no adapter position and get no lines.
            if (position == RecyclerView.NO_POSITION) continue;
            if (!judge.isLastColumn(position)) {
                // The line lies inside the child's right edge, so it takes no space from
                // neighbouring cells.
                c.drawRect(child.getRight() - lineWidth, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (!judge.isLastRow(position)) {
                c.drawRect(child.getLeft(), child.getBottom() - lineWidth, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
