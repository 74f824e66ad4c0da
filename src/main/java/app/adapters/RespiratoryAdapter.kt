/*
 * Shows respiratory-rate readings using the same MeasureItemBinding row layout as the heart-rate
 * list. The value goes into the layout's bloodPressureText view, and the status and time are set
 * by helpers in app.display. Because the list is nullable and public, a caller can swap it. It
 * must be non-null whenever RecyclerView asks for the count or binds a row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeasureItemBinding
import app.display.setRespiratoryStatus
import app.display.setTimeText
import com.zalvaria.model.Respiratory

class RespiratoryAdapter(
    private var context: Context?,
    var respiratories: List<Respiratory>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Throws NullPointerException if respiratories is null, so the list has to be set before the
     * adapter is attached.
     */
    override fun getItemCount(): Int {
        return respiratories!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val heartRateBinding: MeasureItemBinding =
            MeasureItemBinding.inflate(inflater, parent)
        return RespiratoryViewHolder(heartRateBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val respiratoryViewHolder = holder as RespiratoryViewHolder
        val respiratoryRecord: Respiratory = respiratories!![position]
        // A list of one item is also its own last row, so both branches hide the divider under the
        // final reading.
        if (respiratories?.size == 1) {
            respiratoryViewHolder.binding.divider.visibility = View.GONE

        } else if (position == respiratories!!.size - 1) {
            respiratoryViewHolder.binding.divider.visibility = View.GONE
        }
        // The rate is shown exactly as the model holds it, followed by the suffix " rbpm", with no
        // rounding.
        respiratoryViewHolder.binding.bloodPressureText.text =
            "${respiratoryRecord.respiratoryRate} rbpm"
        val normalText: TextView = respiratoryViewHolder.binding.normalText
        normalText.setRespiratoryStatus(respiratoryRecord)
        val timeText = respiratoryViewHolder.binding.timeText
        timeText.setTimeText(respiratoryRecord.timeStamp)
    }

    inner class RespiratoryViewHolder(val binding: MeasureItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
