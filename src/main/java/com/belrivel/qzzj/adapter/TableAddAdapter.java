/*
 * Fills a timetable grid of item_table_class cells from TimeTableBean entries. A cell whose
 * class_name is empty shows the fl_add button, which opens AddClassActivity. A filled cell gets a
 * background colour chosen by id % 7 and opens LookClassActivity when tapped. Both paths work out
 * the weekday column and section from the holder's tag and read that column's date string from
 * listData, so setListData must supply an entry for every index tag % 7 can produce. Cells with id
 * 0 are painted white, and tapping one records its layout position and redraws the grid.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.AddClassActivity;
import com.belrivel.qzzj.activity.mine.LookClassActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TimeTableBean;

import java.util.ArrayList;
import java.util.List;

public class TableAddAdapter extends BaseRecyclerAdapter<TimeTableBean.DataBean> {

    /**
     * Holds the layout position of the last tapped id-0 cell, or -1 after clearPosition; convert
     * itself never reads it.
     */
    private int position = -1;
    public String date;
    List<String> listData = new ArrayList<>();
    GetWeek getWeek;
    private int i;

    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public TableAddAdapter(Context context, List<TimeTableBean.DataBean> list) {
        super(context, list, R.layout.item_table_class);
    }

    public void setGetWeek(GetWeek getWeek) {
        this.getWeek = getWeek;
    }

    public void clearPosition() {
        position = -1;
    }

    @Override
    public void convert(BaseViewHolder holder, TimeTableBean.DataBean item) {

        // Only an exactly empty class_name counts as a free cell; the add overlay is hidden in
        // every other case so recycled cells do not keep it.
        if (item.class_name.equals("")) {
            holder.getView(R.id.fl_add).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.fl_add).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_class_name, item.class_name);
        holder.setText(R.id.tv_class_room, item.class_room);
        RelativeLayout rl_bg = holder.itemView.findViewById(R.id.rl_bg);
        // The colour cycles through seven values, for example id 9 gives 9 % 7 = 2 and so
        // week_five, and id 14 gives 0 and so week_seven.
        switch (item.id % 7) {
            case 0:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_seven));
                break;
            case 1:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_six));
                break;
            case 2:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_five));
                break;
            case 3:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_four));
                break;
            case 4:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_three));
                break;
            case 5:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.week_two));
                break;
            case 6:
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.code_text));
                break;
        }
        // Runs after the switch so that id 0, which would otherwise take week_seven from case 0,
        // ends up white.
        if (item.id == 0) {
            rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(v -> {
            if (item.id == 0) {
                // The tapped position is stored and every cell is rebound through
                // notifyDataSetChanged.
                position = holder.getLayoutPosition();
                notifyDataSetChanged();
            } else {
                // The tag is read as an index into a grid seven cells wide, for example tag 10
                // gives column 10 % 7 = 3 and section 10 / 7 + 1 = 2, so the date comes from
                // listData.get(3).
                int first = holder.getTag()%7;
                int second = holder.getTag()/7 + 1;
                String s = listData.get(first);
                // Sends the class id as a String, the section as an int, the column's date, and
                // the 1-based layout position under the key "postion".
                mContext.startActivity(new Intent(mContext, LookClassActivity.class)
                        .putExtra("class_Id", item.id + "").putExtra("class_section",second).putExtra("date",s)
                        .putExtra("postion",holder.getLayoutPosition() + 1));
            }
        });

        // Uses the same column and section arithmetic as the cell tap, but always opens
        // AddClassActivity, whatever the item's id.
        holder.getView(R.id.fl_add).setOnClickListener(v -> {
            int first =holder.getTag()%7;
            int second = holder.getTag()/7 + 1;
            String s = listData.get(first);
            mContext.startActivity(new Intent(mContext, AddClassActivity.class).putExtra("class_Id", item.id + "").
                    putExtra("class_section", second).putExtra("date",s)
                    .putExtra("postion",holder.getLayoutPosition() + 1));
        });

    }

    public interface GetWeek {
        void getPosition(int position);
    }
}
