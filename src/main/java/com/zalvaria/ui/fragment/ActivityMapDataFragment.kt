/*
 * Shows one recorded activity's start point and the device's last known position on a Google map.
 * setupViews inflates the binding, asks the child map fragment for its map asynchronously,
 * observes the view model's sport data and then requests that data using the "timeStamp" argument.
 * onMapReady stores the map and starts the location lookup. Because map stays null until
 * onMapReady runs, sport data that arrives earlier neither moves the camera nor draws a circle.
 * The lookup needs fine-location permission: if it is missing, a request with code 100 is made,
 * and onRequestPermissionsResult retries once it is granted.
 */
package com.zalvaria.ui.fragment

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import com.zalvaria.viewmodels.ActivityMapViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import app.databinding.FragmentActivityMapDataBinding

class ActivityMapDataFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Created lazily on first access in setupViews, through BaseFragment's getViewModel, with this
     * fragment as the owner.
     */
    private val viewModel by lazy { getViewModel(ActivityMapViewModel::class.java, this) }
    /**
     * Null until onMapReady; every drawing call uses a safe call, so updates before that are
     * silently dropped.
     */
    var map: GoogleMap? = null
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var binding: FragmentActivityMapDataBinding

    @SuppressLint("MissingPermission")
    override fun setupViews() {
        binding = inflateBinding() as FragmentActivityMapDataBinding
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // If no child fragment has the id R.id.map, mapFragment is null, onMapReady never runs and
        // map stays null.
        mapFragment?.getMapAsync(this)
        // Each emission centers the camera on the start point at zoom 17 and adds a red circle of
        // 10 m radius; nothing removes earlier circles, so repeated emissions stack them.
        viewModel.sportData.observe(viewLifecycleOwner) {
            val latlng = LatLng(it.startPointLatitude, it.startPointLongitude)
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latlng).zoom(17f).build()
            ))
            val circleOptions = CircleOptions()
                .center(latlng)
                .radius(10.0)
                .fillColor(Color.RED)
            map?.addCircle(circleOptions)
        }
        // A missing "timeStamp" argument falls back to an empty string; the observer above is
        // already registered when the request starts.
        viewModel.getRepoData(arguments?.getString("timeStamp") ?: "")
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        requestLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        // Only code 100, the code hasLocationPermission uses, is handled, and only the first
        // result is checked because a single permission is requested.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            requestLocation()
    }

    /**
     * Reads the last known location once; on success the camera moves there at zoom 20 and a flat
     * marker is added, while a failed task or a null location changes nothing. A SecurityException
     * is logged and swallowed.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        try {
            if (hasLocationPermission()) {
                fusedLocationProviderClient.lastLocation.addOnCompleteListener(this.requireActivity()) { task ->
                    task.takeIf { it.isSuccessful }?.getResult()?.let { location ->
                        val latLng = LatLng(location.latitude, location.longitude)
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f))
                        map?.addMarker(MarkerOptions().position(latLng).flat(true))
                    }
                }
            } else
                hasLocationPermission()
        } catch (e: SecurityException) {
            Log.e("Tag", "" + e)
        }
    }

    /**
     * Returns true when ACCESS_FINE_LOCATION is granted; otherwise it starts a permission request
     * with code 100 and returns false, so the answer comes back later through
     * onRequestPermissionsResult.
     */
    private fun hasLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            this.requireContext(), permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        return if (fineLocationPermission) fineLocationPermission else {
            requestPermissions(
                arrayOf(permission.ACCESS_FINE_LOCATION),
                100,
            )
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.activity_map_fragment

}
