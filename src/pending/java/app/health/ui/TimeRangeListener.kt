package app.health.ui

interface TimeRangeListener {
    fun onTimeRangeChanged(startTime: Long, endTime: Long)
}
