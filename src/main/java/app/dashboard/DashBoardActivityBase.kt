package app.dashboard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.events.ViewModelFactory
import base.BaseActivity

/**
 * Base of the app's activities: sets the content view from getLayoutId() through data binding,
 * then lets the activity set itself up in setupNavigation().
 */
abstract class DashBoardActivityBase : BaseActivity() {

    private lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun setupNavigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupNavigation()
    }

    fun getBinding(): ViewDataBinding = binding

    fun <T : ViewModel> getViewModel(modelClass: Class<T>, owner: ViewModelStoreOwner): T =
        ViewModelProvider(owner, ViewModelFactory.getInstance(application)!!)[modelClass]
}
