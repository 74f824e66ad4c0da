/*
 * Builds and submits the profile form: age, weight, height, name, sleep target, steps target and
 * gender. Most rows navigate to a bottom-sheet destination, passing a Bundle that holds a
 * per-field boolean key plus that field's current value from UserViewModel. The name is edited
 * inline, and gender is picked in a BottomSheetDialog built here. The view model's LiveData feed
 * observers that are each built with this fragment and an integer. Continue reads the view model's
 * validity and then calls updateDataOnWatch with the navigation argument isFromSetting.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.dashboard.BaseFragment
import app.databinding.UserProfileBaseBinding
import app.display.disableButton
import app.display.setDebouncedClick
import app.observers.CreateProfileFragmentArgs
import app.observers.ProfileFieldObserver
import app.observers.ProfileStateObserver
import com.zalvaria.viewmodels.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pristyn.exact.R

class CreateProfileFragment : BaseFragment()  {

    /**
     * Assigned first thing in setupViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: UserProfileBaseBinding

    /**
     * Resolved on first access, which happens inside setupViews, with this fragment passed to
     * getViewModel.
     */
    val viewModel: UserViewModel by lazy { getViewModel(UserViewModel::class.java, this) }

    /**
     * Only isFromSetting is read, and only when Continue passes validation.
     */
    private val navArgs: CreateProfileFragmentArgs by navArgs()


    override fun setupViews() {
        binding=
            inflateBinding() as UserProfileBaseBinding
        binding.continueButton.disableButton()

        binding.ageLayout.setDebouncedClick {
            // Age, weight, sleep and steps all go to the same destination id; only the boolean key
            // and the value key in the Bundle differ between them.
            val bundle = Bundle()
            bundle.putBoolean("ageClick", true)
            bundle.putString("ageValue", viewModel.age.value)

            NavHostFragment.findNavController(this)
                .navigate(R.id.action_nav_create_profile_to_age_bottom_sheet_dialog, bundle, null)
        }



        binding.weightLayout.setDebouncedClick {

            val bundle = Bundle()
            bundle.putBoolean("weightClick", true)
            bundle.putString("weightValue", viewModel.weight.value)

            NavHostFragment.findNavController(this)
                .navigate(R.id.action_nav_create_profile_to_age_bottom_sheet_dialog, bundle, null)
        }

        binding.heightLayout.setDebouncedClick {
            val bundle = Bundle()
            bundle.putBoolean("heightClick", true)
            bundle.putString("heightValue", viewModel.height.value)

            // The unit is read on each click, so a unit change in the data source takes effect on
            // the next tap.
            val heightUnit = viewModel.getDataSource().heightUnit

            // Feet/inches use the height picker, any other unit the generic one
            if (heightUnit == "ft") {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_nav_create_profile_to_height_bottom_sheet_dialog, bundle, null)
            } else {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_nav_create_profile_to_age_bottom_sheet_dialog, bundle, null)
            }
        }

        binding.nameLayout.setDebouncedClick {
            // Toggles the inline editor. The arrow turns to -90 degrees when the editor opens and
            // back to 0 when it closes, over 400 ms. animate() starts without an explicit start()
            // call.
            if (binding.nameEdit.visibility == View.GONE) {
                binding.nameArrow.animate()
                    .rotation(-90f)
                    .setDuration(400)
                binding.nameEdit.visibility = View.VISIBLE
            } else {
                binding.nameArrow.animate()
                    .rotation(0f)
                    .setDuration(400)
                binding.nameEdit.visibility = View.GONE
            }
        }
        binding.sleepLayout.setDebouncedClick {
            val bundle = Bundle()
            bundle.putBoolean("sleepTargetClick", true)
            bundle.putString("sleepValue", viewModel.targetSleep.value)

            NavHostFragment.findNavController(this)
                .navigate(R.id.action_nav_create_profile_to_age_bottom_sheet_dialog, bundle, null)
        }

        binding.stepsLayout.setDebouncedClick {

            val bundle = Bundle()
            bundle.putBoolean("sportTargetClick", true)
            bundle.putString("sportValue", viewModel.targetSteps.value)

            NavHostFragment.findNavController(this)
                .navigate(R.id.action_nav_create_profile_to_age_bottom_sheet_dialog, bundle, null)
        }

        // This status observer is registered before loadProfile is called below.
        viewModel.updateProfileLiveData.observe(viewLifecycleOwner, ProfileStateObserver(this,0))

        binding.continueButton.setDebouncedClick {
            try {
                // The variable holds the value of isValid. If isValid has no value, the !! throws
                // a NullPointerException. The catch below only prints it, so the tap then shows
                // nothing.
                val isInvalid = viewModel.isValid.value
                val valid = isInvalid?.consume()!!
                if (!valid) {
                    this.showMessage("All fields are mandatory")
                }
                else {
                    // Runs only when consume() returned true. Otherwise the mandatory-fields
                    // message is shown and nothing is sent.
                    viewModel.updateDataOnWatch(
                        navArgs.isFromSetting
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel?.customProgressBar?.observe(viewLifecycleOwner, ProfileFieldObserver(this,1))
        viewModel.errorProfileLiveData?.observe(viewLifecycleOwner, ProfileStateObserver(this,2))
        viewModel.createProfileLiveData?.observe(viewLifecycleOwner, ProfileFieldObserver(this,2))

        binding.genderLayout.setDebouncedClick {
            // A new dialog is built on every tap instead of going through navigation. Its view is
            // inflated with a null parent.
            val bottomSheetDialog = BottomSheetDialog(
                requireContext()
            )
            val view: View = this.layoutInflater.inflate(R.layout.gender_bottom_sheet_dialog, null)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
            // These lookups are not inside any try. If one of these ids is missing from the
            // layout, the !! throws from the click handler.
            val cancel = view.findViewById<Button>(R.id.btn_cancel)!!
            val male = view.findViewById<TextView>(R.id.btn_male)!!
            val female = view.findViewById<TextView>(R.id.tv_female)!!
            cancel.setDebouncedClick(DismissClickListener(bottomSheetDialog))
            male.setDebouncedClick(MaleClickListener(this,bottomSheetDialog))
            female.setDebouncedClick(FemaleClickListener(this,bottomSheetDialog))

        }
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke sends the trimmed text to the view model. For example, "  ab " is
            // stored as "ab".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    viewModel.updateName(it.toString().trim()) // Live update as soon as text changes
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Called after the status observers and before the field observers below. LiveData still
        // hands each field observer its current value once the view lifecycle is active.
        viewModel.loadProfile()

        viewModel.age.observe(viewLifecycleOwner, ProfileStateObserver(this,3))
        viewModel.sex.observe(viewLifecycleOwner, ProfileFieldObserver(this,3))
        viewModel.name.observe(viewLifecycleOwner, ProfileStateObserver(this,4))
        viewModel.height.observe(viewLifecycleOwner, ProfileFieldObserver(this,4))

        viewModel.weight.observe(viewLifecycleOwner, ProfileStateObserver(this,5))
        viewModel.targetSteps.observe(viewLifecycleOwner, ProfileFieldObserver(this,0))
        viewModel.targetSleep.observe(viewLifecycleOwner, ProfileFieldObserver(this,5))

        // Observes valid, which is a different LiveData from the isValid that the Continue handler
        // reads.
        viewModel.valid.observe(viewLifecycleOwner, ProfileStateObserver(this,1))



    }

    override fun getLayoutId(): Int {
        return R.layout.layout_createrofile
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val INITIAL_INDEX = 0
    }
}
