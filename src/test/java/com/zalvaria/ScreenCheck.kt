package com.zalvaria

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Lays the activity's window out on a 1080x1920 phone, saves it as target/screens/[name].png and fails where a
 * person could not read or use it: a shown view drawn over another one (the toolbar and bottom bar included), a
 * shown container or image of no size, a view the code listens on that is under 48dp tall, a row it listens on
 * with no label.
 * Run under @GraphicsMode(NATIVE), so that texts take their real size.
 */
fun assertReadable(activity: Activity, name: String) = assertReadable(activity.window.decorView, name)

/** The same for any window's root view, a dialog's or a bottom sheet's (`dialog.window!!.decorView`). */
fun assertReadable(root: View, name: String) {
    // Runs posted main-looper work first, so the layout reflects it.
    shadowOf(Looper.getMainLooper()).idle()
    // Exact pixel size, independent of the emulated screen's density.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Both sides carry the name, so they are equal only when there are no faults, and a failure
    // shows the screen name with its faults.
    assertEquals("$name: ", "$name: " + layoutFaults(root).distinct().joinToString("; "))
}

/** The faults that [assertReadable] fails on, one text a fault. */
fun layoutFaults(root: View): List<String> {
    val shown = mutableListOf<Pair<View, Rect>>()
    fun walk(view: View) {
        // Hidden or fully transparent views and their whole subtrees are skipped.
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return
        // A plain view with no background draws nothing (a bottom sheet's touch_outside, say): nothing to hide.
        if (view.javaClass == View::class.java && view.background == null) return
        val rect = Rect()
        // Off screen gives an empty rect, which the overlap pass skips.
        val onScreen = view.getGlobalVisibleRect(rect)
        // Containers without an id are not recorded; their children still are.
        if (view.id != View.NO_ID || view !is ViewGroup) shown += view to (if (onScreen) rect else Rect())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    val faults = mutableListOf<String>()
    val dp = root.resources.displayMetrics.density
    for ((view, _) in shown) {
        // Size, touch-height and label checks apply only to views with an id.
        if (view.id == View.NO_ID) continue
        val holdsViews = view is ViewGroup && (view.childCount > 0 || view.hasOnClickListeners())
        if ((holdsViews || view is android.widget.ImageView) && (view.width == 0 || view.height == 0)) {
            faults += "${nameOf(view)} has no size"
        }
        if (view.hasOnClickListeners()) {
            // On a density of 3, the minimum is 144 px.
            if (view.height < 48 * dp) faults += "${nameOf(view)} is ${view.height / dp}dp tall"
            if (view is ViewGroup && !hasLabel(view)) faults += "${nameOf(view)} has no label"
        }
    }
    // Each pair is checked once.
    for (i in shown.indices) for (j in i + 1 until shown.size) {
        val (a, ra) = shown[i]
        val (b, rb) = shown[j]
        // A view always overlaps its ancestors, so those pairs do not count.
        if (ra.isEmpty || rb.isEmpty || isAncestor(a, b) || isAncestor(b, a)) continue
        val overlap = Rect()
        if (overlap.setIntersect(ra, rb) && !overlap.isEmpty) faults += "${nameOf(a)} over ${nameOf(b)}"
    }
    return faults
}

private fun hasLabel(view: View): Boolean = when {
    view.visibility != View.VISIBLE -> false
    // Blank text is no label. Hidden children never count, since they fail the first case.
    view is TextView -> view.text.isNotBlank()
    view is ViewGroup -> (0 until view.childCount).any { hasLabel(view.getChildAt(it)) }
    else -> false
}

private fun isAncestor(a: View, b: View): Boolean {
    var parent = b.parent
    while (parent is View) {
        if (parent === a) return true
        parent = parent.parent
    }
    return false
}

private fun nameOf(view: View): String =
    if (view.id == View.NO_ID) view.javaClass.simpleName + (if (view is TextView) "\"${view.text}\"" else "")
    else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
