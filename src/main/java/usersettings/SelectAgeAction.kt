/*
 * Tap handler for an age row: it drops the preset data match, records the tapped position, reports
 * the age, then redraws all rows.
 */
package usersettings

class SelectAgeAction(val adapter: AgeAdapter, val holder: AgeAdapter.AgeViewHolder, val age: String?):()->Unit {
    override fun invoke() {
        adapter.data = ""
        adapter.selectedPosition = holder.bindingAdapterPosition
        age?.let { it ->
            adapter.listener.onValueSelected(it, adapter.type)
        }
        adapter.notifyDataSetChanged() // Refresh all views
    }
}
