package com.zalvaria.ui

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.dashboard.DashBoardActivityBase
import app.databinding.AbstractDashBoardBinding
import com.pristyn.exact.R

/**
 * Hosts the dashboard sections: toolbar, the dashboard navigation graph and the bottom navigation.
 */
class DashBoardActivity : DashBoardActivityBase() {

    private lateinit var binding: AbstractDashBoardBinding

    override fun getLayoutId(): Int = R.layout.activity_dash_board

    override fun setupNavigation() {
        binding = getBinding() as AbstractDashBoardBinding
        setSupportActionBar(binding.toolbar)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }
}
