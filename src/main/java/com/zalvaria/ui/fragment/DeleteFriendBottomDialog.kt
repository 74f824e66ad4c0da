/*
 * Confirmation bottom sheet that cannot be cancelled. The message text and the first button only
 * dismiss it. The second button writes "yesClick" under "key" into the savedStateHandle of the
 * nearest earlier back-stack entry that is not a NavGraph, then dismisses.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.display.setDebouncedClick
import app.databinding.ButtonRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pristyn.exact.R

class DeleteFriendBottomDialog:BottomSheetDialogFragment() {

    lateinit var binding:ButtonRowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated binding is cast to ButtonRowBinding. The cast throws ClassCastException if
        // the layout produces another binding type.
        binding=
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.delete_phone_number_layout, container, false, null
            ) as ButtonRowBinding
        return binding.root


    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            dialog?.show()
            // With cancellation off, back presses and taps outside do not dismiss the sheet. Only
            // the three click handlers below do.
            dialog?.setCancelable(false)

            binding.messageText.setDebouncedClick(
               { dismiss()

            })

            binding.firstButton.setDebouncedClick({
                dismiss()
            })

            binding.secondButton.setDebouncedClick({
                // Walks the back stack from the top. Example: for [graph, A, this dialog], the
                // dialog's own entry is skipped, the loop passes over NavGraph entries, and A is
                // chosen.
                val iterator = NavHostFragment.findNavController(this)
                        .backStack.descendingIterator()
                    // Skip the current entry
                    if (iterator.hasNext()) {
                        iterator.next()
                    }
                    var previousBackStackEntry: NavBackStackEntry? = null

                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry?.destination !is NavGraph) {
                        previousBackStackEntry = entry
                        break
                    }
                }

                    // If only NavGraph entries were found, nothing is written, but the dialog is
                    // still dismissed.
                    previousBackStackEntry?.savedStateHandle?.set<String>("key","yesClick")
                    dismiss()
                })
        }


    }
