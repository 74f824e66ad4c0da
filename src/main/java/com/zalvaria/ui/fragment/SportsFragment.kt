/*
 * Runs a sport workout screen. A start/stop button drives recording through the activity-scoped
 * SupportViewModel, whose start LiveData fills in heart rate, distance and time and flips the
 * button to stop. Meanwhile LocationManager sends fixes to this fragment, which appends them to
 * two point lists and posts them, with the latest location, into SupportViewModel for the map
 * screen. Location updates begin in setupViews and are removed in onDestroy; fine-location
 * permission is requested with code 100.
 */
package com.zalvaria.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.databinding.BaseDialogBinding
import app.display.setDebouncedClick
import app.location.MyDeviceMessageObserver
import app.listeners.CallbackDispatcher2
import app.observers.SportNavToMapArgs
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.model.LatLangMapModel
import com.zalvaria.model.SportTypeModel
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.viewmodels.SportDataViewModel
import com.zalvaria.viewmodels.SupportViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.pristyn.exact.R
import androidx.core.content.ContextCompat

class SportsFragment : BaseFragment(), LocationListener {

    /**
     * Assigned in setupViews, which must run before onRequestPermissionsResult reads it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Turns off lint's missing-permission check for the location update request made below.
     */
    @SuppressLint("MissingPermission")
    override fun setupViews() {
        // Reset on every view setup so the button starts in start mode; only the start observer
        // sets it true.
        isTracking = false
        fragmentSportBinding = inflateBinding() as BaseDialogBinding
        (activity as DashBoardActivity?)?.setToolbarTitle(sportType.name!!)

        fragmentSportBinding.mapButton.setDebouncedClick {
            // Passes sessionKey as text; it stays "0" until the first start packet sets it.
            findNavController().navigate(
                SportNavToMapArgs(
                    sessionKey.toString(),
                    sportType
                )
            )
        }

        fragmentSportBinding.btnStartRunning.setDebouncedClick {

            if (isTracking) {
                supportViewModel.stopSupportValue(sportType.keyVal!!)
            } else {
                // Requires the activity's application to be a ZalvaRiaApplication, or the cast
                // throws.
                supportViewModel.startSupportValue(sportType.keyVal!!, requireActivity().application as ZalvaRiaApplication)
            }
        }

        val locationManger =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With enabledOnly true, getBestProvider picks only an enabled provider and returns null
        // when none fits, in which case no updates are requested.
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.powerRequirement = Criteria.POWER_LOW
        criteria.isAltitudeRequired = true
        criteria.isBearingRequired = true
        criteria.isSpeedRequired = true
        criteria.isCostAllowed = true

        val provider = locationManger.getBestProvider(criteria, true)

        if (provider != null) {
            // At most one fix per 1000 ms, and only after moving at least 10 m.
            locationManger.requestLocationUpdates(
                provider, 1000L, 10f, this
            )
        }
        fragmentSportBinding.btnStartRunning.text = "Start ${sportType.name}"
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        supportViewModel.startSupportValData.observe(viewLifecycleOwner) {

            // Null emissions are ignored and leave the screen unchanged.
            it?.let {
                // Each packet of the watch's run mode: the workout runs, keyed by its start time.
                sessionKey = supportViewModel.startTime
                isTracking = true
                fragmentSportBinding.btnStartRunning.text = "Stop ${sportType.name}"
                fragmentSportBinding.hrVal.text = it["heartRate"].toString()
                fragmentSportBinding.kiloMetersVal.text = it["realDistance"].toString()
                fragmentSportBinding.motionTimingVal.text = supportViewModel.timeStamp
            }
        }

        // Stopping saves the workout (CallbackDispatcher2 kind 26).
        supportViewModel.stopSupportValData.observe(viewLifecycleOwner, CallbackDispatcher2(this, 26))


    }

    /**
     * Each fix is appended to both lists, which hold every fix since the fragment was created;
     * postValue allows these calls from any thread.
     */
    override fun onLocationChanged(location: Location) {
        val latLangMapModel = LatLangMapModel()
        latLangMapModel.latitude = location.latitude
        latLangMapModel.longitude = location.longitude
        locationPoints.add(latLangMapModel)
        latLngPoints.add(LatLng(location.latitude, location.longitude))
        supportViewModel.arrayListMap.postValue(locationPoints)
        supportViewModel.arrayListLatLangMap.postValue(latLngPoints)
        supportViewModel.liveDataValues.postValue(location)


    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Acts only on request code 100 with a non-empty result whose first entry is granted.
        if (requestCode == 100 && (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED)
        ) {

            try {
                if (checkLocationPermission()) {
                    // Reads the last known fused location once, handing the result to
                    // MyDeviceMessageObserver.
                    fusedLocationProviderClient.lastLocation.addOnCompleteListener(
                        requireActivity(), MyDeviceMessageObserver.INSTANCE
                    )
                } else {
                    checkLocationPermission()
                }
            } catch (e: SecurityException) {
                Log.e("Tag", "" + e)
            }
        }
    }

    // Checks the fine location permission and requests it when missing
    private fun checkLocationPermission(): Boolean {
        // Returns true when granted; otherwise it starts a request whose answer returns to
        // onRequestPermissionsResult with code 100.
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100
            )
            false
        }
    }


    override fun getLayoutId() = R.layout.sport_fragment_layout
    /**
     * Activity-scoped, so the map screen opened from this one can read the same instance.
     */
    val supportViewModel by activityViewModels<SupportViewModel>()
    lateinit var fragmentSportBinding: BaseDialogBinding

    var isTracking = false

    val sportDataViewModel: SportDataViewModel by lazy {
        getViewModel(SportDataViewModel::class.java, this) as SportDataViewModel
    }
    /**
     * The cast has no null check, so a missing "sportTypeModel" argument throws on first access.
     */
    val sportType: SportTypeModel by lazy {
        arguments?.getSerializable("sportTypeModel") as SportTypeModel
    }
    /**
     * One Criteria instance, set up in setupViews before the provider lookup.
     */
    val criteria = Criteria()
    private var startTime = 0L
    var locationPoints = ArrayList<LatLangMapModel>()
    var latLngPoints = ArrayList<LatLng>()
    /**
     * Copied from supportViewModel.startTime on each start packet.
     */
    var sessionKey=0L

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // The route map is opened over this screen and is fed by its updates, so they stop only when
    // the screen itself goes.
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .removeUpdates(this)
    }

    companion object {
        const val defaultTab = 0
    }
}
