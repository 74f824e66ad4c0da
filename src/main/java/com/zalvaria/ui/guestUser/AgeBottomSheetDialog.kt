/*
 * A bottom sheet that lets the user pick one profile value from a scrolling list: age, weight,
 * height, daily step goal or sleep hours. Boolean flags in the fragment arguments choose the
 * field, checked in a fixed order, so the first flag set to true wins. The same flag decides both
 * the option list built in onCreateView and the UserViewModel update made when the adapter reports
 * a tap through AgeSelectionListener. The value text calls updateProfile and then dismisses, while
 * the title text dismisses without calling updateProfile. For the step and sleep goals, both texts
 * also report a click event carrying the current target.
 */
package com.zalvaria.ui.guestUser

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvaria.viewmodels.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R
import app.databinding.RecyclerTextsBaseBinding
import app.display.setDebouncedClick
import app.events.ViewModelFactory
import app.observers.BottomSheetShowListener
import usersettings.AgeAdapter
import usersettings.AgeSelectionListener

class AgeBottomSheetDialog : BottomSheetDialogFragment(),AgeSelectionListener {
    lateinit var ageBottomSheetAdapter: AgeAdapter
    lateinit var  binding: RecyclerTextsBaseBinding
    private lateinit var viewModel: UserViewModel

    /**
     * Set only for age, weight and height. It stays at its initial value for the step and sleep
     * goals, and is handed to the adapter.
     */
    var selectionKey:String=""
    /**
     * Taken from the arguments key that matches the flag and passed to the adapter together with
     * the options.
     */
    var currentValue:String=""
    /**
     * Uses the same flag order as onCreateView, so the update matches the list that was shown. The
     * type argument is not consulted, and if no flag is set the tap changes nothing.
     */
    override fun onValueSelected(data: String, type: String) {
         if (arguments?.getBoolean("ageClick") == true) {
             viewModel.updateAge(data)
        }
        else if (arguments?.getBoolean("weightClick") == true) {
             viewModel.updateWeight(data)
        }
        else if (arguments?.getBoolean("heightClick") == true) {
             viewModel.updateHeight(data)
        }
        else if (arguments?.getBoolean("sportTargetClick") == true) {
             viewModel.updateTargetSteps(data)
        }
        else if (arguments?.getBoolean("sleepTargetClick") == true) {
            viewModel.updateTargetSleep(data)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this,2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.age_select_bottom_sheet_dialog, container, false)
        // The !! throws if the fragment has no activity or the factory returns null.
        val factory = ViewModelFactory.getInstance(activity?.application!!)
        viewModel = factory?.let { ViewModelProvider(this, it).get(UserViewModel::class.java) }!!
        viewModel.loadProfile()

        if (arguments?.getBoolean("ageClick") == true) {
            selectionKey = "ageClick"
            binding.unitText.text ="Select Age"
            // The caller must put the matching value string next to the flag, or this !! throws.
            currentValue = arguments?.getString("ageValue")!!
            val valuesUpToOneHundred = mutableListOf<String>()
            // 10..100 is inclusive, giving 91 entries from "10" to "100".
            for (number in 10..100) {
                valuesUpToOneHundred.add(number.toString())
            }
            options.addAll(valuesUpToOneHundred)
        }

        else if (arguments?.getBoolean("weightClick") == true) {
            binding.unitText.text ="Select Weight"
            selectionKey = "weightClick"
            currentValue = arguments?.getString("weightValue")!!
            // Only an exact "Kg" unit gives kilograms (20..250, 231 entries). Any other unit gives
            // pounds (40..300, 261 entries, such as "40 Lb").
            if(viewModel.getDataSource().weightUnit== "Kg"){
                val valuesUpToOneHundred = mutableListOf<String>()
                for (number in 20..250) {
                    valuesUpToOneHundred.add("$number Kg")
                }
                options.addAll(valuesUpToOneHundred)
            }
            else{
                val valuesUpToOneHundred = mutableListOf<String>()
                for (number in 40..300) {
                    valuesUpToOneHundred.add("$number Lb")
                }
                options.addAll(valuesUpToOneHundred)
            }


        }

        else if (arguments?.getBoolean("heightClick") == true) {
            selectionKey = "heightClick"
            binding.unitText.text ="Select Height"
            currentValue = arguments?.getString("heightValue")!!

                val valuesUpToOneHundred = mutableListOf<String>()
                // Only centimetre options are built here: 90..250 gives 161 entries.
                for (number in 90..250) {
                    valuesUpToOneHundred.add("$number cm")
                }
                options.addAll(valuesUpToOneHundred)

        }

        else if (arguments?.getBoolean("sportTargetClick") == true) {
            binding.unitText.text ="Select Goal"
            currentValue = arguments?.getString("sportValue")!!
            val limit = 30000
            val interval = 500

            // Stepping by 500 from 1000 to 30000 gives 1000, 1500, … 30000, which is 59 entries
            // with no unit suffix.
            for (number in 1000..limit step interval) {
                options.add(number.toString())
            }

        }

        else if (arguments?.getBoolean("sleepTargetClick") == true) {
            binding.unitText.text ="Select Hours"
            currentValue = arguments?.getString("sleepValue")!!

            val valuesUpToOneHundred = mutableListOf<String>()
            // Gives 9 entries from "3 hrs" to "11 hrs".
            for (number in 3..11) {
                valuesUpToOneHundred.add("$number hrs")
            }
            options.addAll(valuesUpToOneHundred)

        }

        // The adapter gets the options list itself, which was filled above.
        ageBottomSheetAdapter = AgeAdapter(options,this,selectionKey,currentValue)
        binding.listRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.listRecycler.adapter = ageBottomSheetAdapter
        ageBottomSheetAdapter.notifyDataSetChanged()

        // For step and sleep goals, the current target is read with !!, so it must already hold a
        // value. updateProfile runs for every field before the sheet closes.
        binding.valueText.setDebouncedClick {
            if (arguments?.getBoolean("sportTargetClick") == true) {
                val value = viewModel.targetSteps.value
                viewModel.deviceStepTargetClickEvent(value!!,"Confirm")
            }
            else if (arguments?.getBoolean("sleepTargetClick") == true) {
                val value = viewModel.targetSleep.value
                viewModel.deviceSleepTargetClickEvent(value!!,"Confirm")
            }
           viewModel.updateProfile()
            dismiss()
        }

        // Mirrors the confirm path but reports "Cancel" and skips updateProfile. Any value already
        // written by onValueSelected stays in the view model.
        binding.titleText.setDebouncedClick {
            if (arguments?.getBoolean("sportTargetClick") == true) {
                val value = viewModel.targetSteps.value
                viewModel.deviceStepTargetClickEvent(value!!,"Cancel")
            }
            else if (arguments?.getBoolean("sleepTargetClick") == true) {
                val value = viewModel.targetSleep.value
                viewModel.deviceSleepTargetClickEvent(value!!,"Cancel")
            }
            dismiss()
        }

        return binding.root
    }

    override fun getTheme():Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        const val UNSET_VALUE: Int = 0
    }
    /**
     * Initialised when the fragment is constructed, so it exists before onCreateView appends to
     * it.
     */
    val options = mutableListOf<String>()

}
