/*
 * A screen bound to the fragment_week layout whose setupViews only calls inflateBinding and casts
 * the result to BaseScreenBinding.
 */
package com.zalvaria.ui.fragment

import app.dashboard.BaseFragment
import app.databinding.BaseScreenBinding
import com.pristyn.exact.R

class WeekFragment : BaseFragment() {

  override fun setupViews() {
    val binding = inflateBinding() as BaseScreenBinding
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_week
  }

}
