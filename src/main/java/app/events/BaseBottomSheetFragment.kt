/*
 * Base bottom sheet that fixes the theme to BottomSheetDialogTheme, builds its BottomSheetDialog
 * with that theme, and empties a shared cache map when the view is destroyed.
 */
package app.events

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    val cache = mutableMapOf<Any, Any?>()

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    open fun clearCache() {
        cache.clear()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An overridden clearCache in a subclass also runs here.
        clearCache()
    }
}
