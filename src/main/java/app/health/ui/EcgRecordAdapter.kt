/*
 * Lists past ECG records, each row showing the record's formatted timestamp and two buttons. The
 * record button calls onRecordClick with no record attached. The diagnosis button passes the row's
 * ECGData to onAiDiagnosisClick. addItems replaces the whole list and redraws every row.
 */
package app.health.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import app.databinding.AbstractAiDiagnosisBinding
import com.zalvaria.model.ECGData
import com.pristyn.exact.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class EcgRecordAdapter(
    var context: Context,
    val listener: EcgRecordListener,
    var items: ArrayList<ECGData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = androidx.databinding.DataBindingUtil.inflate<AbstractAiDiagnosisBinding>(
            inflater,
                R.layout.ecg_past_record_item,
                parent,
            false,
            null
        ) as AbstractAiDiagnosisBinding
        return EcgRecordViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EcgRecordViewHolder
        val item = items[position]
        val timestamp = item.timeStamp
        // The pattern gives a two-digit day, the full month name, the year, and a 12-hour time
        // with an AM/PM marker. DateFormat.format accepts a Date or a Number of epoch
        // milliseconds.
        val formattedDate = SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.getDefault())
                .format(timestamp)
            viewHolder.binding.titleText.text = formattedDate
        val recordButton = viewHolder.binding.recordButton
        recordButton.setDebouncedClick(RecordClickAction(listener))
        val diagnosisButton =
            viewHolder.binding.aiDiagnosisButton

        diagnosisButton.setDebouncedClick(
            AiDiagnosisAction(listener, item)
        )
    }

    /**
     * It clears and refills the same list the adapter reads, then redraws every row because no
     * diff is computed.
     */
    fun addItems(list: List<ECGData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface EcgRecordListener {
        fun onRecordClick()
        fun onAiDiagnosisClick(data: ECGData)
    }

    inner class EcgRecordViewHolder(val binding: AbstractAiDiagnosisBinding) : RecyclerView.ViewHolder(binding.root)
}
