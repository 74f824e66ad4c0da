/*
 * Callback contract receiving a chosen date string and its position.
 */
package app.health.ui

interface DateSelectListener {
    fun onDateSelected(date: String, position: Int)
}
