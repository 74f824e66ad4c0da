/*
 * Shows a list of sport-type labels where only one can be selected at a time. Each bind styles the
 * label from the model's isSelected flag: a solid background with dark text when selected,
 * otherwise an unselected background with grey text. A tap first reports the position to the
 * SportTypeListener, then rewrites every model's flag and redraws the whole list. The selection
 * state therefore lives in the SportTypeModel objects, which are shared with whoever supplied the
 * list.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBaseBinding
import app.display.setDebouncedClick
import com.zalvaria.model.SportTypeModel
import com.pristyn.exact.R

class SportTypeAdapter(
    private var context: Context?, private var sportTypes: ArrayList<SportTypeModel>,
    private var listener: SportTypeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Overwritten on every bind and used only within that bind, so it always refers to the row
     * currently being bound.
     */
    private lateinit var sportTypeBinding: TextBaseBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val sportTypeBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.activity_sport_type_cell,
            parent, false
        )
        return SportTypeViewHolder(sportTypeBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sportTypeViewHolder = holder as SportTypeViewHolder
        sportTypeBinding = sportTypeViewHolder.binding as TextBaseBinding
        sportTypeBinding.labelText.text = sportTypes[position].name
        // The comparison with true treats a null flag the same as false, so such rows are drawn as
        // unselected.
        if (sportTypes[position].isSelected == true) {
            sportTypeBinding.labelText.setBackgroundResource(R.drawable.sport_type_solid_bg)
            sportTypeBinding.labelText.setTextColor(Color.parseColor("#030038"))
        } else {
            sportTypeBinding.labelText.setBackgroundResource(R.drawable.sport_type_unselect_bg)
            sportTypeBinding.labelText.setTextColor(Color.parseColor("#A0A0A0"))
        }

        sportTypeBinding.root.setDebouncedClick {
            // The listener is called before the flags change, so during the callback the models
            // still show the previous selection.
            listener.onItemSelected(position)
            sportTypes[position].isSelected = true
            // After this loop, only the tapped item is marked selected. notifyDataSetChanged then
            // rebinds every row so all the backgrounds and colors match.
            for (i in sportTypes.indices) if (i != position) sportTypes[i].isSelected = false
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return sportTypes.size
    }


    inner class SportTypeViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SportTypeListener {
        fun onItemSelected(position: Int)
    }
}
