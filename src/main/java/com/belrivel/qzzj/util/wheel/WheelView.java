/*
 * Shows a vertical scroll of fixed-height TextViews built from the caller's list, with offset
 * empty strings added at each end, and measures itself to exactly 2 * offset + 1 rows so the
 * middle row is the selection. While scrolling, onScrollChanged keeps selectedIndex and the row
 * colours up to date. When a touch ends, scrollCheck polls the scroll position every 50 ms until
 * it stops, then snap aligns to the nearest row and notifies the listener. selectedIndex always
 * holds a padded index, and setOffset must come before setItems because setItems reads offset both
 * to pad the list and to reset the selection.
 */
package com.belrivel.qzzj.util.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings. offset blank rows pad both ends, so 2 * offset + 1 rows show and the
 * middle one is the selection. The listener gets the padded index (position + offset) and the
 * text; getSeletedIndex returns the position in the items.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Row height in dp, converted to pixels once in the constructor; every conversion between
     * scroll position and row goes through the pixel value.
     */
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout container;
    /**
     * Padded list: offset blanks, the caller's items, then offset blanks. Each index equals the
     * index of the matching TextView in container.
     */
    private final List<String> items = new ArrayList<>();
    private final int itemHeight;
    /**
     * The default of 1 gives a three-row wheel.
     */
    private int offset = 1;
    /**
     * Padded index of the highlighted row; starting at offset means the first real item.
     */
    private int selectedIndex = 1;
    private OnWheelViewListener listener;

    /**
     * A fling keeps moving after the finger lifts, so this reposts itself every 50 ms until two
     * reads in a row agree, then snaps. Resetting lastY to -1 makes the next polling chain start
     * without a match.
     */
    private final Runnable scrollCheck = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            // Example: reads of 120, 180 and 180 mean the third run sees no change and calls snap.
            int y = getScrollY();
            if (y == lastY) {
                lastY = -1;
                snap();
            } else {
                lastY = y;
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // At density 2.0, 40 dp becomes 80 px.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds one direct child, so every row is added to this container.
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Example: with offset 1, the list a, b becomes blank, a, b, blank, giving four TextViews, and
     * selectedIndex 1 highlights a.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        // Old rows are removed first so that repeated calls do not stack rows.
        container.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(item);
            container.addView(tv);
        }
        // The highlight resets to the first real item, but the scroll position is left as it is.
        selectedIndex = offset;
        refreshColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is replaced; with offset 1 and 80 px rows the view is
        // exactly 240 px tall.
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Selects the item at position (without the padding). */
    public void setSeletion(final int position) {
        // The offset blank rows above the first item mean that scrolling by position rows puts
        // padded row position + offset in the middle. Example: position 2 with offset 1 selects
        // padded index 3 and scrolls 2 * itemHeight. The highlight changes at once; the scroll is
        // posted.
        selectedIndex = position + offset;
        refreshColors();
        post(() -> scrollTo(0, position * itemHeight));
    }

    public int getSeletedIndex() {
        // Converts back to an item position, for example padded 3 with offset 1 gives 2.
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        // Before setItems the list is empty, so the default index 1 falls outside it and an empty
        // string is returned.
        return selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the end of a touch starts polling. Removing any pending check first keeps a single
        // polling chain running.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollCheck);
            postDelayed(scrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounding t / itemHeight gives the row nearest the top edge, and adding offset gives the
        // padded index of the middle row. Example: t 130 with 80 px rows gives round(1.625) = 2,
        // plus 1 = 3.
        int index = Math.round((float) t / itemHeight) + offset;
        // Blank padding rows can never become the selection, and an unchanged index skips the
        // recolouring.
        if (index != selectedIndex && index >= offset && index < items.size() - offset) {
            selectedIndex = index;
            refreshColors();
        }
    }

    private void snap() {
        // Guards against having no real items, where there is nothing to snap to.
        if (items.size() <= 2 * offset) {
            return;
        }
        int position = Math.round((float) getScrollY() / itemHeight);
        // Clamps to real positions 0 .. size - 2 * offset - 1. Example: size 4 with offset 1
        // allows only positions 0 and 1.
        position = Math.max(0, Math.min(position, items.size() - 2 * offset - 1));
        smoothScrollTo(0, position * itemHeight);
        // Set directly rather than waiting for the smooth scroll's onScrollChanged, so the
        // listener sees the final row. It receives the padded index.
        selectedIndex = position + offset;
        refreshColors();
        if (listener != null) {
            listener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * A child's index equals its padded index, so only the row at selectedIndex gets the first
     * colour. Blank rows take the other colour.
     */
    private void refreshColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex
                    ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }
}
