/*
 * Shows a map, a horizontal row of sport types and a vertical list of sports data, and keeps them
 * in step with ActivityViewModel. setupViews does all the wiring: it asks for the map
 * asynchronously, builds sportTypes from two paired resource arrays, attaches both adapters, asks
 * the view model for data and observes supportData. Picking a sport type relabels the start button
 * and reloads the data, while the start button navigates with the picked sport. The camera is
 * moved from three places: when the map is ready, when non-empty data arrives, and when permission
 * request 100 is granted. All three go through moveToCurrentLocation, which needs the fine
 * location permission.
 */
package com.zalvaria.ui

import app.adapters.SportTypeAdapter
import app.adapters.SportsAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.BaseFragment
import app.databinding.SportsBaseBinding
import app.display.setDebouncedClick
import com.zalvaria.model.SportTypeModel
import com.zalvaria.model.SportsData
import com.zalvaria.viewmodels.ActivityViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.pristyn.exact.R

class ActivitiesFragment : BaseFragment(), OnMapReadyCallback,
    SportTypeAdapter.SportTypeListener, SportsAdapter.OnSportsItemClickListener {

    /**
     * Created on first access through getViewModel, with this fragment as the owner.
     */
    private val activityViewModel: ActivityViewModel by lazy {
        getViewModel(ActivityViewModel::class.java, this)
    }

    /**
     * Stays null until onMapReady, and moveCamera is called through ?., so any camera move before
     * that is silently dropped.
     */
    var googleMap: GoogleMap? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Stays null until onItemSelected runs, so the start button falls back to the first sport
     * type.
     */
    private var selectedSport: SportTypeModel? = null
    private lateinit var binding: SportsBaseBinding

    /**
     * Built on first access, which is the adapter assignment in setupViews, after sportTypes has
     * been filled; this fragment receives the selection callbacks.
     */
    private val sportTypeAdapter: SportTypeAdapter by lazy {
        SportTypeAdapter(requireActivity(), sportTypes, this@ActivitiesFragment)
    }
    var sportTypes = ArrayList<SportTypeModel>()


    /**
     * The observer refills sportsData in place and then calls notifyDataSetChanged, rather than
     * handing the adapter a new list.
     */
    private val sportsDataAdapter: SportsAdapter by lazy {
        SportsAdapter(requireActivity(),sportsData, this@ActivitiesFragment)
    }
    var sportsData = ArrayList<SportsData>()

    override fun getLayoutId(): Int = R.layout.fragment_activities

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        (activity as DashBoardActivity?)?.setToolbarTitle("Activity")
        // Must be assigned before any binding access, including the one in onItemSelected.
        binding = inflateBinding() as SportsBaseBinding
        val mapFragment =
            childFragmentManager.findFragmentById(
                R.id.map,
            ) as SupportMapFragment?
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // onMapReady is called back later, once the map is ready.
        mapFragment?.getMapAsync(this)
        activityViewModel.syncHisSleep()
        binding.sportsTypeRecycler.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        // sportTypes is a fragment field, so clearing it first stops repeated setupViews calls
        // from appending duplicates.
        sportTypes.clear()
        // Index i pairs the name array with the int array, so the int array must be at least as
        // long as the name array. Only index 0 starts out selected.
        for (i in resources.getStringArray(R.array.sportsTypeList).indices) {
            val model = SportTypeModel()
            model.name = resources.getStringArray(R.array.sportsTypeList)[i]
            model.keyVal = resources.getIntArray(R.array.sportTypeValList)[i]
            model.isSelected = i == 0
            sportTypes.add(model)
        }
        binding.sportsTypeRecycler.adapter = sportTypeAdapter
        binding.activitiesRecycler.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.activitiesRecycler.adapter = sportsDataAdapter
        // sportTypes must not be empty here, because the fallback reads sportTypes[0] before
        // navigating with the non-null sport.
        binding.btnStartRunning.setDebouncedClick {
            if (selectedSport == null) {
                selectedSport = sportTypes[0]
            }
            activityViewModel.activityClickEvent(selectedSport?.name ?: "")
            findNavController().navigate(
                ActivitiesFragmentDirections.actionNavActivitiesToSports(selectedSport!!)
            )
        }
        // Starts the first load; the results arrive through supportData below.
        activityViewModel.getActivityViewData()

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Empty
        // emissions are ignored and leave the previous list on screen.
        activityViewModel.supportData.observe(
            viewLifecycleOwner,
            Observer {
                if (it.isNotEmpty()) {
                    sportsData.clear()
                    sportsData.addAll(it)
                    sportsDataAdapter.notifyDataSetChanged()
                    if (sportsData.isNotEmpty()) {
                        moveToCurrentLocation()
                    }
                }
            }
        )
    }

    /**
     * Stores the map first, so that the camera move below has a target.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Enable getting the current location
        moveToCurrentLocation()
    }

    /**
     * The permission is checked inside the method, so the lint warning about the lastLocation
     * access is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        try {
            if (checkLocationPermission()) {
                // The task's result can be null, for example when no location is cached. The
                // listener is bound to the activity's lifecycle.
                val task = fusedLocationProviderClient.lastLocation
                task.addOnCompleteListener(requireActivity()) {
                    // The camera is skipped on builds whose fingerprint contains "emulator" or
                    // when there is no location; otherwise it centres on the location at zoom 15.
                    if (Build.FINGERPRINT?.contains("emulator") != true && it.result != null) {
                        val location = it.result
                        val currentLatLng = LatLng(location.latitude, location.longitude);
                        // Move the camera to the current location with appropriate zoom level
                        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
                    }
                }
            } else {
                checkLocationPermission()
            }
        } catch (e: SecurityException) {
            Log.e("Tag", "" + e)
        }
    }

    /**
     * Returns true if the permission is already granted. Otherwise it starts a request with code
     * 100 and returns false, and the answer later arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted
            true
        } else {
            // Request location permission
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                100
            )
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request 100 is handled, and only its first result is read. A denial or a cancelled
        // request, which gives an empty array, leaves the camera untouched.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, move to the current location
                moveToCurrentLocation()
            }
        }
    }

    /**
     * Despite its name, position is a String, and it is forwarded unchanged as the map
     * destination's argument.
     */
    override fun onItemClick(position: String) {
        findNavController()
            .navigate(
                ActivitiesFragmentDirections.actionNavActivitiesToMap(position)
            )
    }

    /**
     * position indexes sportTypes. For example, a type named Cycling relabels the button to "Start
     * Cycling". The data is then requested again.
     */
    override fun onItemSelected(position: Int) {
        binding.btnStartRunning.text = "Start " + sportTypes[position].name
        selectedSport = sportTypes[position]
        binding.sportsTypeRecycler.smoothScrollToPosition(position)
        activityViewModel.getActivityViewData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }

}
