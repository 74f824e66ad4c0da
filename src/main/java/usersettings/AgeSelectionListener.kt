/*
 * Receives the picked age string together with the adapter's type value.
 */
package usersettings

interface AgeSelectionListener {
    fun onValueSelected(value: String, type: String)
}
