/*
 * Lists SportsData entries, each showing the sport type, the distance in KM, the record time, and
 * the timeStamp formatted once as a date and once as a clock time. Tapping a row goes through
 * SportsItemClick, which passes that entry's timeStamp string to
 * OnSportsItemClickListener.onItemClick. context is used only to get the inflater.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import app.display.getDateFormatFromMilli
import app.databinding.ActivityItemBaseBinding
import com.zalvaria.model.SportsData
import com.pristyn.exact.R

class SportsAdapter(
    var context: Context?,
    var array: ArrayList<SportsData>,
    var itemClickListener: OnSportsItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last bound row's binding and is overwritten on each bind.
     */
    lateinit var activityLayoutCellBinding: ActivityItemBaseBinding

    override fun getItemCount(): Int {
        return array.size
    }

    interface OnSportsItemClickListener {
        fun onItemClick(timeStamp: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.activities_layout_cell, parent,
            false, null
        )
        return SportsViewHolder(binding)
    }

    inner class SportsViewHolder(
        var binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        activityLayoutCellBinding = (holder as SportsViewHolder).binding as ActivityItemBaseBinding
        activityLayoutCellBinding.activityTypeText.text = array[position].sportType
        /**
         * KM is appended with no space, so a distance of 5.2 shows as 5.2KM.
         */
        activityLayoutCellBinding.kiloMeterText.text =
            "${array[position].sportsRealDistance}KM"
        activityLayoutCellBinding.activityTimeText.text =
            array[position].recordTime.toString()
        /**
         * timeStamp is a string parsed with toLong, so a non-numeric value throws
         * NumberFormatException here and again below; the date is followed by a separator bar.
         */
        activityLayoutCellBinding.dateText.text = "${
            getDateFormatFromMilli(
                array[position].timeStamp.toLong(),
                "dd MMM yyyy"
            )
        } |"
        activityLayoutCellBinding.timeText.text = getDateFormatFromMilli(
            array[position].timeStamp.toLong(),
            "hh:mm:ss"
        ).toString()
        /**
         * The handler captures this position, not the item itself.
         */
        activityLayoutCellBinding.root.setDebouncedClick(SportsItemClick(this, position))

    }


}
