/*
 * Device search screen: setupViews binds the list to an adapter over scanDevices and requests the
 * runtime permissions the scan needs. When every requested permission is granted,
 * DelayedViewAction(this, 0) is posted after SCAN_DELAY_MILLIS. startScan clears the names and
 * adapter, shows the pulsator, hands ScanResultHandler to YCBTClient and arms a SCAN_MILLIS
 * timeout. Tapping a row shows the loading bar and connects to that device's MAC through
 * ConnectResponseHandler.
 */
package com.zalvaria.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.dashboard.BaseFragment
import app.dashboard.ConnectResponseHandler
import app.dashboard.DelayedViewAction
import app.dashboard.ScanResultHandler
import app.dashboard.SearchDeviceFragmentArgs
import app.databinding.ScanDevicesBinding
import app.events.DeviceListAdapter
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.bean.ScanDeviceBean
import com.zalvaria.viewmodels.MainViewModel
import com.zalvaria.viewmodels.SearchDeviceViewModel

/**
 * Scans for watches, lists them and connects to the one picked; the connect result goes to
 * ConnectResponseHandler, the scan results to ScanResultHandler.
 */
class SearchDeviceFragment : BaseFragment() {

    lateinit var binding: ScanDevicesBinding

    /** Names of the watches listed so far, and the watches themselves. */
    @JvmField
    val deviceNames = ArrayList<String>()

    @JvmField
    val scanDevices = ArrayList<ScanDeviceBean>()

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first read in
     * setupViews.
     */
    val deviceAdapter by lazy { DeviceListAdapter(requireContext(), scanDevices) }

    val searchDeviceViewModel by lazy { getViewModel(SearchDeviceViewModel::class.java, this) }

    /**
     * Given the activity rather than this fragment, unlike searchDeviceViewModel.
     */
    val mainViewModel by lazy { getViewModel(MainViewModel::class.java, requireActivity()) }

    @JvmField
    val args: Lazy<SearchDeviceFragmentArgs> = navArgs()

    /**
     * An activity-result launcher must be registered before the fragment reaches STARTED; a field
     * initializer meets that.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                binding.root.postDelayed(DelayedViewAction(this, 0), SCAN_DELAY_MILLIS)
            } else {
                showMessage(getString(R.string.permissions_needed))
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_search_device

    override fun setupViews() {
        binding = inflateBinding() as ScanDevicesBinding
        binding.deviceList.adapter = deviceAdapter
        // position indexes scanDevices directly, so the adapter's rows must stay in the same order
        // as that list.
        binding.deviceList.setOnItemClickListener { _, _, position, _ ->
            val device = scanDevices[position]
            binding.loadingBar.visibility = View.VISIBLE
            // The device, its MAC and its name go to the handler separately; nothing here hides
            // the loading bar again.
            YCBTClient.connectBle(device.deviceMac, ConnectResponseHandler(this, device, device.deviceMac, device.deviceName))
        }
        // The right icon reruns the whole permission request, so a rescan from it passes through
        // the result callback above.
        binding.rightIcon.setOnClickListener { requestRequiredPermissions() }
        requestRequiredPermissions()
    }

    fun requestRequiredPermissions() {
        // On API 31 (S) and above the scan and connect permissions are asked for with fine
        // location; below that only fine location, so on API 30 the array has one entry.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        permissionRequest.launch(permissions)
    }

    fun isBluetoothEnabled(): Boolean =
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.isEnabled == true

    fun hasLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isGpsEnabled(): Boolean =
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Lists each watch the scan reports; when none has come within SCAN_MILLIS, says so. */
    fun startScan() {
        deviceNames.clear()
        deviceAdapter.clear()
        binding.contentGroup.visibility = View.GONE
        // Marks the list empty so the pulsator draws its rings while the scan runs.
        binding.pulsator.setWatchListEmpty(true)
        binding.pulsator.start()
        YCBTClient.startScanBle(ScanResultHandler(this))
        // If scanDevices is non-empty when this fires, the block does nothing, so the scan is not
        // stopped here. Example: permissions granted at 0 ms, scan starts at 500 ms, this check
        // runs at 15 500 ms.
        binding.root.postDelayed({
            runIfFragmentIsLive {
                if (scanDevices.isEmpty()) {
                    YCBTClient.stopScanBle()
                    binding.pulsator.stop()
                    binding.contentGroup.visibility = View.VISIBLE
                    DelayedViewAction(this, 1).run()
                    showMessage(getString(R.string.no_watch_found))
                }
            }
        }, SCAN_MILLIS)
    }

    companion object {
        private const val SCAN_DELAY_MILLIS = 500L
        private const val SCAN_MILLIS = 15_000L
    }
}
