/*
 * Lists step-count records, showing each record's count and its start–end time range. updateList
 * replaces the whole backing list and refreshes every row. Each bind hides the separator on the
 * last row and formats both timestamps with the same English-locale pattern. The list may be null
 * at construction, but it must be non-null before the RecyclerView queries it.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StepsBaseBinding
import com.zalvaria.model.StepsHistory
import com.pristyn.exact.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StepsHistoryAdapter(
    private var context: Context?,
    private var steps: ArrayList<StepsHistory>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        return steps!!.size
    }

    fun updateList(list: List<StepsHistory>) {
        // The incoming list is copied into a new ArrayList, so later changes to the caller's list
        // do not affect what is displayed.
        steps = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val viewDataBinding: StepsBaseBinding = DataBindingUtil.inflate<StepsBaseBinding>(
            inflater, R.layout.item_steps, parent, false
        )
        return StepsViewHolder(viewDataBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stepsViewHolder = holder as StepsViewHolder
        // The size-one branch and the last-position branch both hide the separator, so the final
        // row never shows one.
        val stepsRecord: StepsHistory = steps!![position]
        if (steps?.size == 1) {
            stepsViewHolder.binding.separatorView.visibility = View.GONE
        } else if (position == steps!!.size - 1) {
            stepsViewHolder.binding.separatorView.visibility = View.GONE
        }
        stepsViewHolder.binding.stepsText.text = stepsRecord.stepCount.toString()
        val timeText = stepsViewHolder.binding.timeText
        val startTime = stepsRecord.startTime
        val endTime = stepsRecord.endTime
        val cal = Calendar.getInstance()
        // startTime and endTime are epoch milliseconds. One Calendar is reused: it is set to the
        // start, formatted, then set to the end.
        cal.timeInMillis = startTime
        val formatter: DateFormat = SimpleDateFormat("HH:mm a", Locale.ENGLISH)
        val firstTime = formatter.format(cal.time)
        cal.timeInMillis = endTime
        val endDate = formatter.format(cal.time)
        // Both times use the same pattern and are joined by a hyphen, for example "09:15 AM-09:45
        // AM".
        timeText.text = "$firstTime-$endDate"
    }

    inner class StepsViewHolder(val binding: StepsBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

}
