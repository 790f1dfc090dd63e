/*
 * Gives each grid item offsets by its column, so that every column loses the same total width to
 * spacing.
 */
package cc.runa.rsupport.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for a staggered grid of spanCount columns: spacing between columns, on both outer
 * edges, above the first row and below every item.
 */
public class StaggerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mSpanCount;

    public StaggerItemDecoration(int spacing, int spanCount) {
        mSpacing = spacing;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // A staggered layout puts items in whichever column is shortest, so its span index,
            // when known, overrides position % spanCount.
            if (spanIndex >= 0) column = spanIndex;
        }
        // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20 and
        // 20, and column 2 gets 10 and 30. Each item gives up 40, and neighbouring gaps sum to 30.
        outRect.left = mSpacing - column * mSpacing / mSpanCount;
        outRect.right = (column + 1) * mSpacing / mSpanCount;
        // An item without an adapter position (-1) gets no top gap.
        outRect.top = position >= 0 && position < mSpanCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
