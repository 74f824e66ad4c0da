/*
 * Shows the analysis of one ECG record passed in through navigation arguments: a diagnosis title
 * and text, heart rate, blood pressure, a waveform chart and a list of flagged findings.
 * setupViews inflates the binding and attaches the lazily built paramAdapter to the recycler. It
 * then picks a diagnosis code from the record's afib flag, or else from its diagnoseType refined
 * by heart rate and hrv, and writes the texts. The waveform string is parsed from JSON into
 * integers and drawn in a new EcgChartView that is one density-scaled pixel wide per sample. The
 * finding rows are built only after the code is chosen, because each row's flag reads
 * diagnosisCode; onParamRequest, the listener handed to the adapter, opens a web view with the url
 * and title it receives.
 */
package com.zalvaria.ui.ecg

import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalvaria.model.EcgParamData
import com.zalvaria.viewmodels.EcgViewModel
import com.pristyn.exact.R
import app.databinding.EcgBindingBase
import app.dashboard.BaseFragment
import app.health.ui.EcgParamAdapter
import app.ecg.nav.ActionEcgAiDiagnosisToWebview
import app.ecg.nav.EcgAiDiagnosisFragmentArgs
import app.ui.widget.EcgChartView
import org.json.JSONArray
import org.json.JSONException
import app.listeners.CallbackDispatcher2

class ECGAiDiagnosisFragment : BaseFragment(), EcgParamAdapter.EcgParamListener {

    lateinit var binding: EcgBindingBase
    private var waveformView: EcgChartView? = null


    /**
     * Emptied both by clearCache and when the view is destroyed.
     */
    private val cache = mutableMapOf<Any, Any?>()

    override fun clearCache() = cache.clear()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onParamRequest(url: String, title: String) {
        val action= ActionEcgAiDiagnosisToWebview(url, title)
        findNavController().navigate(action)
    }

    /**
     * Starts at DEFAULT_CODE, which is also the afib code, and stays there with empty title and
     * description when there is no record or its type matches no branch.
     */
    private var diagnosisCode = DEFAULT_CODE
    private var diagnosisDescription = ""
    private var diagnosisTitle = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_acg_ai_diagnosis
    }

    /**
     * Created on first access; setupViews asks it for the profile and then observes its age.
     */
    val viewModel: EcgViewModel by lazy {
        getViewModel(EcgViewModel::class.java, this)
    }
    /**
     * data may be null; then the whole let block is skipped, no chart is added, and every finding
     * row ends up unflagged.
     */
    private val navArgs: EcgAiDiagnosisFragmentArgs by navArgs()

    override fun setupViews() {
        binding = inflateBinding() as EcgBindingBase

        binding.ecgAiParamRecycler.apply {
            layoutManager = LinearLayoutManager(this@ECGAiDiagnosisFragment.context)
            // First access here builds paramAdapter, so requireContext is already valid.
            adapter = paramAdapter
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
            itemAnimator = DefaultItemAnimator()
        }
        // A fresh chart is made on every setupViews, but it is only added to the layout when a
        // record is present.
        waveformView=EcgChartView(requireContext())
        viewModel.getProfile()
        viewModel.age.observe(viewLifecycleOwner, CallbackDispatcher2(this,14))

        navArgs.data?.let { data ->

            if(data.afib){
                diagnosisCode=0
                diagnosisTitle="Atrial fibrillation"
                diagnosisDescription="QRS waveform was normal, normal P wave disappeared, F wave appeared, R-R interval was irregular."
            }else{
                // Types 11, 12, 13 and any other value have no branch, so the code stays 0 and
                // both texts stay empty.
                when(data.diagnoseType.toInt()){
                    1->{
                        diagnosisCode=1
                        diagnosisTitle="Normal ECG"
                        diagnosisDescription="The amplitude of QRS waveform was normal, P-R interval was normal, ST-T was not changed, and Q-T interval was normal."
                       // The rate is truncated before the checks, so 50.9 counts as 50 and is
                       // reported as bradycardia. The checks run in order, so hrv is only looked
                       // at for truncated rates from 51 to 119; a rate of 130 with hrv 200 gives
                       // tachycardia (16), not sinus arrhythmia.
                       if(data.heartRate.toFloat().toInt()<=50){
                            diagnosisCode=15
                           diagnosisTitle="Suspected bradycardia"
                            diagnosisDescription="The QRS waveform was normal and the R-R interval was too long."
                        }else if(data.heartRate.toFloat().toInt()>=120){
                           diagnosisCode=16
                           diagnosisTitle="Suspected tachycardia"
                            diagnosisDescription="The QRS waveform was normal and the R-R interval was short."
                        }else if(data.hrv.toInt()>=125){
                           diagnosisCode=17
                           diagnosisTitle=" Suspected sinus arrhythmia"
                           diagnosisDescription="The QRS waveform was normal, and the R-R interval changed too much"
                       }

                    }
                    2->{
                        diagnosisCode=2
                        diagnosisDescription="The waveform of QRS-T is abnormal, the normal P waveform disappeared, the f waveform showed up."
                        diagnosisTitle="Ventricular flutter"
                    }
                    3->{
                        diagnosisCode=3
                        diagnosisDescription="QRS complex was normal, P wave inversion, P-R < 0.12s."
                        diagnosisTitle="junction premature beats"
                    }
                    4->{
                        diagnosisCode=4
                        diagnosisDescription="QRS complex was normal with sinus P wave."
                        diagnosisTitle="junction escape"
                    }
                    5->{
                        diagnosisCode=5
                        diagnosisDescription="The qrs-t waveform was wide and deformed. There was no related P wave before the QRS waveform. The QRS duration was > 0.12 seconds. The direction of T wave was opposite to that of the main wave."
                        diagnosisTitle="Ventricular premature beats"
                    }
                    6->{
                        diagnosisCode=6
                        diagnosisDescription="QRS waveform was wide and abnormal, and the escape period was more than 0.15 seconds."
                        diagnosisTitle="Ventricular escape"
                    }
                    7->{
                        diagnosisCode=7
                        diagnosisDescription="QRS waveform widened, QRS waveform group time limit > = 0.12s, ST-T direction was opposite to QRS main wave direction."
                     diagnosisTitle="left bundle branch block"
                    }
                    8->{
                        diagnosisCode=8
                        diagnosisDescription="QRS waveform widened, QRS waveform group time limit >= 0.12s, ST-T direction was opposite to QRS wave terminal vector direction, and R wave appeared"
                        diagnosisTitle="Right bundle branch block"
                    }
                    9->{
                        diagnosisCode=9
                        diagnosisDescription="QRS waveform was normal, variant P wave appeared ahead of time, P-R > 0.12 s, compensation interval was incomplete."
                        diagnosisTitle="Atrial premature beats"
                    }
                    10->{
                        diagnosisCode=10
                        diagnosisDescription="P wave was upright in leads I, II and AVF, AVR was inverted, and P-R interval was 0.12-0.20 seconds."
                        diagnosisTitle=" Atrial escape"
                    }
                    14->{
                        diagnosisCode=14
                        diagnosisDescription="This measurement signal is not good, which may caused by dry-skin. Please clean or moisten the skin and retest. Keep quiet during the test."
                        diagnosisTitle=" Abnormal ECG (abnormal waveform)"
                    }

                }

            }

            // Uses the same truncation as the checks, so 72.6 shows as "72 bpm".
            binding.numberText.text= data.heartRate.toFloat().toInt().toString()+" bpm"
            // The two pressures are joined as they are, with no formatting.
            binding.bloodPressureText.text="Blood Pressure : "+data.systolicBP+"/"+data.diastolicBP
            binding.normalEcg.text= diagnosisTitle
            binding.descText.text= diagnosisDescription

        //########For drawing ecg ##############

            var jsonArray = JSONArray()
            // A null list leaves the empty array; a string that is not valid JSON prints its stack
            // trace and also leaves it empty, which gives a chart with no samples.
            data.ecgList?.let {
                try {
                    jsonArray = JSONArray(it)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            val jsonObjectList: MutableList<Int> = ArrayList()
            // Each element is read through getString and parsed, so 512 becomes "512" and then
            // 512; an element that getString cannot read is skipped after a printed stack trace.
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonObject = jsonArray.getString(i)
                    jsonObjectList.add(jsonObject.toInt())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            waveformView?.setDatas(jsonObjectList)
            val scale :Float
            scale = resources.displayMetrics.density
            // Width is sample count times screen density, truncated: 1000 samples at density 2.75
            // give 2750 px.
            val chartWidth = waveformView?.datas?.size?.times(scale)?.toInt()
            val layoutParams = RelativeLayout.LayoutParams(chartWidth!!, RelativeLayout.LayoutParams.MATCH_PARENT)
            // The chart gets that computed width and the full height of rootLayout.
            binding.rootLayout.addView(waveformView, layoutParams)
            // The chart also receives the width directly, in addition to its layout params.
            waveformView?.setChartWidth(chartWidth)
            waveformView?.invalidate()
            Handler().postDelayed({ }, 100)




        }

        // Each row is flagged when its code matches the chosen diagnosis. Because DEFAULT_CODE is
        // 0, the afib row reads the record's afib flag instead, so it stays clear when the type is
        // unrecognised. Codes 1, 4 and 14 have no row, so nothing is flagged for them.
        val ecgList = arrayListOf(
            EcgParamData("Atrial fibrillation : ", "AtrialFibrillation", navArgs.data?.afib == true),
            EcgParamData("Ventricular flutter : ","VentricularFlutter" ,diagnosisCode == 2),
            EcgParamData("Junction premature beats : ","PJC", diagnosisCode == 3),
            EcgParamData("Ventricular premature beats : ","PVC", diagnosisCode == 5),
            EcgParamData("Ventricular escape : ","VentricularEscape" ,diagnosisCode == 6),
            EcgParamData("left bundle branch block : ","LBBB" ,diagnosisCode == 7),
            EcgParamData("Right bundle branch block : ","RBBB" ,diagnosisCode == 8),
            EcgParamData("Atrial premature beats:","PAC",diagnosisCode == 9),
            EcgParamData("Atrial escape : ","AtrialEscape" ,diagnosisCode == 10),
            EcgParamData("Suspected bradycardia : ","SuspectedBradycardia" ,diagnosisCode == 15),
            EcgParamData("Suspected tachycardia : ","SuspectedTachycardia" ,diagnosisCode == 16),
            EcgParamData("Suspected sinus arrhythmia : ","SuspectedSinusArrhythmia" ,diagnosisCode == 17),
        )

        // The whole list is replaced, so a full refresh is signalled rather than per-item changes.
        paramAdapter.items=ecgList
        paramAdapter.notifyDataSetChanged()

    }

    /**
     * Built with an empty list and filled at the end of setupViews; this fragment is passed as the
     * listener that receives onParamRequest.
     */
    private val paramAdapter by lazy {
        EcgParamAdapter(requireContext(), arrayListOf(), this@ECGAiDiagnosisFragment )
    }

    companion object {
        /**
         * Equal to the afib code, so a code of 0 alone cannot tell afib from no diagnosis.
         */
        const val DEFAULT_CODE = 0
    }
}
