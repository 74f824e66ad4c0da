/*
 * Lists temperature readings in the item_measure_bp layout through BaseHeartBinding. Each row
 * shows the temperature converted using the adapter's unit, a status line and a timestamp, and the
 * divider is hidden on the last row. The unit is held as mutable adapter state and is read at
 * every bind. A change to it therefore shows only on rows bound afterwards.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseHeartBinding
import app.display.setTemperatureStatus
import app.display.setTemperatureText
import app.display.setTimeText
import com.zalvaria.model.Temperature
import com.pristyn.exact.R

class TemperatureAdapter(
    private val context: Context?,
    val temperatures: ArrayList<Temperature>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The temperature unit setting ("C" or "F"), set by the temperature screen before each list.
     */
    var unit = ""
    override fun getItemCount(): Int {
        return temperatures!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val baseHeartBinding: BaseHeartBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_measure_bp, parent, false)
        return TemperatureViewHolder(baseHeartBinding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temperatureViewHolder = holder as TemperatureViewHolder
        // The size-one check and the last-position check both hide the divider, so the final
        // reading has no line under it.
        val temperature: Temperature = temperatures!![position]
        if (temperatures.size == 1) {
            temperatureViewHolder.binding.divider.visibility = View.GONE

        } else if (position == temperatures.size - 1) {
            temperatureViewHolder.binding.divider.visibility = View.GONE

        }
        val bpText: TextView = temperatureViewHolder.binding.bpText
        // Every record must have a non-null temperature, because a null value throws
        // NullPointerException here. The value is converted to float before it is handed to
        // setTemperatureText along with the current unit.
        bpText.setTemperatureText(temperature.temperature?.toFloat()!!, unit)
        val normalText: TextView = temperatureViewHolder.binding.normalText
        // Status and time formatting are left to the app.display helpers, which receive the whole
        // record and its timestamp.
        normalText.setTemperatureStatus(temperature)
        val timeText: TextView = temperatureViewHolder.binding.timeText
        timeText.setTimeText(temperature.timeStamp)
    }

    inner class TemperatureViewHolder(val binding: BaseHeartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
