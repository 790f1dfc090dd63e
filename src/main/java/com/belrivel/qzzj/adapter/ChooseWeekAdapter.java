/*
 * Draws a fixed grid of week numbers in which each cell can be toggled, with preset modes: type 1
 * preselects odd numbers, 2 even numbers, 3 all cells, and any other value none. Manual toggles
 * are stored in chosen by position and override the preset on every rebind. setType clears them so
 * a new mode starts fresh. Each toggle reports the position to OnWeekChoose and redraws the grid.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseWeekAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Tag of the most recently bound cell, read back as an int.
     */
    private int position = -1;
    private int type;
    /**
     * Position-to-selected map filled by taps; an entry here wins over the preset mode.
     */
    private final Map<Integer, Boolean> chosen = new HashMap<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Dropping manual choices means the next bind shows the new mode's preset only.
        chosen.clear();
    }

    public ChooseWeekAdapter(Context context, List<String> list) {
        super(context, list, R.layout.choose_week_item);
    }

    @Override
    public int getItemCount() {
        // The grid always has 25 cells, whatever the list's size.
        return 25;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_week, s);

        TextView mTv = holder.itemView.findViewById(R.id.tv_week);
        ImageView iv = holder.itemView.findViewById(R.id.iv_checked);
        position = (int) holder.getTag();
        // A final copy is needed so the click lambda keeps this cell's position rather than the
        // shared field's later value.
        final int pos = position;
        holder.itemView.setOnClickListener(v -> {
            // The tap flips the drawn state and stores the result. notifyDataSetChanged then
            // rebinds every cell, which applies the preset and then this stored override.
            if (mTv.isSelected()) {
                mTv.setSelected(false);
            } else {
                mTv.setSelected(true);
            }
            chosen.put(pos, mTv.isSelected());
            if (onWeekChoose != null) {
                onWeekChoose.chooseItem(pos);
            }
            notifyDataSetChanged();
        });
        int type = getType();
        // The state is reset first because holders are recycled, and a reused cell would otherwise
        // keep another cell's selection.
        mTv.setSelected(false);
        iv.setVisibility(View.GONE);
        switch (type) {
            case 1:
                // In modes 1 and 2 each label is parsed as an integer, so non-numeric text throws
                // NumberFormatException. Example: "7" is odd, so it is preselected in mode 1 and
                // not in mode 2.
                int parseIntodd = Integer.parseInt(s);
                if (parseIntodd % 2 != 0) {
                    mTv.setSelected(true);
                    iv.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                int parseInteven = Integer.parseInt(s);
                if (parseInteven % 2 == 0) {
                    mTv.setSelected(true);
                    iv.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                iv.setVisibility(View.VISIBLE);
                mTv.setSelected(true);
                break;

        }
        // Example: in mode 1, cell "3" starts selected; after a tap, chosen holds false for it, so
        // it draws unselected with the check hidden.
        if (chosen.containsKey(pos)) {
            boolean sel = chosen.get(pos);
            mTv.setSelected(sel);
            iv.setVisibility(sel ? View.VISIBLE : View.GONE);
        }

    }

    public interface OnWeekChoose {
        void chooseItem(int position);
    }

    private OnWeekChoose onWeekChoose;

    public void setWeekChoose(OnWeekChoose onWeekChoose) {
        this.onWeekChoose = onWeekChoose;
    }
}
