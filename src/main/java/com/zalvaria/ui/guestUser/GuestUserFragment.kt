/*
 * A guest profile screen that shows age, height, weight and sex from UserViewModel and opens
 * pickers to change them. Each row tap builds an argument bundle holding a flag and the current
 * value, then navigates to a picker sheet that writes back into the view model. LiveData observers
 * on that view model then refresh the hint texts. Gender is picked in a bottom sheet built here,
 * whose buttons get small action objects bound to that sheet. setupViews inflates the binding
 * first, because every later step reads it.
 */
package com.zalvaria.ui.guestUser

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.zalvaria.viewmodels.UnitPrefsViewModel
import com.zalvaria.viewmodels.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import app.databinding.GuestDetailsBindingBase
import app.display.setDebouncedClick
import util.StringBuilders

class GuestUserFragment : BaseFragment() {
    /**
     * Lazily created on first use, with this fragment as the owner.
     */
    val userViewModel by lazy { getViewModel(UserViewModel::class.java, this) }
    private val unitPrefsViewModel by lazy { getViewModel(UnitPrefsViewModel::class.java, this) }
    lateinit var binding : GuestDetailsBindingBase
    override fun getLayoutId(): Int
    = R.layout.fragment_guest_user
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun setupViews() {
        // The cast assumes the layout's binding is GuestDetailsBindingBase.
        binding = inflateBinding() as GuestDetailsBindingBase
        userViewModel.loadProfile()
        val layoutAge =  binding.layout.ageLayout
        layoutAge.setDebouncedClick{
            // The sheet reads the current value with !!, so it goes along with the flag.
            val bundle = StringBuilders.flagBundle("ageClick",true)
            bundle.putString("ageValue", userViewModel.age.value)
            findNavController().navigate(R.id.action_guestUserFragment2_to_ageBottomSheetDialog,bundle)
        }

        val layoutWeights =  binding.layout.weightLayout
        layoutWeights.setDebouncedClick{
            val bundle = StringBuilders.flagBundle("weightClick",true)
            bundle.putString("weightValue", userViewModel.weight.value)
            findNavController().navigate(R.id.action_guestUserFragment2_to_ageBottomSheetDialog,bundle)
        }

        val layoutHeight =  binding.layout.heightLayout
        layoutHeight.setDebouncedClick{
            val bundle = StringBuilders.flagBundle("heightClick",true)
            bundle.putString("heightValue", userViewModel.height.value)
            // The unit comes from UnitPrefsViewModel and must be non-null. A value such as "5 ft"
            // opens the height sheet. A value ending in "cm", or any other ending, opens the list
            // picker, which builds centimetre options.
            if(unitPrefsViewModel.height.value!!.endsWith("ft")){
                findNavController().navigate(R.id.action_guestUserFragment2_to_heightBottomSheetDialog,bundle)
            }else if(unitPrefsViewModel.height.value!!.endsWith("cm")){
                findNavController().navigate(R.id.action_guestUserFragment2_to_ageBottomSheetDialog,bundle)
            }
            else{
                findNavController().navigate(R.id.action_guestUserFragment2_to_ageBottomSheetDialog,bundle)
            }
        }

        val layoutGender =  binding.layout.genderLayout
        layoutGender.setDebouncedClick{
            // The sheet is shown before its buttons are wired. The lookups work on the inflated
            // view either way.
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val view = layoutInflater.inflate(R.layout.gender_bottom_sheet_dialog, null)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
            // findViewById returns null when an id is missing from the layout, and the !! turns
            // that into an exception.
            val cancelButton: Button = view.findViewById(R.id.btn_cancel)!!
            val maleButton: TextView = view.findViewById(R.id.btn_male)!!
            val femaleButton: TextView = view.findViewById(R.id.tv_female)!!

            // Each action is bound to this sheet instance. The male and female actions also
            // receive this.
            cancelButton.setDebouncedClick(CancelSheetAction(bottomSheetDialog))
            maleButton.setDebouncedClick(MaleSelectAction(this, bottomSheetDialog))
            femaleButton.setDebouncedClick(FemaleSelectAction(this, bottomSheetDialog))
        }

        val saveDetailsButton = binding.btnSaveDetails
        saveDetailsButton.setDebouncedClick()
        {

        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // stacked when it is created again.
        userViewModel.age.observe(viewLifecycleOwner)
        { text ->
            binding.layout.tvAgeHint.text = text
        }

        userViewModel.height.observe(viewLifecycleOwner) { text ->
            binding.layout.tvHeightHint.text = text
        }

        userViewModel.weight.observe(viewLifecycleOwner)
        { text ->
            binding.layout.tvWeightHint.text = text
        }

        userViewModel.sex.observe(viewLifecycleOwner)
        {
            // Sex is stored as "Male" or "Female"; any other
            // value, including an empty one, shows Other.
            when (it) {
                "Male" -> {
                    binding.layout.tvGenderHint.text = "Male"
                }
                "Female" -> {
                    binding.layout.tvGenderHint.text =  "Female"
                }
                else -> {
                    binding.layout.tvGenderHint.text =  "Other"
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val UNSET_VALUE: Int = 0
    }


}
