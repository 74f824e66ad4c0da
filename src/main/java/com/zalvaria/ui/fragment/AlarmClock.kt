/*
 * Bottom sheet with two lists of the numbers 1 to 100 that appends picked values to a shared
 * string. onCreateDialog forces the sheet fully expanded when it is shown. onCreateView builds
 * both recyclers with AgeAdapter over backing lists, fills the lists and notifies the adapters.
 * Selections come back through onValueSelected and are appended to the companion's selectedValues
 * only when the "hoursAndMinute" argument is true.
 */
package com.zalvaria.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R
import app.databinding.TwoRecyclersBaseBinding
import usersettings.AgeAdapter
import usersettings.AgeSelectionListener

class AlarmClock : BottomSheetDialogFragment(), AgeSelectionListener {

    lateinit var binding: TwoRecyclersBaseBinding
    /**
     * Passed to both adapters when onCreateView creates them, so reassigning it later does not
     * change the value they already received.
     */
    var sheetType = ""
    lateinit var ageBottomSheetAdapter: AgeAdapter
    lateinit var heightAdapter: AgeAdapter

    companion object {
        /**
         * Shared by every instance, kept as long as the class is loaded and never reset here; each
         * selection appends a space and the value, so picking "5" and then "30" from empty gives "
         * 5 30".
         */
        var selectedValues = ""
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Looks up the sheet container by Material's design_bottom_sheet id when the dialog is
        // shown; if it is not found, the sheet keeps its default state.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.setOnShowListener { shownDialog ->
                val bottomSheet = (shownDialog as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_clock, container, false)
        with(binding) {
            // Both adapters are created before their lists are filled; the notifyDataSetChanged
            // calls below tell them the 100 entries were added.
            ageBottomSheetAdapter = AgeAdapter(ageItems, this@AlarmClock, sheetType, "")
            LinearLayoutManager(requireContext()).also {
                binding.firstRecycler.layoutManager = it
                binding.firstRecycler.setHasFixedSize(true)
                binding.firstRecycler.isNestedScrollingEnabled = false
                binding.firstRecycler.adapter = ageBottomSheetAdapter
            }
            heightAdapter = AgeAdapter(heightItems, this@AlarmClock, sheetType, "")
            LinearLayoutManager(requireContext()).also {
                binding.secondRecycler.layoutManager = it
                binding.secondRecycler.setHasFixedSize(true)
                binding.secondRecycler.isNestedScrollingEnabled = false
                binding.secondRecycler.adapter = heightAdapter
            }
            for (i in 1..100)
                ageItems.add(i.toString())
            ageBottomSheetAdapter.notifyDataSetChanged()
            for (i in 1..100)
                heightItems.add(i.toString())
            heightAdapter.notifyDataSetChanged()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Declared after onCreateView but initialized during construction, so both lists already exist
     * when onCreateView fills them.
     */
    private val ageItems = ArrayList<String>()
    private val heightItems = ArrayList<String>()


    override fun onValueSelected(data: String, type: String) {
        // Comparing with true makes a missing bundle or missing "hoursAndMinute" key count as
        // false, so those selections are ignored.
        if (arguments?.getBoolean("hoursAndMinute") == true)
            AlarmClock.selectedValues = "${AlarmClock.selectedValues} $data"
    }

}
