/*
 * Holds TrimPath items and applies each enabled one's trim to a Path, newest first.
 */
package app.viewmodel

import android.graphics.Path
import app.content.TrimPath
import app.graphics.PathUtils

class PathCollection {
    val items = ArrayList<TrimPath>()

    fun drawPaths(canvas: Path) {
        var cnt = items.size
        while (--cnt >= 0) {
            items[cnt]?.apply {
                if (!disabled) {
                    // start and end are divided by 100 and offset by 360, so start 25 gives 0.25
                    // and offset 90 gives 0.25.
                    PathUtils.applyTrim(
                        canvas,
                        start.floatValue() / 100f,
                        end.floatValue() / 100f,
                        offset.floatValue() / 360f
                    )
                }
            }
        }
    }

    fun addItem(item: TrimPath) {
        items.add(item)
    }
}
