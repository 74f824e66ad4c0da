/*
 * Click callback that reports the date at its stored position, looked up when clicked.
 */
package app.health.ui

class DateSelectAction(
    val adapter: DateAdapter,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        adapter.listener.onDateSelected(
            adapter.currentList[position].date,
            position
        )
    }
}
