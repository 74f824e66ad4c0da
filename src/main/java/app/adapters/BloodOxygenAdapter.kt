/*
 * RecyclerView adapter that shows one BloodOxygen reading per row through MeasureItemBinding: the
 * oxygen value with a percent sign, a status from setOxygenStatus and the time text. items must be
 * non-null whenever rows are counted or bound, and context must be non-null at bind time.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.setOxygenStatus
import app.display.setTimeText
import app.databinding.MeasureItemBinding
import com.zalvaria.model.BloodOxygen

class BloodOxygenAdapter(var context: Context?, list: List<BloodOxygen>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast needs list to be an ArrayList or null; any other List implementation throws
     * ClassCastException here.
     */
    var items: List<BloodOxygen>? = list as ArrayList<BloodOxygen>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = MeasureItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return BloodOxygenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BloodOxygenViewHolder) {
            val item = items!![position]
            with(context!!) {
                // The divider is hidden on the last row. A single-row list is the same case,
                // because position 0 is then last.
                if (items?.size == 1) {
                    binding.divider.visibility = View.GONE
                } else if (position == items!!.size - 1) {
                    binding.divider.visibility = View.GONE

                }
                binding.bloodPressureText.text = "${item.oxygen} %"
                binding.normalText.setOxygenStatus(item)
                binding.timeText.setTimeText(item.timeStamp)

            }
        }

    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class BloodOxygenViewHolder(val binding: MeasureItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
