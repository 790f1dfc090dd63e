// Stand-in for MPAndroidChart v3 (not served here): a View that draws its line data with axes, labels and grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Finds the data's lowest and highest x and y, pads the y range by a tenth (or by 1 when all y are
 * equal), and draws grid lines, axis labels, point circles with their values and 1 dp connecting
 * lines straight onto the canvas. Unlike MPAndroidChart, it has no touch zoom, drag or highlight,
 * and it draws no legend and no description text.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        paint.setTextSize(10 * dp);
        if (minX > maxX) {
            paint.setColor(0xFFF7BD51);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        float spaceY = maxY == minY ? 1 : (maxY - minY) * 0.1f;
        minY -= spaceY;
        maxY += spaceY;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? 36 * dp : 10 * dp);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? 36 * dp : 16 * dp);
        float top = getPaddingTop() + (xAxis.isEnabled() && !xBottom ? 20 * dp : 10 * dp);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xBottom ? 20 * dp : 10 * dp);
        final float x0 = minX, xSpan = maxX - minX, y0 = minY, ySpan = maxY - minY;

        // Y labels and horizontal grid lines.
        int yCount = Math.max(2, axisLeft.getLabelCount());
        for (int i = 0; i < yCount; i++) {
            float value = y0 + ySpan * i / (yCount - 1);
            float y = bottom - (bottom - top) * i / (yCount - 1);
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(Math.round(value * 10) / 10f), left - 4 * dp, y + 3 * dp, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(Math.round(value * 10) / 10f), right + 4 * dp, y + 3 * dp, paint);
            }
        }

        // X labels and vertical grid lines.
        if (xAxis.isEnabled()) {
            int count = Math.max(2, xAxis.getLabelCount());
            float step = xAxis.isForceLabelsEnabled() ? xSpan / (count - 1) : Math.max(1, (float) Math.ceil(xSpan / count));
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value = x0; value <= maxX + step / 1000; value += step) {
                float x = left + (right - left) * (value - x0) / xSpan;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFDDDDDD);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getFormattedLabel(value), x, xBottom ? bottom + 14 * dp : top - 6 * dp, paint);
            }
            canvas.drawLine(left, xBottom ? bottom : top, right, xBottom ? bottom : top, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }

        // The lines, their points and values.
        paint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (right - left) * (e.getX() - x0) / xSpan;
                float y = bottom - (bottom - top) * (e.getY() - y0) / ySpan;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, 4 * dp, paint);
                // Point values use the left axis formatter in this stub, whereas MPAndroidChart
                // labels them with the data set's own value formatter.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - 6 * dp, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
    }
}
