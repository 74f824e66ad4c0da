package com.zalvaria.ui

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.dashboard.AppUpdateStateListener
import app.dashboard.DashBoardActivityBase
import app.dashboard.DashboardIconClickListener
import app.dashboard.SocialIconClickListener
import app.databinding.AbstractDashBoardBinding
import app.listeners.CallbackDispatcher2
import base.BaseActivity.Companion.forceUpdate
import com.pristyn.exact.R
import com.zalvaria.viewmodels.DashboardViewModel

/**
 * Hosts the dashboard sections: toolbar, the dashboard navigation graph and the bottom navigation.
 */
class DashBoardActivity : DashBoardActivityBase() {

    /**
     * Set in setupNavigation; calling setToolbarTitle before then throws.
     */
    private lateinit var binding: AbstractDashBoardBinding

    /**
     * Scoped to this activity and created on first use.
     */
    private val dashboardViewModel by lazy { getViewModel(DashboardViewModel::class.java, this) }

    fun getViewModel(): DashboardViewModel = dashboardViewModel

    override fun getLayoutId(): Int = R.layout.activity_dash_board

    override fun setupNavigation() {
        binding = getBinding() as AbstractDashBoardBinding
        setSupportActionBar(binding.toolbar)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        // Each bottom item navigates to the graph destination with the same ID.
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)
        // The section icons report their clicks, then navigate as usual.
        val menu = binding.bottomNavigation.menu
        menu.findItem(R.id.nav_dashboard).setOnMenuItemClickListener(DashboardIconClickListener(this, 0))
        menu.findItem(R.id.nav_activities).setOnMenuItemClickListener(DashboardIconClickListener(this, 1))
        menu.findItem(R.id.nav_social).setOnMenuItemClickListener(SocialIconClickListener(this, 0))
        // The server's version record says whether an update is forced; Play says whether there
        // is one, and CallbackDispatcher2 starts it.
        getViewModel().versionConfigResult.observe(this) { config ->
            forceUpdate = config.forceUpdate == true
            // Only an explicit true forces the update; null counts as false. Each new config
            // replaces the listener and asks Play again.
            installStateListener = AppUpdateStateListener(this)
            appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackDispatcher2(this, 0))
        }
        getViewModel().getVersionConfig()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val initMarker = 0
    }
}
