/*
 * Click callback that calls onRecordClick without passing any record.
 */
package app.health.ui

class RecordClickAction(
    val listener: EcgRecordAdapter.EcgRecordListener
) : () -> Unit {
    override fun invoke() {
        listener.onRecordClick()
    }
}
