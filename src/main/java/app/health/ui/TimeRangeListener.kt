/*
 * A fun interface, so a lambda can receive start and end times.
 */
package app.health.ui

fun interface TimeRangeListener {
    fun onTimeRangeChanged(startTime: Long, endTime: Long)
}
