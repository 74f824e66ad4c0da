/*
 * Shows a list of age strings in a RecyclerView, where each row has a plain and a selected text
 * view and only one of them is visible. A row shows as selected when its position equals
 * selectedPosition or its text matches data, ignoring case. Tapping a row runs SelectAgeAction,
 * which changes both fields and redraws every row, so each bind reads their current values.
 */
package usersettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgeSelectBaseBinding
import app.display.setDebouncedClick
import com.pristyn.exact.R

class AgeAdapter(
    val ageList: List<String>,
    val listener: AgeSelectionListener,
    val type: String,
    var data: String
) : RecyclerView.Adapter<AgeAdapter.AgeViewHolder>() {

    /**
     * -1 matches no adapter position, so until a tap only data decides which row is highlighted.
     */
    var selectedPosition: Int = -1

    inner class AgeViewHolder(
        val binding: AgeSelectBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeViewHolder {
        val binding: AgeSelectBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_layout_age, parent, false)
        return AgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgeViewHolder, position: Int) {
        val ageText = ageList[position]
        holder.binding.ageText.text = ageText
        holder.binding.ageTextSelected.text = ageText

        // Update visibility
        when {
            holder.bindingAdapterPosition == selectedPosition -> {
                holder.binding.ageText.visibility = View.GONE
                holder.binding.ageTextSelected.visibility = View.VISIBLE
            }

            // Matching ignores case, so data "abc" highlights a row "ABC". SelectAgeAction empties
            // data on a tap.
            data.equals(ageText, ignoreCase = true) -> {
                holder.binding.ageText.visibility = View.GONE
                holder.binding.ageTextSelected.visibility = View.VISIBLE
            }

            else -> {
                holder.binding.ageText.visibility = View.VISIBLE
                holder.binding.ageTextSelected.visibility = View.GONE
            }
        }

        // Handle item click
        holder.binding.rootLayout.setDebouncedClick(SelectAgeAction(this@AgeAdapter, holder, ageText))
    }

    override fun getItemCount(): Int = ageList.size
}
