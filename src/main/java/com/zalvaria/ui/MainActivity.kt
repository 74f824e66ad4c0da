/*
 * Launch activity that picks where the user lands, based on stored flags. setupNavigation inflates
 * nav_graph_main and chooses its start destination. A user who is not logged in goes to login. A
 * logged-in user with an empty user id goes to the disclosure until it has been visited, then to
 * the watch search. A user with an id whose profile is not created goes to profile creation after
 * loginSuccessfully. Everyone else is handed to DashBoardActivity. The graph is then applied with
 * the toolbar hooked up, the notification listener component is toggled, and MyBleService is
 * started. onDestinationChanged adjusts the toolbar for each destination.
 */
package com.zalvaria.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.appcompat.widget.Toolbar
import app.dashboard.DashBoardActivityBase
import app.databinding.BaseToolbarBinding
import com.zalvaria.MyBleService
import com.zalvaria.util.NotificationListener
import com.zalvaria.viewmodels.MainViewModel
import com.pristyn.exact.R

// The toolbar's inner layout, found by id as the toolbar's synthetic view property did.
private val Toolbar.layout: View get() = findViewById(R.id.layout)!!

class MainActivity : DashBoardActivityBase(),
    NavController.OnDestinationChangedListener {

    /**
     * Assigned in setupNavigation, which must run before onSupportNavigateUp reads it.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var activityBinding: BaseToolbarBinding
    override fun getLayoutId(): Int = R.layout.activity_main

    val mainViewModel: MainViewModel by lazy {
        getViewModel(MainViewModel::class.java, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Lets the navigation controller handle Up first, and falls back to the default behaviour
        // when it cannot.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun setupNavigation() {
        activityBinding = getBinding() as BaseToolbarBinding
        setSupportActionBar(activityBinding.toolbar)
        val navHostFragment: NavHostFragment?
                = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment?
        val navController = navHostFragment?.navController!!
        val navInflater = navController.navInflater
        val finalGraph = navInflater.inflate(R.navigation.nav_graph_main)
        // Compared with == true, so any value other than true, null included, counts as not logged
        // in.
        if (mainViewModel.dataSource.getBoolean("is_logged_in") == true) {
            if (mainViewModel.dataSource.getUserId().isEmpty()) {
                // The permission disclosure comes once, before the watch search asks for permissions.
                finalGraph.setStartDestination(
                    if (mainViewModel.dataSource.getBoolean("is_prominent_visited") == true) R.id.SearchWatchFragment
                    else R.id.nav_prominent_disclosure
                )
            } else {
                // Any value other than true, null included, means the profile is not created yet,
                // so the user is sent to profile creation.
                if (mainViewModel.dataSource.getBoolean("is_created") != true) {
                    mainViewModel.loginSuccessfully()
                    finalGraph.setStartDestination(R.id.nav_create_profile1)
                }else {
                    // Start DashboardActivity
                    val intent = Intent(this, DashBoardActivity::class.java)
                    startActivity(intent)
                    // finish() does not return early, so the rest of setupNavigation still runs,
                    // with the inflated default start destination.
                    finish()
                }
            }
        } else {
            finalGraph.setStartDestination(R.id.nav_login)
        }

        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Set an OnDestinationChangedListener to make changes based on the destination.

        navController.addOnDestinationChangedListener(this)

        // The listener is registered above, before this call, so the chosen start destination is
        // delivered to onDestinationChanged as well.
        navController.setGraph(finalGraph, null)

        val receiver = ComponentName(this, NotificationListener::class.java)

        val pm: PackageManager = packageManager

        // Disabling and then re-enabling the listener component, both with DONT_KILL_APP so the
        // process keeps running, makes the system re-register it.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // From API 26 on, startForegroundService is required, and the started service must then
        // call startForeground within the system's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, MyBleService::class.java))
        } else  {
            startService(Intent(this, MyBleService::class.java))
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Each change first clears the back icon and hides the toolbar's inner layout.
        // Destinations not listed below keep whatever toolbar visibility was set before.
        activityBinding.toolbar.navigationIcon = null
        activityBinding.toolbar.layout.visibility = View.GONE
        when (destination.id) {
            R.id.nav_login -> {
                activityBinding.toolbar.visibility = View.GONE
            }
            R.id.nav_otp -> {
                // The back arrow is set here, after the reset above, so OTP is the only case in
                // this branch that shows it.
                activityBinding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                activityBinding.toolbar.visibility = View.VISIBLE
                activityBinding.toolbar.layout.visibility = View.GONE
            }

            R.id.nav_prominent_disclosure -> {
                activityBinding.toolbar.visibility = View.GONE
            }

            R.id.SearchWatchFragment -> {
                activityBinding.toolbar.visibility = View.VISIBLE
                activityBinding.toolbar.navigationIcon = null
                activityBinding.toolbar.layout.visibility = View.VISIBLE
            }

            R.id.webviewFragment1 -> {
                activityBinding.toolbar.layout.visibility = View.GONE
                activityBinding.toolbar.visibility = View.VISIBLE
                activityBinding.toolbar.navigationIcon =
                    resources.getDrawable(R.drawable.ic_baseline_arrow_back_24)
            }

            R.id.nav_create_profile1 -> {
                activityBinding.toolbar.layout.visibility = View.VISIBLE
                activityBinding.toolbar.visibility = View.VISIBLE

            }
        }
    }
}
