// Stand-in for XPopup 2.x (not served here): the bottom, centre and attach list popups, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A tap on a row calls onSelect(position, text) and then dismisses. */
public class ListPopupView extends BasePopupView {
    public static final int BOTTOM = POSITION_BOTTOM;
    public static final int CENTER = POSITION_CENTER;
    public static final int ATTACH = POSITION_ATTACH;

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int contentGravity;

    /**
     * One class stands for all three list popups in this stub, and its rows sit in a LinearLayout
     * that does not scroll; XPopup has BottomListPopupView, CenterListPopupView and
     * AttachListPopupView, which list rows in a RecyclerView and can mark a checked row.
     */
    public ListPopupView(Context context, int position, CharSequence title, String[] data, int[] iconIds,
                         OnSelectListener selectListener, int contentGravity) {
        super(context);
        popupPosition = position;
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.contentGravity = contentGravity != 0 ? contentGravity
                : position == ATTACH ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER;
    }

    @Override
    protected int getPopupWidth() {
        return popupPosition == CENTER ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, 16 * dp);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], 15 * dp);
            item.setGravity(contentGravity);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(10 * dp);
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            box.addView(item);
        }
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(CharSequence text, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
