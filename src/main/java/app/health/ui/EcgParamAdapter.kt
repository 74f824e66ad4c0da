/*
 * Lists ECG parameters, one row each, with the parameter name as the title and a text derived from
 * paramValue as the subtitle. Tapping a row builds a ParamClickAction that sends that item's url
 * and name to EcgParamListener. The adapter reads the items list directly for both count and
 * binding.
 */
package app.health.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.setDebouncedClick
import com.zalvaria.model.EcgParamData
import com.pristyn.exact.R
import app.databinding.TextPairBaseBinding
import java.util.ArrayList
import java.util.Locale

class EcgParamAdapter(
    var context: Context,
    var items: ArrayList<EcgParamData>,
    var listener: EcgParamListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = androidx.databinding.DataBindingUtil.inflate<TextPairBaseBinding>(
            LayoutInflater.from(parent.context),
                R.layout.ecg_ai_param_item,
                parent,
            false,
            null
        ) as TextPairBaseBinding

        return EcgParamViewHolder(binding)
    }

    
    override fun getItemCount(): Int {
        return items.size
    }

    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EcgParamViewHolder
        val item = items[position]

        viewHolder.binding.titleText.text = item.param

        // paramValue is a Boolean here. The true branch turns "true" into "True" by title-casing
        // its first character in the default locale, and false shows "Nothing".
        val valueText = if (item.paramValue) {
            val value =
                item.paramValue
                    .toString()
            value.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        } else {
            "Nothing"
        }
        viewHolder.binding.subtitleText.text = valueText
        // The action captures the item itself, not the position, so the click reports the data
        // bound to this row.
        viewHolder.binding.root.setDebouncedClick(ParamClickAction(this, item))
    }

    inner class EcgParamViewHolder(val binding: TextPairBaseBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface EcgParamListener {
        fun onParamRequest(url: String, param: String)
    }

}
