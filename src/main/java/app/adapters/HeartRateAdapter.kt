/*
 * Shows a list of heart-rate readings, one MeasureItemBinding row per HeartRate in the list. It is
 * built from an ArrayList and reads that list directly on every count and bind. Each bind fills in
 * the rate text and passes the record and its timestamp to display helpers, which set the status
 * and time text. The row divider is hidden on the final row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeasureItemBinding
import app.display.setHeartRateStatus
import app.display.setTimeText
import com.zalvaria.model.HeartRate

class HeartRateAdapter(
    private val context: Context?,
    val heartRates: ArrayList<HeartRate>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return heartRates!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val heartRateBinding: MeasureItemBinding =
            MeasureItemBinding.inflate(inflater, parent)
        return HeartRateViewHolder(heartRateBinding)

    }

    /**
     * The single-item case is also the last-row case: both branches hide the divider, so no line
     * is drawn below the final reading.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val heartRateViewHolder = holder as HeartRateViewHolder
        val heartRate: HeartRate = heartRates!![position]
        if (heartRates.size == 1) {
            heartRateViewHolder.binding.divider.visibility = View.GONE

        } else if (position == heartRates.size - 1) {
            heartRateViewHolder.binding.divider.visibility = View.GONE

        }
        // The value is converted to float and then truncated toward zero, so a reading of 72.6
        // shows as "72 bpm".
        heartRateViewHolder.binding.bloodPressureText.text =
            "${heartRate.heartRate.toFloat().toInt()} bpm"
        val normalText: TextView = heartRateViewHolder.binding.normalText
        // The whole record is passed, so the status text is worked out by setHeartRateStatus
        // rather than here.
        normalText.setHeartRateStatus(heartRate)
        val timeText: TextView = heartRateViewHolder.binding.timeText
        timeText.setTimeText(heartRate.timeStamp)
    }

    inner class HeartRateViewHolder(val binding: MeasureItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
