/*
 * A chart marker popup that shows the highlighted entry's value in one TextView, formatted for the
 * default locale, and places itself horizontally centered directly above the touched point.
 */
package app.observers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.pristyn.exact.R;

import java.text.NumberFormat;
import java.util.Locale;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends MarkerView {

    public final TextView contentView;

    public ChartMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);

        // Looked up once from the marker layout and reused on every refresh.
        contentView = (TextView) findViewById(R.id.tvContent);
    }

   @Override
    public final void refreshContent(Entry e, Highlight highlight) {
       // Candle entries show their high value and every other entry its y value, each formatted
       // for the default locale.
       if (e instanceof CandleEntry) {
           contentView.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(((CandleEntry) e).getHigh()));
       } else
           contentView.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(e.getY()));
       // MarkerView's refreshContent measures and lays out the marker, so it runs after setText to
       // size the popup to the new text.
       super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height. For example, a
        // 120×60 marker gets (-60, -60), so its bottom center sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
