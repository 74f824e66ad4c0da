/*
 * RecyclerView adapter that shows one BloodPressure reading per row through BaseHeartBinding: the
 * systolic and diastolic values, a status from setBloodPressureStatus and the time text. items
 * must be non-null whenever rows are counted or bound, and context must be non-null at bind time.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.display.setBloodPressureStatus
import app.display.setTimeText
import app.databinding.BaseHeartBinding
import com.zalvaria.model.BloodPressure
import com.pristyn.exact.R

class BloodPressureAdapter(var context: Context?, list: List<BloodPressure>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast needs list to be an ArrayList or null; any other List implementation throws
     * ClassCastException here.
     */
    var items: List<BloodPressure>? = list as ArrayList<BloodPressure>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Inflates item_measure_bp without attaching it to parent, since RecyclerView adds the row
        // view itself.
        val view = DataBindingUtil.inflate<BaseHeartBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_measure_bp,
            parent,
            false,
            null
        )

        return BloodPressureViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BloodPressureViewHolder) {
            val item = items!![position]
            with(context!!) {
                // The divider is hidden on the last row, and a lone row counts as last.
                if (items?.size == 1) {
                    binding.divider.visibility = View.GONE
                } else if (position == items!!.size - 1) {
                    binding.divider.visibility = View.GONE

                }
                // Systolic comes first, so 120 and 80 show as 120/80.
                binding.bpText.text = "${item.systolicBP}/${item.diastolicBP}"
                binding.normalText.setBloodPressureStatus(item)
                binding.timeText.setTimeText(item.timeStamp)

            }
        }

    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class BloodPressureViewHolder(val binding: BaseHeartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
