/*
 * Row holder that keeps the inflated binding for DateAdapter to fill.
 */
package app.health.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding

class DateViewHolder(
    val binding: TitleTextBinding
) : RecyclerView.ViewHolder(binding.root)
