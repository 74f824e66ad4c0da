package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.display.setTemperatureText
import app.events.ViewModelFactory
import persistence.PersistenceDataSource

/**
 * Base of the app's screens: inflates getLayoutId() through data binding and calls setupViews()
 * once the view exists.
 */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null
    private var progressDialog: AlertDialog? = null

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        clearCache()
        removeProgressBar()
        super.onDestroyView()
    }

    /** Drops what a screen keeps for its views; called when the view goes. */
    open fun clearCache() {}

    fun inflateBinding(): ViewDataBinding = binding!!

    fun <T : ViewModel> getViewModel(modelClass: Class<T>, owner: ViewModelStoreOwner): T =
        ViewModelProvider(owner, ViewModelFactory.getInstance(requireActivity().application)!!)[modelClass]

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showDialogue(message: String, isError: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(if (isError) "Error" else getString(com.pristyn.exact.R.string.app_name))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun displayProgressBar(show: Boolean) {
        if (!show) return removeProgressBar()
        if (progressDialog == null) {
            progressDialog = AlertDialog.Builder(requireContext())
                .setView(ProgressBar(requireContext()))
                .setCancelable(false)
                .show()
        }
    }

    fun removeProgressBar() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun navigate(destination: Int, bundle: Bundle) {
        findNavController().navigate(destination, bundle)
    }

    /** Shows a temperature alarm threshold, held in Celsius, in root's value label in the unit chosen in the settings. */
    fun setupTempThresholds(celsius: Float, root: View) {
        root.findViewById<TextView>(com.pristyn.exact.R.id.tv_name1)!!
            .setTemperatureText(celsius, PersistenceDataSource.getInstance(requireContext()).temperatureUnit)
    }

    /** Runs block only while the fragment is attached and has its view. */
    fun runIfFragmentIsLive(block: () -> Unit) {
        if (isAdded && view != null) block()
    }
}
