/*
 * Shows a list of selectable dates through a ListAdapter that diffs lists by equality. Each bind
 * writes the date text and a white or grey color. It then attaches a DateSelectAction that reports
 * the date back to the DateSelectListener.
 */
package app.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.display.setDebouncedClick
import app.databinding.TitleTextBinding
import com.zalvaria.model.helper.SelectDate
import com.pristyn.exact.R

class DateAdapter(val listener: DateSelectListener) :
    ListAdapter<SelectDate, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<SelectDate>() {

            /**
             * This uses plain equality for identity too, so an item whose fields change is handled
             * as a removal plus an insertion rather than as a change.
             */
            override fun areItemsTheSame(
                old: SelectDate,
                new: SelectDate
            ): Boolean = old == new


            override fun areContentsTheSame(
                old: SelectDate,
                new: SelectDate
            ): Boolean = old == new
        }
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as DateViewHolder

        val item = currentList[position]

        viewHolder.binding.tvDate.text =
            item.date

        // Both branches set a color because holders are recycled, and a row that was once
        // highlighted would otherwise stay white.
        if (item.isHighlight) {
            viewHolder.binding.tvDate.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    android.R.color.white
                )
            )
        } else {
            viewHolder.binding.tvDate.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.grey
                )
            )
        }

        // ✅ CLICK
        viewHolder.binding.tvDate.setDebouncedClick(DateSelectAction(this, position))

    }

    // The inflated view is not attached to the parent because RecyclerView adds it itself. Item
    // count comes from ListAdapter's current list.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<TitleTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_date,
            parent,
            false
        )

        return DateViewHolder(binding)
    }
}
