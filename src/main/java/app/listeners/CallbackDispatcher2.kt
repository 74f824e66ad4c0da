/*
 * Adapts one object to four callback interfaces (BLE device data, Play task completion and
 * success, and LiveData observation) and routes each callback to the fragment, activity or
 * listener held in target, cast to the type the chosen kind expects. Observed values drive the
 * health screens: lists of temperature, blood oxygen, heart rate or respiratory readings refill a
 * list adapter, set a status line from the last reading and rebuild a bar chart with one bar per
 * reading. Location task results move a map camera, an update-info success may start the in-app
 * update flow, and device data is either forwarded or used to trigger a photo. target and kind are
 * fixed at construction, so a mismatched pair is not caught then; it fails with a
 * ClassCastException when a callback casts target.
 */
package app.listeners

import android.location.Location
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import base.BaseActivity
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.SportsData
import com.zalvaria.model.Temperature
import com.zalvaria.ui.ActivitiesFragment
import com.zalvaria.ui.ecg.ECGAiDiagnosisFragment
import com.zalvaria.ui.ecg.ECGDetectionFragment
import com.zalvaria.ui.fragment.ActivityMapDataFragment
import com.zalvaria.ui.fragment.ActivityMapFragment
import com.zalvaria.ui.fragment.AddFriend
import com.zalvaria.ui.fragment.BloodOxygenFragment
import com.zalvaria.ui.fragment.DontDistrub
import com.zalvaria.ui.fragment.GetNewFriendRequestFragment
import com.zalvaria.ui.fragment.HeartRateFragment
import com.zalvaria.ui.fragment.PreviewCameraFragment
import com.zalvaria.ui.fragment.RespiratoryRateFragment
import com.zalvaria.ui.fragment.ScreenIntenCity
import com.zalvaria.ui.fragment.SportsFragment
import com.zalvaria.ui.fragment.TemperatureFragment
import com.zalvaria.ui.guestUser.GuestUserSettingFragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse
import androidx.core.content.ContextCompat
import app.display.formatDecimal
import app.display.getDateFormatFromMilli
import app.display.setHeartRateStatus
import app.display.setOxygenStatus
import app.display.setRespiratoryStatus
import app.display.setTemperatureStatus
import app.events.OnceEvent
import app.display.setDaysAgo

import java.util.Calendar

// One callback object serving many listener roles; kind selects which behaviour runs on target.
class CallbackDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) :
    BleDeviceToAppDataResponse, OnCompleteListener<Any?>, OnSuccessListener<Any?>,
    Observer<Any?> {

    /**
     * Fills a TemperatureFragment from a possibly null list of readings, treating null like an
     * empty list. The status line comes from the last element, the adapter gets the whole list
     * with the current unit, and the chart gets one bar per reading in list order, converted to
     * Fahrenheit unless the unit is "C". It is reached through kind 27, so target must then be a
     * TemperatureFragment.
     */
    private fun showTemperatureData(value: Any?) {
        val fragment = target as TemperatureFragment
        val data = value as List<Temperature>?
        val temperatures = data ?: ArrayList()
        // With no readings the title shows the na string, the data group is hidden but keeps its
        // layout space (INVISIBLE rather than GONE), and the no-data text appears; the chart setup
        // below still runs and ends with an empty chart.
        if (temperatures.isEmpty()) {
            fragment.binding.tvTitleStatusValue.text = fragment.getString(R.string.na)
            fragment.binding.groupNoData.visibility = View.INVISIBLE
            fragment.binding.tvNoDataFound.visibility = View.VISIBLE
        } else {
            // The status reflects whichever reading is last in the list, so the list order decides
            // which value is summarised.
            val lastData = temperatures[temperatures.size - 1]
            fragment.binding.tvTitleStatusValue.setTemperatureStatus(lastData)
            fragment.binding.groupNoData.visibility = View.VISIBLE
            fragment.binding.tvNoDataFound.visibility = View.GONE
        }
        val temperatureUnit = fragment.viewModel.getDataSource().temperatureUnit
        fragment.temperatureAdapter.apply {
            // Clear happens before addAll, so the adapter holds exactly this list. Calling notifyDataSetChanged()
            // afterwards refreshes the list view.
            this.temperatures.clear()
            // The unit is set before notifyDataSetChanged(), so the rebound rows use the same unit
            // as the chart built below.
            this.unit = temperatureUnit
            this.temperatures.addAll(temperatures)
            this.notifyDataSetChanged()
        }
        val newData = temperatures.toList()
        // highlightValue(null, false) drops any highlighted bar without calling the chart's
        // selection listener, so a highlight from the old data does not point at a bar in the new
        // data.
        fragment.binding.chart.highlightValue(null, false)
        fragment.binding.chart.description.setEnabled(false)
        fragment.binding.chart.setScaleEnabled(false)
        fragment.binding.chart.setDrawBarShadow(false)
        fragment.binding.chart.setDrawGridBackground(false)
        val xAxis = fragment.binding.chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))
        // Bar x values are list indexes, not hours, so this maximum of 24 is counted in entries:
        // the axis ends at index 24, which is the 25th reading.
        xAxis.setAxisMaximum(24f)
        val rightYAxis = fragment.binding.chart.axisRight
        rightYAxis.setDrawAxisLine(false)
        rightYAxis.setDrawLabels(false)
        rightYAxis.setDrawGridLines(false)
        val leftYAxis = fragment.binding.chart.axisLeft
        leftYAxis.setDrawAxisLine(false)
        // Resetting first means an empty list falls back to automatic scaling instead of keeping
        // the maximum left over from the previous data.
        leftYAxis.resetAxisMaximum()
        if (newData.isNotEmpty()) {
            // The maximum is taken over the raw readings: a highest reading of 36.5 gives an axis
            // top of (36.5 / 10 + 1) * 30 = 139.5. This is computed before the Fahrenheit
            // conversion below, and 36.5 plotted as about 97.7 still sits under that top.
            val maxTemperature =
                newData.maxBy { it.temperature.toFloat() }
            leftYAxis.setAxisMaximum(
                (maxTemperature.temperature.toFloat() / 10 + 1) * 30
            )
        }
        rightYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
        leftYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
        // clear() removes the previous data set, so when the list is empty the chart is left with
        // no bars at all.
        fragment.binding.chart.clear()
        fragment.binding.chart.setVisibleXRangeMaximum(10f)
        val legend = fragment.binding.chart.legend
        legend.setEnabled(false)
        val xAxisValues = ArrayList<String>()
        val yAxisValues = ArrayList<BarEntry>()
        if (newData.isNotEmpty()) {
            for (i in newData.indices) {
                // The HH:mm text becomes the label for bar i; the !! throws if
                // getDateFormatFromMilli returns null for a timestamp.
                val time = getDateFormatFromMilli(newData[i].timeStamp, "HH:mm")!!
                getDateFormatFromMilli(newData[i].timeStamp, "HH")
                val temp = newData[i].temperature!!.toFloat()
                // The unit is compared ignoring case, so "c" also counts as Celsius; any other
                // unit converts with C * 9 / 5 + 32, e.g. 36.5 becomes 97.7 before it passes
                // through formatDecimal and back to a Float.
                val temp2 = if (fragment.viewModel.getDataSource().temperatureUnit.equals(
                        "C",
                        true
                    )
                ) formatDecimal(temp).toFloat() else formatDecimal(temp * 9 / 5 + 32).toFloat()
                xAxisValues.add(time)
                // Each bar sits at its list index i, the same index its time label gets in
                // xAxisValues, which keeps bars and labels paired.
                yAxisValues.add(BarEntry(i.toFloat(), temp2))
            }
            val set1 = BarDataSet(yAxisValues, "")
            set1.setDrawValues(false)
            set1.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.heart_rate_graph))
            set1.setAxisDependency(YAxis.AxisDependency.LEFT)
            val data2 = BarData(set1)
            // The width is in x-axis units, so 0.2 fills a fifth of the one-unit gap between
            // neighbouring bars.
            data2.setBarWidth(0.2f)
            fragment.binding.chart.setData(data2)
            // IndexAxisValueFormatter shows the label stored at each x index, so every bar is
            // labelled with the HH:mm time of its reading.
            xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisValues))
        }
    }

    /**
     * The update flow starts only when a equals 2. installStateListener must be set beforehand, or the
     * !! fails. An exception from starting the update is printed and not propagated.
     */
    override fun onSuccess(result: Any?) {
        // The target is cast to BaseActivity whatever the kind, since this callback does not look
        // at kind.
        val activity = target as BaseActivity
        val updateInfo = result as AppUpdateInfo
        // In Play Core, availability 2 is UPDATE_AVAILABLE, and update type 1 is IMMEDIATE while 0
        // is FLEXIBLE, so forceUpdate selects the blocking update flow.
        if (updateInfo.updateAvailability() == 2) {
            activity.updateType = if (BaseActivity.forceUpdate) 1 else 0
            // The listener is registered before the flow starts so that install state changes from
            // this flow reach it; if starting the flow throws, the listener stays registered.
            activity.appUpdateManager.registerListener(activity.installStateListener!!)
            try {
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, activity.updateType, activity, BaseActivity.UPDATE_REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Branches on kind; each branch casts target and value to the types it expects, so a value of
     * another type throws ClassCastException. Any kind without its own branch falls through to the
     * guest-settings case at the end.
     */
    override fun onChanged(value: Any?) {

        // Shared by the blood oxygen, heart rate and respiratory charts, which all plot against
        // the left axis.
        val leftAxis = YAxis.AxisDependency.LEFT
        when (kind) {
            14 -> {
                val fragment = target as ECGAiDiagnosisFragment
                // The gender and age labels change only for a non-empty code; a null or empty code
                // leaves them untouched. A null sex or age value in the view model appears as the
                // text "null" after concatenation.
                val code = value as String?
                if (!code.isNullOrEmpty()) {
                    fragment.binding.maleText.text = "Gender : " + fragment.viewModel.sex.value
                    fragment.binding.ageText.text = "Age : " + fragment.viewModel.age.value
                }
            }
            15 -> {
                val fragment = target as ECGDetectionFragment
                // A non-null ECG record shows the result group with HRV, heart rate, blood
                // pressure and waveform; null switches to the first-use layout.
                val data = value as ECGData?
                if (data != null) {
                    fragment.binding.group.visibility = View.VISIBLE
                    fragment.binding.groupFirst.visibility = View.GONE
                    fragment.binding.subtitleText.text = data.hrv + " HRV"
                    fragment.binding.tvDaysAgo.setDaysAgo(data.timeStamp)
                    fragment.binding.valueText.text = data.heartRate
                    // Blood pressure is shown as systolic over diastolic, e.g. "120/80".
                    fragment.binding.labelText.text = "${data.systolicBP}/${data.diastolicBP}"
                    fragment.binding.footerText.text = data.hrv

                    val bundle = fragment.arguments

                    if (bundle != null && !bundle.getBoolean("ecgDetection")) {
                        fragment.drawWaveform(data.ecgList)
                    } else {
                        fragment.drawWaveform(data.ecgList)
                    }

                } else {
                    fragment.binding.group.visibility = View.GONE
                    fragment.binding.groupFirst.visibility = View.VISIBLE
                    val bundle = fragment.arguments

                    // getBoolean returns false for a missing key, so the button is hidden only
                    // when the arguments exist and set ecgDetection to true; missing arguments
                    // leave it visible.
                    if (bundle != null && bundle.getBoolean("ecgDetection")) {
                        fragment.binding.button.visibility = View.GONE
                    } else {
                        fragment.binding.button.visibility = View.VISIBLE
                    }
                }
            }
            18 -> {
                val fragment = target as AddFriend
                // The event is unwrapped with consume(); when it returns null the progress overlay
                // keeps its current visibility, otherwise it shows for true and is removed for
                // false.
                val loading = (value as OnceEvent<*>).consume() as Boolean?
                if (loading != null) {
                    fragment.binding.progressLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
            19 -> {
                val fragment = target as BloodOxygenFragment
                val data = value as List<BloodOxygen>?
                val bloodOxygenData = data ?: ArrayList()
                if (bloodOxygenData.isEmpty()) {
                    fragment.binding.tvTitleStatusValue.text = fragment.getString(R.string.na)
                    fragment.binding.groupNoData.visibility = View.INVISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.VISIBLE
                } else {
                    val lastData = bloodOxygenData[bloodOxygenData.size - 1]
                    fragment.binding.tvTitleStatusValue.setOxygenStatus(lastData)
                    fragment.binding.groupNoData.visibility = View.VISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.GONE
                }

                fragment.adapter.apply {
                    // The adapter takes this list object itself rather than copying it into a list
                    // of its own, and then redraws every row.
                    items = bloodOxygenData
                    notifyDataSetChanged()
                }

                //graph setup

                val newData = bloodOxygenData.toList()

                fragment.binding.chart.highlightValue(null, false)
                fragment.binding.chart.description.setEnabled(false)
                fragment.binding.chart.setScaleEnabled(false)
                fragment.binding.chart.setDrawBarShadow(false)
                fragment.binding.chart.setDrawGridBackground(false)

                val xAxis = fragment.binding.chart.xAxis
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))
                xAxis.setAxisMaximum(24f)

                val rightYAxis = fragment.binding.chart.axisRight
                rightYAxis.setDrawAxisLine(false)
                rightYAxis.setDrawLabels(false)
                rightYAxis.setDrawGridLines(false)

                val leftYAxis = fragment.binding.chart.axisLeft
                leftYAxis.setDrawAxisLine(false)
                // Reset before the optional maximum below, so an empty list returns the axis to
                // automatic scaling.
                leftYAxis.resetAxisMaximum()
                if (newData.isNotEmpty()) {
                    val oxygen =
                        newData.maxBy { it.oxygen.toFloat() }
                    // A highest reading of 98 gives an axis top of (98 / 10 + 1) * 10 = 108,
                    // leaving headroom above a full 100 reading.
                    leftYAxis.setAxisMaximum(
                        (oxygen.oxygen.toFloat() / 10 + 1) * 10
                    )
                }
                rightYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
                leftYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))

                fragment.binding.chart.clear()
                fragment.binding.chart.setVisibleXRangeMaximum(10f)
                val legend = fragment.binding.chart.legend
                legend.setEnabled(false)

                val xAxisValues = ArrayList<String>()
                val yAxisValues = ArrayList<BarEntry>()
                // Bars are placed by list index exactly as on the temperature chart, so the 24
                // maximum on the x axis again counts entries, not hours.
                if (newData.isNotEmpty()) {
                    for (i in newData.indices) {
                        val time = getDateFormatFromMilli(newData[i].timeStamp, "HH:mm")!!
                        getDateFormatFromMilli(newData[i].timeStamp, "HH")
                        val temp = newData[i].oxygen
                        xAxisValues.add(time)
                        // Oxygen values are charted as they are, with no unit conversion.
                        yAxisValues.add(BarEntry(i.toFloat(), (temp.toFloat())))
                    }

                    val set1 = BarDataSet(yAxisValues, "")
                    set1.setDrawValues(false)
                    set1.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.heart_rate_graph))
                    set1.setAxisDependency(leftAxis)

                    val data2 = BarData(set1)
                    data2.setBarWidth(0.2f)

                    fragment.binding.chart.setData(data2)

                    xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisValues))
                }
            }
            20 -> {
                val fragment = target as DontDistrub
                // value is cast to a non-null Boolean, so a null emission throws; otherwise the
                // switch simply mirrors the observed value.
                val data = value as Boolean
                fragment.binding.toggleSwitch.isChecked = data
            }
            21 -> {
                val fragment = target as GetNewFriendRequestFragment
                // A null response is ignored; a successful one removes the answered request, and a
                // failed one shows its description as a message.
                val data = value as BaseModelResponse?
                if (data != null) {
                    if (data.isSuccess()){
                        // The row leaves the backing list before notifyItemRemoved, so the adapter
                        // already reports the smaller size when it animates; selectedPosition must
                        // still index the request that was answered.
                        fragment.friendRequests.removeAt(fragment.selectedPosition)
                        fragment.adapter.notifyItemRemoved(fragment.selectedPosition)
                    }else{
                        fragment.showMessage(data.description)
                    }
                }
            }
            22 -> {
                val fragment = target as HeartRateFragment
                val data = value as List<HeartRate>?
                val heartRateData = data ?: ArrayList()
                if (heartRateData.isEmpty()) {
                    fragment.binding.tvTitleStatusValue.text = fragment.getString(R.string.na)
                    fragment.binding.groupNoData.visibility = View.INVISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.VISIBLE
                } else {
                    val lastData = heartRateData[heartRateData.size - 1]
                    fragment.binding.tvTitleStatusValue.setHeartRateStatus(lastData)
                    fragment.binding.groupNoData.visibility = View.VISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.GONE
                }

                // Reading adapterLazy.value creates the adapter on first access; its list is then
                // cleared and refilled so it holds exactly heartRateData.
                fragment.adapterLazy.value.apply {
                    heartRates.clear()
                    heartRates.addAll(heartRateData)
                    notifyDataSetChanged()
                }

                //graph setup

                val newData = heartRateData.toList()

                fragment.binding.chart.highlightValue(null, false)
                fragment.binding.chart.description.setEnabled(false)
                fragment.binding.chart.setScaleEnabled(false)
                fragment.binding.chart.setDrawBarShadow(false)
                fragment.binding.chart.setDrawGridBackground(false)

                val xAxis = fragment.binding.chart.xAxis
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))
                xAxis.setAxisMaximum(24f)

                val rightYAxis = fragment.binding.chart.axisRight
                rightYAxis.setDrawAxisLine(false)
                rightYAxis.setDrawLabels(false)
                rightYAxis.setDrawGridLines(false)

                val leftYAxis = fragment.binding.chart.axisLeft
                leftYAxis.setDrawAxisLine(false)
                leftYAxis.resetAxisMaximum()
                if (newData.isNotEmpty()) {
                    val maxHeartRate =
                        newData.maxBy { it.heartRate.toFloat() }
                    // The heart-rate axis adds a further 20: a highest reading of 72 gives (72 /
                    // 10 + 1) * 10 + 20 = 102.
                    leftYAxis.setAxisMaximum(
                        (maxHeartRate.heartRate.toFloat() / 10 + 1) * 10 + 20
                    )
                }
                rightYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
                leftYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))

                fragment.binding.chart.clear()
                fragment.binding.chart.setVisibleXRangeMaximum(10f)
                val legend = fragment.binding.chart.legend
                legend.setEnabled(false)

                val xAxisValues = ArrayList<String>()
                val yAxisValues = ArrayList<BarEntry>()
                // One bar per reading at its list index, labelled with its HH:mm time, the same
                // layout as the other health charts.
                if (newData.isNotEmpty()) {
                    for (i in newData.indices) {
                        val time = getDateFormatFromMilli(newData[i].timeStamp, "HH:mm")!!
                        getDateFormatFromMilli(newData[i].timeStamp, "HH")
                        val temp = newData[i].heartRate
                        xAxisValues.add(time)
                        yAxisValues.add(BarEntry(i.toFloat(), (temp.toFloat())))
                    }

                    val set1 = BarDataSet(yAxisValues, "")
                    set1.setDrawValues(false)
                    set1.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.heart_rate_graph))
                    set1.setAxisDependency(leftAxis)

                    val data2 = BarData(set1)
                    data2.setBarWidth(0.2f)

                    fragment.binding.chart.setData(data2)

                    xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisValues))
                }
            }
            24 -> {
                val fragment = target as RespiratoryRateFragment
                val data = value as List<Respiratory>?
                val respiratoryData = data ?: ArrayList()
                if (respiratoryData.isEmpty()) {
                    fragment.binding.tvTitleStatusValue.text = fragment.getString(R.string.na)
                    fragment.binding.groupNoData.visibility = View.INVISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.VISIBLE
                } else {
                    val lastData = respiratoryData[respiratoryData.size - 1]
                    fragment.binding.tvTitleStatusValue.setRespiratoryStatus(lastData)
                    fragment.binding.groupNoData.visibility = View.VISIBLE
                    fragment.binding.tvNoDataFound.visibility = View.GONE
                }

                fragment.adapter.apply {
                    // As with blood oxygen, the adapter keeps this list object itself and is then
                    // fully redrawn.
                    respiratories = respiratoryData
                    notifyDataSetChanged()
                }

                //graph setup

                val newData = respiratoryData.toList()

                fragment.binding.chart.highlightValue(null, false)
                fragment.binding.chart.description.setEnabled(false)
                fragment.binding.chart.setScaleEnabled(false)
                fragment.binding.chart.setDrawBarShadow(false)
                fragment.binding.chart.setDrawGridBackground(false)

                val xAxis = fragment.binding.chart.xAxis
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray))
                xAxis.setAxisMaximum(24f)

                val rightYAxis = fragment.binding.chart.axisRight
                rightYAxis.setDrawAxisLine(false)
                rightYAxis.setDrawLabels(false)
                rightYAxis.setDrawGridLines(false)

                val leftYAxis = fragment.binding.chart.axisLeft
                leftYAxis.setDrawAxisLine(false)
                leftYAxis.resetAxisMaximum()
                if (newData.isNotEmpty()) {
                    val maxRespiratory =
                        newData.maxBy { it.respiratoryRate.toFloat() }
                    // A highest rate of 16 gives an axis top of (16 / 10 + 1) * 10 = 26.
                    leftYAxis.setAxisMaximum(
                        (maxRespiratory.respiratoryRate.toFloat() / 10 + 1) * 10
                    )
                }
                rightYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))
                leftYAxis.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey))

                fragment.binding.chart.clear()
                fragment.binding.chart.setVisibleXRangeMaximum(10f)
                val legend = fragment.binding.chart.legend
                legend.setEnabled(false)

                val xAxisValues = ArrayList<String>()
                val yAxisValues = ArrayList<BarEntry>()
                if (newData.isNotEmpty()) {
                    for (i in newData.indices) {
                        val time = getDateFormatFromMilli(newData[i].timeStamp, "HH:mm")!!
                        getDateFormatFromMilli(newData[i].timeStamp, "HH")
                        val temp = newData[i].respiratoryRate
                        xAxisValues.add(time)
                        yAxisValues.add(BarEntry(i.toFloat(), (temp.toFloat())))
                    }

                    val set1 = BarDataSet(yAxisValues, "")
                    set1.setDrawValues(false)
                    set1.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.heart_rate_graph))
                    set1.setAxisDependency(leftAxis)

                    val data2 = BarData(set1)
                    data2.setBarWidth(0.2f)

                    fragment.binding.chart.setData(data2)

                    xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisValues))
                }
            }
            25 -> {
                val fragment = target as ScreenIntenCity
                // The error is cast to a non-null String, so a null emission throws; the screen
                // navigates up first and the message is then shown through the same fragment.
                val error = value as String
                NavHostFragment.findNavController(fragment).navigateUp()
                fragment.showMessage(error)
            }
            26 -> {
                (target as SportsFragment).run {
                    // Stopping clears the tracking flag, relabels the start button with the sport
                    // name, reports the stop with the session key and the current time in epoch
                    // milliseconds, and then saves a snapshot of the session.
                    showMessage("Stop Activity")
                    isTracking = false
                    fragmentSportBinding.btnStartRunning.text = "Start ${sportType.name}"
                    // A null sport name is sent here as an empty string, while the button label
                    // above and the SportsData below turn the same null into the text "null".
                    sportDataViewModel.activityStartStopEvent(
                        sessionKey.toString(),
                        Calendar.getInstance().timeInMillis.toString(),
                        sportType.name ?: ""
                    )
                    val sportModel = sportDataViewModel
                    // The !! throws if startSupportValData has no value yet. Each field is read
                    // from that map by key, and a key absent from it is stored as the text "null",
                    // since toString() on a null reference returns that text.
                    val values = supportViewModel.startSupportValData.value!!
                    // Distance in kilometres and motion time come from the text on screen rather
                    // than from the value map, and the recorded location points are stored as one
                    // Gson JSON string.
                    sportModel.saveSportData(
                        SportsData(
                            values["SBP"].toString(),
                            values["realDistance"].toString(),
                            values["sportsRealCalories"].toString(),
                            values["ppi"].toString(),
                            values["bloodOxygen"].toString(),
                            sessionKey.toString(),
                            values["DBP"].toString(),
                            values["respirationRate"].toString(),
                            values["heartRate"].toString(),
                            values["realCalories"].toString(),
                            values["realSteps"].toString(),
                            values["tempIntValue"].toString(),
                            values["tempFloatValue"].toString(),
                            fragmentSportBinding.kiloMetersVal.text.toString(),
                            values["sportsRealSteps"].toString(),
                            fragmentSportBinding.motionTimingVal.text.toString(),
                            Gson().toJson(locationPoints),
                            sportType.name.toString(),
                            sportDataViewModel.watchName,
                            false
                        )
                    )
                }
            }
            27 -> {
                // Kind 27 shares the temperature logic in showTemperatureData.
                showTemperatureData(value)
            }
            else -> {
                // Any kind not matched above must have a GuestUserSettingFragment target; a null
                // value is shown as the text "null".
                val fragment = target as GuestUserSettingFragment
                val data = value as String?
                fragment.binding.sportsTargetValueText.text = data.toString()
            }
        }
    }

    /**
     * Handles a finished location task for one of three map screens: kind 12 uses
     * ActivitiesFragment's googleMap, kind 16 uses ActivityMapDataFragment's map, and any other
     * kind uses ActivityMapFragment's map. Each branch centres the camera on the returned
     * location.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            12 -> {
                if (task.isSuccessful) {
                    // A successful task can still carry a null location; then nothing on the map
                    // changes and nothing is logged.
                    val lastKnownLocation = task.result as Location?
                    if (lastKnownLocation != null) {
                        val latitude: Double = lastKnownLocation.latitude
                        val longitude: Double = lastKnownLocation.longitude
                        (target as ActivitiesFragment).run {
                            // The map is reached with ?., so if it is not ready yet these calls
                            // are skipped without error; clear() removes existing markers and
                            // shapes before the camera moves.
                            googleMap?.clear()
                            val sydney = LatLng(latitude, longitude)
                            googleMap?.animateCamera(
                                CameraUpdateFactory.newLatLng(sydney)
                            )
                            // The minimum zoom preference stops the camera zooming out below level
                            // 10. Turning on the my-location layer needs location permission; the
                            // Maps SDK throws a SecurityException without it.
                            googleMap?.setMinZoomPreference(10F)
                            googleMap?.isMyLocationEnabled = true
                        }
                        lastKnownLocation.latitude
                        lastKnownLocation.longitude
                    }
                } else {
                    // On failure only logs are written, including the task's exception text, and
                    // the map keeps its current state.
                    Log.e("TAG", "Current location is null. Using defaults.")
                    Log.e(task.exception.toString(), "Exception: %s")
                }
            }
            16 -> {
                if (task.isSuccessful) {
                    // Same handling as kind 12, applied to ActivityMapDataFragment's map.
                    val lastKnownLocation = task.result as Location?
                    if (lastKnownLocation != null) {
                        val latitude: Double = lastKnownLocation.latitude
                        val longitude: Double = lastKnownLocation.longitude
                        (target as ActivityMapDataFragment).run {
                            map?.clear()
                            val sydney = LatLng(latitude, longitude)
                            map?.animateCamera(
                                CameraUpdateFactory.newLatLng(sydney)
                            )
                            map?.setMinZoomPreference(10F)
                            map?.isMyLocationEnabled = true
                        }
                        lastKnownLocation.latitude
                        lastKnownLocation.longitude
                    }
                } else {
                    Log.e("TAG", "Current location is null. Using defaults.")
                    Log.e(task.exception.toString(), "Exception: %s")
                }
            }
            else -> {
                if (task.isSuccessful) {
                    // Same handling again, applied to ActivityMapFragment's map for every other
                    // kind.
                    val lastKnownLocation = task.result as Location?
                    if (lastKnownLocation != null) {
                        val latitude: Double = lastKnownLocation.latitude
                        val longitude: Double = lastKnownLocation.longitude
                        (target as ActivityMapFragment).run {
                            map?.clear()
                            val sydney = LatLng(latitude, longitude)
                            map?.animateCamera(
                                CameraUpdateFactory.newLatLng(sydney)
                            )
                            map?.setMinZoomPreference(10F)
                            map?.isMyLocationEnabled = true
                        }
                        lastKnownLocation.latitude
                        lastKnownLocation.longitude
                    }
                } else {
                    Log.e("TAG", "Current location is null. Using defaults.")
                    Log.e(task.exception.toString(), "Exception: %s")
                }
            }
        }

    }

    /**
     * Device data arrives as a map; i is not read by either branch.
     */
    override fun onDataResponse(i: Int, map: HashMap<*, *>) {
        when (kind) {
            // Kind 11 hands the map to DeviceDataListener.onDeviceData together with target as the
            // listener.
            11 -> ZalvaRiaApplication.DeviceDataListener.onDeviceData(target as ZalvaRiaApplication.DeviceDataListener, map)
            else -> (target as PreviewCameraFragment).run {
                // Every other kind logs the whole map as JSON. The map must hold an Int under
                // dataType, or the cast below throws.
                Log.d("DATAAAAAA", Gson().toJson(map))
                // 1027 is the device event that triggers a capture
                if (map["dataType"] as Int == 1027) {
                    takePhoto()
                }
            }
        }
    }

}
