/*
 * Follows live position updates from a view model shared with the host activity, printing a text
 * summary and drawing the route on a Google map. Each liveDataValues emission writes duration,
 * coordinates, altitude, speed in three units, distance from the previous point and monthly
 * figures into timingVal. Then, once a map exists, it joins the previous point to the new one with
 * a polyline, recenters the camera and adds a red circle. The previous point lives in two local
 * variables captured by the observer and advances only while map is non-null. The map arrives
 * through getMapAsync and onMapReady, after which the last known location centers the camera,
 * following a fine-location request with code 100 if needed.
 */
package com.zalvaria.ui.fragment

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.zalvaria.viewmodels.SupportViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import app.databinding.FragmentActivityMapDataBinding

class ActivityMapFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Scoped to the activity, so this fragment shares the same view model instance with other
     * fragments of that activity.
     */
    private val viewModel: SupportViewModel by activityViewModels()
    var map: GoogleMap? = null
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var binding: FragmentActivityMapDataBinding

    @SuppressLint("MissingPermission")
    override fun setupViews() {
        binding = inflateBinding() as FragmentActivityMapDataBinding
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mapFragment?.getMapAsync(this)
        // Position of the previous update, the route is drawn from there to the new one
        var oldLatitude: Double? = null
        var oldLongitude: Double? = null
        // Speed arrives in m/s and is multiplied by 3.6 for km/h and 2.236936 for mph, so 5 m/s
        // shows as 18.0 Kmh and 11.18468 Mph; distance goes through Location.distanceBetween into
        // a one-element array whose first entry is shown.
        viewModel.liveDataValues.observe(viewLifecycleOwner) {
            val latLong = LatLng(it.latitude, it.longitude)
            // With no previous point, the first shown distance is measured from the point to
            // itself.
            binding.timingVal.text = it.run {
                "Duration :  ${viewModel.timeStamp}\nLatitude  :  $latitude \nLongitude :  $longitude \nAltitude  :  $altitude \nSpeed     :  ${speed * 3.6} Kmh \nSpeed     :  ${speed * 2.236936} Mph \nSpeed     :  $speed m/s\nDistance  :  ${
                    FloatArray(1).also { meters ->
                        Location.distanceBetween(oldLatitude ?: latitude, oldLongitude ?: longitude, latitude, longitude, meters)
                    }[0]
                } Meter" +
                        "\n\nDays Active : ${viewModel.activeDays} Days" +
                        "\nMonthly Walking : ${viewModel.distance}" +
                        "\nMonthly speed : ${viewModel.distanceKmh}"
            }
            // Copied into vals because the lambda reassigns the captured vars, and Kotlin will not
            // smart-cast those to non-null in the check below.
            val previousLatitude = oldLatitude
            val previousLongitude = oldLongitude
            // A segment is drawn only when speed is a number and a previous point exists, so the
            // first update or a NaN speed draws no line, though the previous point still advances
            // below.
            if (it.speed.isNaN().not() && previousLatitude != null && previousLongitude != null)
                map?.addPolyline(
                    PolylineOptions().add(
                        LatLng(previousLatitude, previousLongitude), latLong
                    )
                )
            // With map still null nothing is drawn and the previous point is not updated, so the
            // first segment after the map appears starts from the first point seen with a map.
            map?.let { maps ->
                maps.moveCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLong).zoom(17f).build()
                ))
                val circleOptions = CircleOptions()
                    .center(latLong)
                    .radius(15.0)
                    .fillColor(Color.RED)
                // Circles and polylines are only ever added, so the whole path stays on the map as
                // dots joined by segments.
                maps.addCircle(circleOptions)
                oldLatitude = it.latitude
                oldLongitude = it.longitude
            }
        }
        // Only logs the route's latitudes and longitudes; nothing is drawn from it.
        viewModel.arrayListMap.observe(viewLifecycleOwner) {
            // A null list makes the safe call yield null, whose toString gives the text "null".
            val lat = it?.map { point -> point.latitude }.toString()
            val lon = it?.map { point -> point.longitude }.toString()
            Log.e("list", lat )
            Log.e("lon", lon )
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        requestLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        // Only code 100 is handled, and only the first result is read, because one permission is
        // requested.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            requestLocation()
    }

    /**
     * Moves the camera to the last known location without changing zoom; a failed task or null
     * location leaves it where it is. A SecurityException is logged and swallowed.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        try {
            if (hasLocationPermission()) {
                fusedLocationProviderClient.lastLocation.addOnCompleteListener(this.requireActivity()) { task ->
                    task.takeIf { it.isSuccessful }?.getResult()?.let { location ->
                        map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                    }
                }
            } else
                hasLocationPermission()
        } catch (e: SecurityException) {
            Log.e("Tag", "" + e)
        }
    }

    /**
     * Returns true when fine location is granted; otherwise it asks for it with code 100 and
     * returns false, with the outcome delivered to onRequestPermissionsResult.
     */
    private fun hasLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            this.requireContext(), permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return if (fineLocationPermission) fineLocationPermission else {
            requestPermissions(
                arrayOf(permission.ACCESS_FINE_LOCATION), 100
            )
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.activity_map_fragment

}
