/*
 * Sedentary-reminder settings screen with three tappable rows. The interval row opens a time
 * bottom sheet built on each tap. The repeat row navigates to the week screen. The reminder-period
 * row navigates to the bottom-sheet dialog destination with TimeAndMinuteClick set to true. The
 * binding is inflated in setupViews before any listener is set.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.widget.Button
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.databinding.ThreeLayoutBinding
import app.display.setDebouncedClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pristyn.exact.R

class SedentaryRemind : BaseFragment() {

    override fun setupViews() {
        binding = inflateBinding() as ThreeLayoutBinding
        binding.intervalLayout.setDebouncedClick {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            // A new dialog and view are inflated on every tap, with no parent view, so no state
            // carries over between openings.
            val bottomSheetView = layoutInflater.inflate(R.layout.layout_time_bottom_sheet_dialog, null)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
            // The non-null assertion throws if the inflated layout has no btn_cancel.
            val btnClose: Button = bottomSheetView.findViewById(R.id.btn_cancel)!!
            btnClose.setDebouncedClick {
                bottomSheetDialog.dismiss()
            }
        }
        binding.repeatLayout.setDebouncedClick {
            findNavController().navigate(R.id.action_sedentaryRemind_to_weekFragment)
        }
        binding.remindPeriodLayout.setDebouncedClick {
            // The flag travels as the destination's arguments bundle under the key
            // TimeAndMinuteClick.
            val bundle = Bundle().apply { putBoolean("TimeAndMinuteClick", true) }
            findNavController().navigate(R.id.action_sedentaryRemind_to_heightBottomSheetDialog, bundle)
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Assigned in setupViews and read only by the click handlers set there.
     */
    private lateinit var binding: ThreeLayoutBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_sentary_remind
    }

}
