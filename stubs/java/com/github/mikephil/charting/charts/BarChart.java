// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart is not served here):
// holds the bar data and axes the app sets and draws one plain bar per entry, scaled to the y range.
// A drag scrolls when the x range is wider than the visible maximum; a tap highlights the bar under
// it, tells the selection listener and draws the marker over that bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * This stub is a plain View that draws itself, while MPAndroidChart's BarChart comes through
 * BarLineChartBase and Chart, which is a ViewGroup.
 */
public class BarChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mPlot = new RectF();
    private BarData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    // Set by layoutPlot(): the left end of the x range, its width, the scroll position (x units)
    // and the pixels per x unit.
    private float mXMin, mXRange, mScrollX, mPxPerX;
    private float mDownX, mLastX;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    /** This stand-in never zooms, so there is no zoom to switch off. */
    public void setScaleEnabled(boolean enabled) { }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; invalidate(); }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; invalidate(); }
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; invalidate(); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public MarkerView getMarker() { return mMarker; }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** Drops the data and any highlight. */
    public void clear() { setData(null); }

    /** Selects the given point, or nothing for null or a point not in the data. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = entryFor(high);
        mHighlight = e == null ? null : high;
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing at all, not even axes, whereas MPAndroidChart's
        // Chart draws its no-data text when its data is null.
        if (!layoutPlot()) return;
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mPlot.left, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mPlot.right, Paint.Align.LEFT);
        if (mXAxis.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            float end = mXMin + mScrollX + mPlot.width() / mPxPerX;
            for (int x = (int) Math.ceil(mXMin + mScrollX); x <= end; x++) {
                float px = toPxX(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.GRAY);
                    canvas.drawLine(px, mPlot.top, px, mPlot.bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    mPaint.setColor(mXAxis.getTextColor());
                    canvas.drawText(label(mXAxis, x), px, getHeight() - mPaint.descent(), mPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(mPlot.left, mPlot.bottom, mPlot.right, mPlot.bottom, mPaint);
            }
        }
        int saved = canvas.save();
        canvas.clipRect(mPlot);
        float half = mData.getBarWidth() / 2;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float left = toPxX(e.getX() - half), right = toPxX(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mPlot.top, right, mPlot.bottom, mPaint);
                }
                float top = toPxY(set, e.getY());
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, top, right, mPlot.bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(Color.DKGRAY);
                    canvas.drawText(String.valueOf(e.getY()), (left + right) / 2, top - mPaint.descent(), mPaint);
                }
            }
        }
        canvas.restoreToCount(saved);
        if (mHighlight != null && mMarker != null) {
            Entry e = entryFor(mHighlight);
            mMarker.refreshContent(e, mHighlight);
            BarDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
            mMarker.draw(canvas, toPxX(e.getX()), toPxY(set, e.getY()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (layoutPlot()) {
                    mScrollX += (mLastX - event.getX()) / mPxPerX;
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    highlightValue(highlightAt(event.getX()), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Sets the plot area, the x range and scale and clamps the scroll; false when there is no data. */
    private boolean layoutPlot() {
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
        float labelWidth = mPaint.measureText("0000"), lineHeight = mPaint.getFontSpacing();
        mPlot.set(showsLabels(mAxisLeft) ? labelWidth : 0, lineHeight,
                getWidth() - (showsLabels(mAxisRight) ? labelWidth : 0),
                getHeight() - (showsLabels(mXAxis) ? lineHeight * 1.5f : 0));
        if (mData == null || mPlot.width() <= 0) return false;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        if (min > max) return false;
        float half = mData.getBarWidth() / 2;
        mXMin = min - half;
        mXRange = Math.max((mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : max + half) - mXMin, 2 * half);
        float visible = Math.min(mXRange, mVisibleXRangeMaximum);
        mPxPerX = mPlot.width() / visible;
        mScrollX = Math.max(0, Math.min(mScrollX, mXRange - visible));
        return true;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float px, Paint.Align align) {
        if (!axis.isEnabled()) return;
        float max = yMax(axis), pad = mPaint.getTextSize() / 2;
        mPaint.setTextAlign(align);
        // The y axis here always gets five labels evenly spaced from 0 to the axis top, while
        // MPAndroidChart computes its label values from the axis range at rounded steps.
        for (int i = 0; i <= 4; i++) {
            float py = mPlot.bottom - mPlot.height() * i / 4;
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(mPlot.left, py, mPlot.right, py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(label(axis, max * i / 4), align == Paint.Align.RIGHT ? px - pad : px + pad,
                        py + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(px, mPlot.top, px, mPlot.bottom, mPaint);
        }
    }

    private static boolean showsLabels(AxisBase axis) { return axis.isEnabled() && axis.isDrawLabelsEnabled(); }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getAxisLabel(value, axis)
                : String.valueOf(Math.round(value));
    }

    private YAxis axisOf(BarDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** The axis top: the set maximum, or else the largest value of the sets on that axis. */
    private float yMax(YAxis axis) {
        if (axis.isAxisMaxCustom()) return axis.getAxisMaximum();
        float max = 0;
        for (BarDataSet set : mData.getDataSets()) {
            if (axisOf(set) != axis) continue;
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        return max > 0 ? max : 1;
    }

    private float toPxX(float x) { return mPlot.left + (x - mXMin - mScrollX) * mPxPerX; }

    private float toPxY(BarDataSet set, float y) { return mPlot.bottom - y / yMax(axisOf(set)) * mPlot.height(); }

    private Highlight highlightAt(float px) {
        if (!layoutPlot()) return null;
        float halfPx = mData.getBarWidth() / 2 * mPxPerX;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(toPxX(e.getX()) - px) <= halfPx) return new Highlight(e.getX(), e.getY(), s);
            }
        }
        return null;
    }

    private Entry entryFor(Highlight high) {
        if (high == null || mData == null || high.getDataSetIndex() >= mData.getDataSets().size()) return null;
        BarDataSet set = mData.getDataSets().get(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == high.getX() && e.getY() == high.getY()) return e;
        }
        return null;
    }
}
