/*
 * Lists past and latest ECG records for the user or for a friend, and starts new measurements.
 * setupViews stores the fragment in the companion's instance, wires the measure button and the
 * record list, and then requests data from the view model. That data comes from the shared view
 * model's friend metrics when the "ecgDetection" argument is true, and from the user's own records
 * otherwise. A measurement runs in EcgMeasureActivity under request code 121; on RESULT_OK the own
 * records are reloaded, and if an "ecg" record came back, the AI diagnosis screen opens for it.
 * drawWaveform parses a JSON string of samples into integers and replaces any earlier chart in
 * relativeLayout with a new one.
 */
package com.zalvaria.ui.ecg

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalvaria.model.ECGData
import com.zalvaria.viewmodels.EcgViewModel
import com.zalvaria.viewmodels.FriendDataSharedViewModel
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient
import app.databinding.DashboardRootBinding
import app.dashboard.BaseFragment
import app.health.ui.EcgRecordAdapter
import app.ecg.nav.ActionEcgDetectionToEcgAiDiagnosis
import app.display.setDebouncedClick
import app.ui.widget.EcgChartView
import org.json.JSONArray
import org.json.JSONException
import app.listeners.CallbackDispatcher
import app.listeners.CallbackDispatcher2

class ECGDetectionFragment : BaseFragment(), EcgRecordAdapter.EcgRecordListener {
    companion object {
        /**
         * Set to the current fragment each time setupViews runs.
         */
        var instance: ECGDetectionFragment?=null
    }

    lateinit var binding: DashboardRootBinding
    private var waveformView: EcgChartView? = null
    private var resumed = false
    private val cache = mutableMapOf<Any, Any?>()

    override fun clearCache() = cache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onResume() {
        super.onResume()
        resumed = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ecg_detection
    }

    private val viewModel: EcgViewModel by lazy {
        getViewModel(EcgViewModel::class.java, this)
    }
    private val sharedViewModel: FriendDataSharedViewModel by activityViewModels()

    /**
     * Passes the record as the diagnosis screen's navigation argument, which
     * ECGAiDiagnosisFragment reads as navArgs.data.
     */
    override fun onAiDiagnosisClick(data: ECGData){
        val action=ActionEcgDetectionToEcgAiDiagnosis(data)
        findNavController().navigate(action)
    }

    override fun onRecordClick(){
        findNavController().navigate(R.id.nav_ecg_past_record,null,null)
    }

    override fun setupViews() {
        instance=this
        binding = inflateBinding() as DashboardRootBinding
        binding.button.setDebouncedClick {
            // Measuring only starts when the connection state equals 10; any other state shows a
            // message instead.
            if (YCBTClient.connectState()==10) {
                viewModel.eventProceedToEcg()
                startActivityForResult(Intent(requireContext(), EcgMeasureActivity::class.java), 121)
            }else{
                showMessage("Please connect your watch")
            }
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ECGDetectionFragment.context)
            adapter = recordAdapter
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
            itemAnimator = DefaultItemAnimator()
        }

        // Missing arguments count as false, so the user's own data is loaded. A missing friend or
        // missing metrics is passed on as an empty list.
        if(arguments?.getBoolean("ecgDetection")==true){
            viewModel.getLastEcgFriendData(sharedViewModel.friendData.value?.ecgMetrics ?: arrayListOf())
            viewModel.getPastEcgFriendData(sharedViewModel.friendData.value?.ecgMetrics ?: arrayListOf())

        }else {
            viewModel.getLastEcgData()
            viewModel.getPastEcgData()
        }


        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getEcgData().observe(viewLifecycleOwner, CallbackDispatcher2(this,15))
        viewModel.getEcgList().observe(viewLifecycleOwner, CallbackDispatcher(this,12))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode ==  RESULT_OK) {
            when (requestCode) {
                121 -> {
                    // The user's own records are reloaded whether or not a record came back in the
                    // result.
                    viewModel.getLastEcgData()
                    viewModel.getPastEcgData()
                    if (data?.extras?.getSerializable("ecg") != null) {
                        val ecgData=data.extras?.getSerializable("ecg") as ECGData
                        val action=ActionEcgDetectionToEcgAiDiagnosis(ecgData)
                        findNavController().navigate(action)
                    }

                }
            }
        }
    }

    /**
     * A string that is not valid JSON prints its stack trace and yields a chart with no samples;
     * elements that getString cannot read are skipped.
     */
    fun drawWaveform(wave:String){

        var jsonArray = JSONArray()
        try {
            jsonArray = JSONArray(wave)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonObjectList: MutableList<Int> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            try {
                val jsonObject = jsonArray.getString(i)
                jsonObjectList.add(jsonObject.toInt())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The chart of a record shown before goes, so a new one is not drawn over it.
        binding.relativeLayout.removeView(waveformView)
        waveformView= EcgChartView(requireContext())

        waveformView!!.setDatas(jsonObjectList)
       val scale = resources.displayMetrics.density
        // One density-scaled pixel per sample, truncated, as in the diagnosis screen: 500 samples
        // at density 2 give 1000 px.
        val chartWidth = waveformView?.datas?.size?.times(scale)?.toInt()
        val layoutParams = RelativeLayout.LayoutParams(chartWidth!!, RelativeLayout.LayoutParams.MATCH_PARENT)
        binding.relativeLayout.addView(waveformView, layoutParams)
        waveformView!!.setChartWidth(chartWidth)
        waveformView!!.invalidate()
        Handler().postDelayed({ }, 100)
    }



    /**
     * Built with an empty list; this fragment is the listener, so its row actions reach
     * onAiDiagnosisClick and onRecordClick.
     */
    val recordAdapter by lazy {
        EcgRecordAdapter(requireContext(), this@ECGDetectionFragment, arrayListOf())
    }
}
