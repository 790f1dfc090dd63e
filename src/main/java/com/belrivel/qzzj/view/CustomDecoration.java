/*
 * Draws the theme's listDivider drawable after RecyclerView children, below each one when the
 * orientation is vertical and to the right otherwise, and reserves the same space through
 * getItemOffsets. Both the drawing and the offsets go through hasDivider, so every reserved gap
 * gets a divider and vice versa. Any orientation value other than LinearLayoutManager.VERTICAL is
 * treated as horizontal. A null drawable turns off both the drawing and the spacing.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider drawn between items; after the last item only when drawLast is true.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawLast;
    private Drawable divider;

    public CustomDecoration(Context context, int orientation, boolean drawLast) {
        this.orientation = orientation;
        this.drawLast = drawLast;
        // Reads android:listDivider from the context's theme. If the theme has none, the result is
        // null and no dividers or gaps appear.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Example: with 5 items, positions 0 to 3 get a divider and position 4 only when drawLast
        // is true. Without an adapter, every child with a position gets one, and children without
        // a position never do.
        return position != RecyclerView.NO_POSITION
                && (drawLast || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's bottom margin, in the gap that getItemOffsets reserved,
                // and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // The horizontal case mirrors this: the divider starts past the right margin and
                // spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Children without a divider get zero offsets, so no empty gap is left after them.
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
