/*
 * Shows a list of attendance sign records as a vertical timeline, one row per record.
 * getItemViewType classifies each position as a lone item, the first, the last or a middle row.
 * onBindViewHolder writes that class into the record before calling convert, which reads it from
 * the record. convert then removes the marker's connecting lines at the ends of the list, and
 * picks the expected-time text, marker icon, sign text and status colour from sign_status.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cc.runa.rsupport.widget.rich.RichTextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.SignResult;
import com.belrivel.qzzj.view.TimeLineMaker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 时间轴adapter
 */
public class TimelineAdapter extends BaseRecyclerAdapter<SignResult.SignData> {
    /**
     * Green used for the status label of normal (status 1) records; missingColor is used for both
     * missing and leave records.
     */
    private final int normalColor;
    private final int missingColor;

    public TimelineAdapter(Context context, List<SignResult.SignData> list) {
        super(context, list, R.layout.item_sign_timeline);
        normalColor = Color.parseColor("#05C46D");
        missingColor = Color.parseColor("#FB560A");
    }

    /**
     * count is the last index, so with three items position 0 is START, position 2 is END and
     * position 1 is NORMAL; a single item gives count 0 and is ATOM.
     */
    @Timeline
    @Override
    public int getItemViewType(int position) {
        int count = getData().size() - 1;
        if (count == 0) return Timeline.ATOM;
        return position == 0 ? Timeline.START : position == count ? Timeline.END : Timeline.NORMAL;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The row's position is stored as the holder's tag on every bind.
        holder.setTag(position);
        SignResult.SignData model = getData().get(position);
        // convert receives only the model, so the timeline class is stored on it here and
        // recomputed on every bind, since positions shift as data changes.
        model.timelineType = this.getItemViewType(position);
        convert(holder, model);
    }

    @Override
    public void convert(BaseViewHolder holder, SignResult.SignData model) {
        TimeLineMaker timeline = holder.getView(R.id.timeline_maker);
        // ATOM drops both lines, START only the line above the marker and END only the line below;
        // NORMAL rows leave both lines as they are.
        switch (model.timelineType) {
            case Timeline.ATOM:
                timeline.setBeginLine(null);
                timeline.setEndLine(null);
                break;
            case Timeline.START:
                timeline.setBeginLine(null);
                break;
            case Timeline.END:
                timeline.setEndLine(null);
                break;
        }

        RichTextView signTimeTv = holder.getView(R.id.tv_sign_time);
        AppCompatTextView workTimeTv = holder.getView(R.id.tv_work_time);
        AppCompatTextView tvTimelineStatus = holder.getView(R.id.tv_timeline_status);

        // A sign_status other than 1, 2 or 3 leaves all three text views and the marker unchanged.
        switch (model.sign_status) {
            case 1:// 正常
                workTimeTv.setText("应打卡时间 " + model.start_time + "~" + model.end_time);
                timeline.setMarkerDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_timeline_complete));
                signTimeTv.setText("打卡 " + model.sign_time);
                tvTimelineStatus.setText("正常");
                tvTimelineStatus.setTextColor(normalColor);
                break;
            case 2:// 缺卡
                workTimeTv.setText("应打卡时间 " + model.start_time + "—" + model.end_time);
                timeline.setMarkerDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_timeline_incomplete));
                // Offsets 3 to 6 select 未打卡, which follows the two characters 打卡 and a space, so
                // only the missing part is drawn in the warning colour.
                signTimeTv.loadOrigin("打卡 未打卡").setForeground(3, 6, missingColor);
                tvTimelineStatus.setText("缺卡");
                tvTimelineStatus.setTextColor(missingColor);
                break;
            case 3:// 请假
                workTimeTv.setText("应打卡时间 " + model.start_time + "—" + model.end_time);
                timeline.setMarkerDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_timeline_incomplete));
                // Offsets 3 to 5 cover 请假 after the same three-character prefix.
                signTimeTv.loadOrigin("打卡 请假").setForeground(3, 5, missingColor);
                tvTimelineStatus.setText("请假");
                tvTimelineStatus.setTextColor(missingColor);
                break;
        }
    }

    /**
     * Limits timeline values to these four constants; SOURCE retention means the check exists only
     * at compile and lint time.
     */
    @IntDef({
            Timeline.ATOM,
            Timeline.START,
            Timeline.END,
            Timeline.NORMAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Timeline {
        int ATOM = 1;
        int START = 2;
        int END = 3;
        int NORMAL = 0;
    }
}
