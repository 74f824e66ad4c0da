/*
 * Shows the list of past ECG records. On setup it points a vertical RecyclerView at an adapter
 * that starts empty. It then asks the view model to load past data and hands every list the view
 * model publishes to the adapter. Taps on a row, or on its AI diagnosis action, leave this screen
 * through the navigation controller.
 */
package com.zalvaria.ui.ecg

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.BaseFragment
import app.databinding.ListLayoutBaseBinding
import app.health.ui.EcgRecordAdapter
import com.zalvaria.model.ECGData
import com.zalvaria.viewmodels.EcgViewModel
import com.pristyn.exact.R
import app.ecg.nav.ActionEcgPastRecordToEcgAiDiagnosis

class ECGPastRecordFragment : BaseFragment(), EcgRecordAdapter.EcgRecordListener {

    override fun getLayoutId(): Int = R.layout.fragment_ecg_past_records



    private lateinit var binding: ListLayoutBaseBinding
    /**
     * Created on first use inside setupViews, after the fragment is attached, since requireContext
     * throws before then; it starts with an empty list and this fragment as its click listener.
     */
    private val adapter by lazy {
        EcgRecordAdapter(requireContext(), this, arrayListOf())
    }

    private val viewModel by lazy { getViewModel(EcgViewModel::class.java, this) }


    override fun setupViews() {
        binding = inflateBinding() as ListLayoutBaseBinding
        val manager = LinearLayoutManager(context)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        recyclerView.itemAnimator = DefaultItemAnimator()
        viewModel.getPastEcgData()
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed;
        // each emitted list is asserted non-null and passed to addItems.
        viewModel.getEcgList().observe(viewLifecycleOwner) { it ->
            adapter.addItems(it!!)
        }
    }


    override fun onRecordClick() {
        findNavController().navigate(R.id.nav_ecg_past_record)
    }

    companion object {
        private const val INITIAL_STATE = 0


    }

    override fun onAiDiagnosisClick(data: ECGData) {
        // The tapped record is carried as the argument of the navigation action to the AI
        // diagnosis screen.
        val action = ActionEcgPastRecordToEcgAiDiagnosis(data)
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
