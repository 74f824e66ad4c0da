package app.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import androidx.recyclerview.widget.u_2
import app.display.setDebouncedClick
import app.databinding.TitleTextBinding
import com.zalvaria.model.helper.SelectDate
import com.pristyn.exact.R

/**
 * Content and identity both compare with equals, so any field change counts as a different item.
 */
class DateAdapter(val listener: DateSelectListener) :
    u_2<SelectDate, RecyclerView.b0_2>(
        object : n_2.d<SelectDate>() {

            override fun a(
                old: SelectDate,
                new: SelectDate
            ): Boolean = old == new


            override fun b(
                old: SelectDate,
                new: SelectDate
            ): Boolean = old == new
        }
    ) {

    override fun e(holder: RecyclerView.b0_2, position: Int) {

        val viewHolder = holder as DateViewHolder

        // Reads the item from the list bound at this moment.
        val item = c.f[position]

        viewHolder.binding.tvDate.text =
            item.date

        // Each branch sets the colour explicitly because recycled holders keep the last colour set
        // on them.
        if (item.isHighlight) {
            viewHolder.binding.tvDate.setTextColor(
                u0.a_2.c_2.a(
                    holder.a_5.context,
                    android.R.color.white
                )
            )
        } else {
            viewHolder.binding.tvDate.setTextColor(
                u0.a_2.c_2.a(
                    holder.a_5.context,
                    R.color.grey
                )
            )
        }

        // ✅ CLICK
        viewHolder.binding.tvDate.setDebouncedClick(DateSelectAction(this, position))

    }

    override fun f(parent: ViewGroup): RecyclerView.b0_2 {

        // The cast assumes item_date inflates to TitleTextBinding.
        val binding = androidx.databinding.c_2.c(
            LayoutInflater.from(parent.context),
            R.layout.item_date,
            parent,
            false,
            null
        ) as TitleTextBinding

        return DateViewHolder(binding)
    }
}
