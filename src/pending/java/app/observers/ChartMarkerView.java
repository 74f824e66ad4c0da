package app.observers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.pristyn.exact.R;

import java.text.NumberFormat;
import java.util.Locale;

import p5.MarkerView;
import q5.Entry;
import s5.Highlight;
import x5.MPPointF;

/**
 * The marker is only built in code from a Context, so the view-constructor lint check is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends MarkerView {

    public final TextView contentView;

    public ChartMarkerView(Context context) {
        super(context);

        contentView = (TextView) findViewById(R.id.tvContent);
    }

   @Override
    public final void refreshContent(Entry e, Highlight highlight) {
       // Entries of type g_2 always show 0, while every other entry shows its a() value formatted
       // for the default locale.
       if (e instanceof q5.g_2) {
           contentView.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(0.0F));
       } else
           contentView.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(e.a()));
       // The base call runs after the text is set so the marker is measured with the new content.
       super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width and full height center the marker horizontally and place it above
        // the touched point; for example a 100 by 40 view gives the offset (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
