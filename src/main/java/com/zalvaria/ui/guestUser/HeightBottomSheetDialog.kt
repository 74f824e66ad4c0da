/*
 * Shows a two-column picker in a bottom sheet whose mode comes from the arguments. With
 * "heightClick" the columns hold 1–8 ft and 0–11 in, and with "TimeAndMinuteClick" they hold 1–24
 * and 1–60. Each column is an AgeAdapter that reports picks through onValueSelected; in height
 * mode the picked piece is kept in the companion fields and the joined text is written to
 * viewModel.height. The secondText button fills in any missing half with zero, saves the profile
 * and dismisses, while firstText only dismisses. viewModel is set in onViewCreated, after
 * onCreateView has wired the clicks, so it exists before any pick or click can reach it.
 */
package com.zalvaria.ui.guestUser

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerPairBinding
import app.display.setDebouncedClick
import app.events.ViewModelFactory
import app.observers.BottomSheetShowListener
import com.zalvaria.viewmodels.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R
import usersettings.AgeAdapter
import usersettings.AgeSelectionListener

class HeightBottomSheetDialog : BottomSheetDialogFragment(), AgeSelectionListener {
    private lateinit var binding: RecyclerPairBinding
    private lateinit var viewModel: UserViewModel
    private var pickerType: String = ""
    /**
     * Height text such as "5ft 7in" taken from the "heightValue" argument, and it stays empty in
     * time mode.
     */
    private var initialValue: String = ""
    private var feet: AgeAdapter? = null
    private var inches: AgeAdapter? = null
    private val feetItems = arrayListOf<String>()
    private val inchesItems = arrayListOf<String>()
    private val cache = mutableMapOf<Any, Any>()

    /**
     * Shared by every instance and kept after dismissal, and only heightText is reset, in
     * onCreateDialog.
     */
    companion object {
        var heightText: String = ""
        var feetValue: String = ""
        var inchesValue: String = ""
    }


    override fun onValueSelected(data: String, type: String) {

        // Picks made in time mode change nothing here.
        if (this.arguments?.getBoolean("heightClick") == true) {
            // The column is told apart by its suffix, so "5ft" sets feetValue and "7in" sets
            // inchesValue.
            if (data.contains("ft"))
                feetValue = data
            if (data.contains("in"))
                inchesValue = data

            // Example: feetValue "5ft" with inchesValue "" gives "5ft ", which trim stores as
            // "5ft", and then picking "7in" stores "5ft 7in".
            heightText = feetValue + " " + inchesValue

            viewModel.height.value = heightText.trim()
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        heightText = ""
        dialog.setOnShowListener(BottomSheetShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_height_bottom_sheet_dialog, container, false
        )
        if (this.arguments?.getBoolean("heightClick") == true) {
            pickerType = "heightClick"
            // The !! makes a height request without "heightValue" throw here.
            initialValue = this.arguments?.getString("heightValue")!!

            for (i in 1..8) {
                feetItems.add("${i}ft")
            }

            for (i in 0..11) {
                inchesItems.add("${i}in")
            }


        } else {
            if (this.arguments?.getBoolean("TimeAndMinuteClick") == true) {
                pickerType = "TimeAndMinuteClick"

                for (i in 1..24) {
                    feetItems.add(i.toString())
                }

                for (i in 1..60) {
                    inchesItems.add(i.toString())
                }

            }
        }


        // Example: "5ft 7in" splits into "5ft" and "7in", which preselect the two columns, while
        // an empty value gives "" for both.
        val firstText = initialValue.split(" ")[0]
        val secondText = if (initialValue.length > 0) initialValue.split(" ")[1] else ""
        feet = AgeAdapter(feetItems, this, pickerType, firstText)
        binding.firstRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.firstRecycler.setHasFixedSize(true)
        binding.firstRecycler.isNestedScrollingEnabled = false
        binding.firstRecycler.adapter = feet


        inches = AgeAdapter(inchesItems, this, pickerType, secondText)
        binding.secondRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.secondRecycler.setHasFixedSize(true)
        binding.secondRecycler.isNestedScrollingEnabled = false
        binding.secondRecycler.adapter = inches


        binding.secondText.setDebouncedClick {
            // A null or empty height means nothing was picked, so the sheet just closes without
            // saving.
            if (viewModel.height.value != null && viewModel.height.value!!.isNotEmpty()) {
                // Example: "7in" becomes "0ft 7in", "5ft" becomes "5ft 0in", and "5ft 7in" is left
                // as it is.
                if (!viewModel.height.value!!.contains("ft"))
                         viewModel.height.value = "0ft " + viewModel.height.value!!
                else if (!viewModel.height.value!!.contains("in"))
                         viewModel.height.value = viewModel.height.value!! + " 0in"
                // Saves only after the height has been completed to both parts.
                viewModel.updateProfile()
                dismiss()
            } else {
                dismiss()
            }
        }
        binding.firstText.setDebouncedClick {
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment is not attached to an activity.
        val application = activity?.application!!
        val viewModelFactory = ViewModelFactory.getInstance(application)
        // Scoped to this sheet, so it is a separate UserViewModel from the one the settings
        // fragment uses, and loadProfile fills it separately.
        viewModel = ViewModelProvider(this, viewModelFactory!!)[UserViewModel::class.java]
        viewModel.loadProfile()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onDestroyView() {
        super.onDestroyView()
        // The map is emptied with the view, so nothing cached carries into the next view.
        cache.clear()
    }

}
