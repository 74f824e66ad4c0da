/*
 * Draws a square grid sized from screen density, a step-shaped mark at the left edge, and then the
 * samples as a polyline around the vertical middle. The size comes from onSizeChanged or
 * setChartWidth, and setDatas replaces all samples at once. onDraw recomputes the unit and grid
 * size on each pass.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class EcgChartView extends View {
    public int axisColor;
    public int gridColor;
    public int gridSize;
    public int highlightColor;
    public Paint paint;
    public Path path;
    /**
     * Colour of every fifth vertical line, which is drawn on top of the normal grid line.
     */
    public int accentGridColor = Color.parseColor("#8C8C8C");
    /**
     * Samples in draw order; each one is an offset above the baseline, scaled by unit/100 pixels.
     */
    public ArrayList<Integer> datas = new ArrayList<>();
    public Context context;
    public int unit;
    public int viewHeight;
    public int viewWidth;

    public EcgChartView(Context context) {
        super(context, null, 0);
        this.axisColor = Color.parseColor("#121212");
        this.highlightColor = Color.parseColor("#F2000D");
        this.gridColor = Color.parseColor("#848484");
        this.context = context;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.path = new Path();
    }

    /**
     * Replaces all samples. Nothing here requests a redraw, so new data shows on the next draw.
     */
    public void setDatas(List list) {
        this.datas.clear();
        this.datas.addAll(list);
    }

    /**
     * Half the display density, so density 2.0 gives 1.0. It sets both the grid unit and the
     * horizontal step of 3 × this value per sample.
     */
    public static float densityScale(Context context) {
        return (context.getResources().getDisplayMetrics().density) * 0.5f;
    }

    /** Sets the width the grid is drawn across, for a chart wider than the screen. */
    public void setChartWidth(int width) {
        // A later size change overwrites this width with the view's own width.
        this.viewWidth = width;
    }

    public List<Integer> getDatas() {
        return this.datas;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With density 2.0, unit = (int)(1.0 × 10) = 10 px and gridSize = 50 px. The int cast
        // truncates, so density 1.5 gives unit 7 and gridSize 35.
        this.unit = (int) ((densityScale(this.context) * 10.0f));
        this.gridSize = this.unit * 5;

        canvas.drawColor(Color.parseColor("#121212"));

        // Integer division drops any partial cell: a width of 1080 gives 21 columns and a height
        // of 600 gives 12 rows.
        int totalCols = this.viewWidth / this.gridSize;
        int totalRows = this.viewHeight / this.gridSize;

        this.paint.setColor(this.gridColor);
        this.paint.setStrokeWidth(3.0f);
        int row = 0;
        // totalRows + 1 lines close the bottom of the last full cell; at height 600 that is 13
        // lines from y = 0 to y = 600, each spanning the full width.
        while (row < totalRows + 1) {
            int size = this.gridSize;
            float y = (float) (row * size);
            canvas.drawLine(0.0f, y, (float) this.viewWidth, y, this.paint);
            row++;
        }
        for (int col = 0; col < totalCols + 1; col++) {
            this.paint.setColor(this.gridColor);
            int size = this.gridSize;
            float x = (float) (col * size);
            // Vertical lines stop at the last full row, not at the bottom of the view.
            canvas.drawLine(x, 0.0f, x, (float) (size * totalRows), this.paint);
            // Columns 5, 10, 15 and so on get a second line in the accent colour on top; column 0
            // is skipped.
            if (col != 0 && col % 5 == 0) {
                this.paint.setColor(this.accentGridColor);
                int accentSize = this.gridSize;
                float accentX = (float) (col * accentSize);
                canvas.drawLine(accentX, 0.0f, accentX, (float) (accentSize * totalRows), this.paint);
            }
        }
        // step-shaped reference mark at the left edge
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.axisColor);
        this.paint.setStrokeWidth(3.0f);
        this.path.reset();
        Path pulse = this.path;
        int cell = this.gridSize;
        // With unit 10 and gridSize 50, the mark runs from (0,150) to (20,150), up to (20,50),
        // across to (70,50), down to (70,150) and on to (90,150), giving a step two cells high.
        pulse.moveTo(0.0f, cell * 3.0f);
        this.path.lineTo(this.unit * 2.0f, this.gridSize * 3.0f);
        this.path.lineTo(this.unit * 2.0f, this.gridSize * 1.0f);
        this.path.lineTo((this.unit * 2.0f) + this.gridSize, this.gridSize * 1.0f);
        this.path.lineTo((this.unit * 2.0f) + this.gridSize, this.gridSize * 3.0f);
        this.path.lineTo((this.unit * 4.0f) + this.gridSize, this.gridSize * 3.0f);
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(1.0f);
        this.paint.setTextSize(12.0f * getResources().getDisplayMetrics().density);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.highlightColor);
        // The sample line is 3.25 px wide per density unit, e.g. 6.5 px at density 2.0.
        this.paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3.25f);
        // each pair of neighbouring samples is joined by a segment around the vertical centre
        for (int index = 0; index < this.datas.size(); index++) {
            // Starting at 1 pairs each sample with the one before it, so fewer than two samples
            // draw nothing.
            if (index > 0) {
                int previous = this.datas.get(index - 1).intValue();
                int current = this.datas.get(index).intValue();
                // The baseline is half the height snapped down to a grid line: height 625 gives
                // 312 / 50 × 50 = 300. A sample of 1000 with unit 10 rises 1000 × 10 × 10 / 1000 =
                // 100 px, matching the mark's height, while negative samples fall below the
                // baseline.
                canvas.drawLine(
                        ((index - 1) * 3) * densityScale(context),
                        ((this.viewHeight / 2) / this.gridSize * this.gridSize) - ((previous * 10) * this.unit / 1000.0f),
                        (index * 3) * densityScale(context),
                        ((this.viewHeight / 2) / this.gridSize) * this.gridSize - ((current * 10) * this.unit) / 1000.0f,
                        this.paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Stores the real size for onDraw and replaces any width set through setChartWidth.
        this.viewWidth = width;
        this.viewHeight = height;
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
