/*
 * Builds a settings screen in which each row, on a debounced click, either logs a click event on
 * userViewModel and navigates, opens a web page, or opens the system app-details screen.
 * setupViews inflates the binding, stores the fragment in the companion instance and asks
 * userViewModel to load the profile. It then wires every row and attaches the observers. The sport
 * and sleep rows go to the same bottom-sheet destination and differ only in the flag key and value
 * key put into the bundle. The step and sleep targets flow back from userViewModel's LiveData into
 * the two value texts, and cache is emptied both by clearCache and when the view is destroyed.
 */
package com.zalvaria.ui.guestUser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.common.WebPage
import app.dashboard.BaseFragment
import app.databinding.SettingsBaseBinding
import app.display.setDebouncedClick
import com.zalvaria.viewmodels.MainViewModel
import com.zalvaria.viewmodels.UserViewModel
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient

class GuestUserSettingFragment : BaseFragment() {
    /**
     * Assigned at the start of setupViews, and being lateinit, any read before that throws.
     */
    lateinit var binding: SettingsBaseBinding
    /**
     * Lazy, so getViewModel first runs when setupViews reads dataSource, not at construction.
     */
    private val mainViewModel by lazy { getViewModel(MainViewModel::class.java, this) }
    val userViewModel by lazy { getViewModel(UserViewModel::class.java, this) }
    val cache: MutableMap<Any, Any> = mutableMapOf()

    companion object {
        // Holds whichever fragment ran setupViews last, and this class never sets it back to null.
        var instance: GuestUserSettingFragment? = null

    }

    override fun getLayoutId() = R.layout.fragment_guest_user_setting

    override fun clearCache() {
        cache.clear()
    }

    override fun setupViews() {
        binding = inflateBinding() as SettingsBaseBinding
        instance = this
        // Requests the profile before the observers for targetSleep and targetSteps are attached
        // below.
        userViewModel.loadProfile()
        binding.spotTargetLayout.setDebouncedClick {
            // The flag tells the sheet which picker to show, and the current value may still be
            // null if the profile has not loaded.
            val bundle = Bundle().apply {
                putBoolean("sportTargetClick", true)
                putString("sportValue", userViewModel.targetSteps.value)
            }
            // Any exception from navigate is swallowed, so a failed navigation leaves the user on
            // this screen instead of crashing.
            try {
                NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                    R.id.action_guestUserSettingFragment_to_ageBottomSheetDialog,
                    bundle
                )
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        }
        binding.sleepTargetLayout.setDebouncedClick {
            val bundle = Bundle().apply {
                putBoolean("sleepTargetClick", true)
                // Same destination as the sport row, and only the key pair differs.
                putString("sleepValue", userViewModel.targetSleep.value)
            }
            try {
                NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                    R.id.action_guestUserSettingFragment_to_ageBottomSheetDialog,
                    bundle
                )
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        }
        binding.unitTargetLayout.setDebouncedClick {
            // Unlike the sport and sleep rows, this navigate is not wrapped in try, so an
            // exception from it propagates.
            userViewModel.deviceUnitSettingClickEvent()
            NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                R.id.action_guestUserSettingFragment_to_unitSettingFragment
            )
        }
        binding.improvedFeedbackLayout.setDebouncedClick {
            userViewModel.shareFeedbackClickEvent()
            NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                R.id.action_guestUserSettingFragment_to_shareFeedbackFragment
            )
        }
        binding.privacyPolicyLayout.setDebouncedClick {

            // Unlike the About row below, this row logs no click event before opening the page.
            val webPage = WebPage(
                "https://www.vendor.example/gp/app_watch?name=privacyPolicy",
                "Privacy Policy"
            )
            NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                webPage
            )
        }

        binding.aboutLayout.setDebouncedClick {
            userViewModel.aboutUsClickEvent()
            val webPage = WebPage(
                "https://www.vendor.example/gp/app_watch?name=aboutUs",
                "About Us"
            )
            NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                webPage
            )
        }

        binding.deviceLayout.setDebouncedClick {

            // state 10: the watch is connected
            if (YCBTClient.connectState() == 10) {
                userViewModel.deviceSettingClickEvent()
                NavHostFragment.findNavController(this@GuestUserSettingFragment).navigate(
                    R.id.action_guestUserSettingFragment_to_myDeviceFragment
                )
            } else {
                // When not connected, the message is shown and no navigation happens.
                this.showMessage("Please connect your watch first")
            }
        }
        binding.managePermissionLayout.setDebouncedClick {
            val intent = Intent()
            // Opening the app details screen takes this action plus a "package:" URI naming the
            // app, and NEW_TASK starts it in its own task.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.fromParts("package", "com.pristyn.exact", null)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }


        // Read once at setup, with null falling back to empty text, so later changes to the stored
        // name are not shown until setupViews runs again.
        binding.deviceNameText.text = mainViewModel.dataSource.getString("device_name","")?:""
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not write to a dead binding.
        userViewModel.targetSleep.observe(viewLifecycleOwner){
            runIfFragmentIsLive {
                binding.sleepTargetValueText.text = it
            }
        }

        userViewModel.targetSteps.observe(viewLifecycleOwner){
            runIfFragmentIsLive {
                binding.sportsTargetValueText.text = it
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the same map as clearCache, so cached entries do not outlive the view.
        cache.clear()
    }

}
