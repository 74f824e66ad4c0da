package com.zalvaria.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * ECG trace: draws [points] left to right as one line, [maxPoints] samples across the width.
 * The vertical scale follows the lowest and highest values passed to [onMeasurement] since the
 * last [reset], or those of the points themselves before any measurement arrives.
 */
class CardiographView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val points: MutableList<Int?> = ArrayList()
    var maxPoints = 500

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = 0xFFE53935.toInt()
    }
    private val path = Path()

    @Volatile private var minValue = Int.MAX_VALUE
    @Volatile private var maxValue = Int.MIN_VALUE

    /** Takes one measured sample into the vertical scale and asks for a redraw. */
    fun onMeasurement(value: Int?) {
        if (value == null) return
        if (value < minValue) minValue = value
        if (value > maxValue) maxValue = value
        postInvalidate()
    }

    /** Forgets the vertical scale gathered from earlier measurements. */
    fun reset() {
        minValue = Int.MAX_VALUE
        maxValue = Int.MIN_VALUE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Works on a copy, so changes to points during the loop do not affect this frame.
        val samples = points.toList()
        if (samples.size < 2 || width == 0 || height == 0) return
        var low = minValue
        var high = maxValue
        // Low stays above high from reset until a measurement arrives, so until then the scale
        // comes from the samples.
        if (low > high) {
            val values = samples.filterNotNull()
            if (values.isEmpty()) return
            low = values.min()
            high = values.max()
        }
        // At least 1, so a flat trace does not divide by zero; it is drawn along the bottom edge.
        val range = (high - low).coerceAtLeast(1).toFloat()
        // Spacing follows maxPoints, not the sample count: with maxPoints 500 on a 1000 px view,
        // 250 samples end at x = 498.
        val step = width.toFloat() / maxPoints.coerceAtLeast(1)
        path.reset()
        var started = false
        samples.forEachIndexed { index, value ->
            if (value == null) {
                started = false
                return@forEachIndexed
            }
            val x = index * step
            // Flipped: low lands on the bottom edge, high on the top.
            val y = height - (value - low) / range * height
            if (started) path.lineTo(x, y) else path.moveTo(x, y)
            started = true
        }
        canvas.drawPath(path, linePaint)
    }
}
