/*
 * A device-settings screen: setupViews inflates the toolbar binding, asks the view model for
 * settings, device info and MAC, and wires each settings row either to a navigation action or to a
 * bottom sheet built on tap. Rows whose destination needs current data, such as watch face, health
 * monitoring and screen intensity, read the latest LiveData values into the navigation arguments
 * at click time. The observers and listener objects all receive the fragment itself, so the
 * binding, the dialog field and the resumed flag form the state they share. The binding must be
 * assigned before any row is wired.
 */
package com.zalvaria.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalvaria.viewmodels.MyDeviceViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import app.databinding.ToolbarIncludeBaseBinding
import app.display.setDebouncedClick
import app.observers.CheckedChangeListener
import app.observers.DeviceObserver
import app.observers.MyDeviceObserver

class MyDeviceFragment : BaseFragment() {
    lateinit var binding: ToolbarIncludeBaseBinding

    /**
     * Assigned only when the wearing-position row is tapped, so reading it before that first tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomSheetDialog

    /**
     * Created on first access, which happens during setupViews.
     */
    val viewModel: MyDeviceViewModel by lazy {
        getViewModel(MyDeviceViewModel::class.java, this)
    }

    /**
     * Starts true and is set back to true on every onResume; nothing in this class sets it to
     * false.
     */
    var resumed: Boolean = true

    /**
     * Registered as a property initializer because the AndroidX result API requires registration
     * before the fragment is created; the permission result goes to the callback given here.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            DeviceObserver(this, 3))

    override fun setupViews() {
        binding = inflateBinding() as ToolbarIncludeBaseBinding

        // Runs before any row is wired, so the LiveData read by click handlers can begin filling
        // early.
        viewModel.getSettingsData()

        val watchFacesLayout = binding.toolbarLayout.watchFacesLayout
        watchFacesLayout.setDebouncedClick {
            val bundle = bundleOf("watchFaceClick" to true)
            // A tap is ignored until the theme and theme total have both been emitted, since the
            // dialog needs the current and total face counts together.
            if (viewModel.theme.value == null || viewModel.themeTotal.value == null) return@setDebouncedClick
            // These non-null assertions rely on the null check just above.
            bundle.putInt("watchCurrentFace", viewModel.theme.value!!)
            bundle.putInt("watchTotalFace", viewModel.themeTotal.value!!)
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_myDeviceBottomSheetDialog, bundle)
        }

        val sedentaryLayout = binding.toolbarLayout.sedentaryLayout
        sedentaryLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_sedentaryRemind)
        }

        val alarmClockLayout = binding.toolbarLayout.alarmClockLayout
        alarmClockLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_alarmClock)
        }

        val healthMonitoringLayout = binding.toolbarLayout.healthMonitoringLayout
        healthMonitoringLayout.setDebouncedClick {
            val bundle = bundleOf("HealthMonitoring" to true)
            // healthMonitor may still be empty; putString stores the key with a null value rather
            // than skipping it.
            bundle.putString("HealthMonitoringValue", viewModel.healthMonitor.value)
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_myDeviceBottomSheetDialog, bundle)
        }

        val tempAlarmLayout = binding.toolbarLayout.tempAlarmLayout
        tempAlarmLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_tempAlarm)
        }

        val findDeviceLayout = binding.toolbarLayout.findDeviceLayout
        findDeviceLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_findDevice)
        }

        val heartRateAlarmLayout = binding.toolbarLayout.heartRateAlarmLayout
        heartRateAlarmLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_dangerousHRAlarm2)
        }

        val screenIntencityLayout = binding.toolbarLayout.screenIntencityLayout
        screenIntencityLayout.setDebouncedClick {
            // May be null if no intensity has been emitted yet; it is passed on unchanged.
            val intensity = viewModel.screenIntensity.value
            val args = Bundle().apply { putString("intensity", intensity) }
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_screenIntenCity, args)
        }

        val dontDistrubLayout = binding.toolbarLayout.dontDistrubLayout
        dontDistrubLayout.setDebouncedClick {
            findNavController()
                .navigate(R.id.action_myDeviceFragment_to_dontDistrub)
        }

        val takePhotoLayout = binding.toolbarLayout.takePhotoLayout
        takePhotoLayout.setDebouncedClick {
            // With the camera permission already granted, a tap opens the preview directly;
            // otherwise it only requests the permission and does not navigate here.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                findNavController()
                    .navigate(R.id.action_myDeviceFragment_to_previewCameraFragment)
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        val disconnectLayout = binding.toolbarLayout.disconnectLayout
        disconnectLayout.setDebouncedClick {
            // A new sheet is built on every tap and is kept only in this local, so its listeners
            // are handed the dialog directly.
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val bottomSheetView = layoutInflater.inflate(
                R.layout.disconnect_bottom_sheet_dialog_layout, null
            )
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
            // The non-null assertions throw if the inflated layout lacks these view ids.
            val cancel = bottomSheetView.findViewById<TextView>(R.id.tv_cancel)!!
            val confirm = bottomSheetView.findViewById<TextView>(R.id.tvConfirm)!!
            cancel.setDebouncedClick(DismissDialogListener(bottomSheetDialog))
            confirm.setDebouncedClick(DisconnectConfirmListener(this, bottomSheetDialog))

            // Device info and MAC are requested again each time the disconnect sheet opens, in
            // addition to the requests at setup.
            viewModel.getDeviceInfo()
            viewModel.getDeviceMac()
        }

        val wearingPositionLayout = binding.toolbarLayout.wearingPositionLayout
        wearingPositionLayout.setDebouncedClick {
            // Unlike the other sheets, this one is kept in the field, and its listeners receive
            // the fragment rather than the dialog.
            dialog = BottomSheetDialog(requireContext())
            val bottomSheetView = layoutInflater.inflate(
                R.layout.wearing_position_bottom_sheet_layout, null
            )
            dialog.setContentView(bottomSheetView)
            dialog.show()
            val cancel = bottomSheetView.findViewById<Button>(R.id.btn_cancel)!!
            val right = bottomSheetView.findViewById<TextView>(R.id.tv_right_hand)!!
            val left = bottomSheetView.findViewById<TextView>(R.id.tv_left_hand)!!
            right.setDebouncedClick(RightHandClickListener(this))
            left.setDebouncedClick(LeftHandClickListener(this))
            cancel.setDebouncedClick(CloseWearingListener(this))
        }

        val resetLayout = binding.toolbarLayout.resetLayout
        resetLayout.setDebouncedClick {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val bottomSheetView = layoutInflater.inflate(
                R.layout.remind_bottom_sheet_dialog_layout, null
            )
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
            // The reset sheet uses a different layout but looks up the same cancel and confirm
            // view ids as the disconnect sheet.
            val cancel = bottomSheetView.findViewById<TextView>(R.id.tv_cancel)!!
            val confirm = bottomSheetView.findViewById<TextView>(R.id.tvConfirm)!!
            cancel.setDebouncedClick(CancelSheetAction(bottomSheetDialog))
            confirm.setDebouncedClick(ResetDeviceAction(this, bottomSheetDialog))
        }

        viewModel.getDeviceInfo()
        viewModel.getDeviceMac()
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up when the view is recreated.
        viewModel.deviceChargePercent.observe(
            viewLifecycleOwner,
            MyDeviceObserver(this, 0)
        )
        viewModel.isRaise.observe(
            viewLifecycleOwner,
            MyDeviceObserver(this, 1)
        )

        // The raise switch's listener is attached here, separate from the isRaise observer
        // registered just above.
        binding.toolbarLayout.raiseSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
        viewModel.theme.observe(viewLifecycleOwner, MyDeviceObserver(this, 2))
        viewModel.healthMonitor.observe(
            viewLifecycleOwner,
            DeviceObserver(this, 1)
        )
        viewModel.hrValue.observe(viewLifecycleOwner, MyDeviceObserver(this, 3))
        viewModel.tempAlarm.observe(
            viewLifecycleOwner,
            DeviceObserver(this, 2)
        )
        viewModel.wearingPosition.observe(viewLifecycleOwner,
            MyDeviceObserver(this, 4))
        viewModel.screenIntensity.observe(
            viewLifecycleOwner,
            DeviceObserver(this, 0)
        )
    }

    /**
     * setupViews inflates this layout through inflateBinding and casts the result to
     * ToolbarIncludeBaseBinding; a different binding type would make that cast fail.
     */
    override fun getLayoutId(): Int = R.layout.fragment_my_device

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
