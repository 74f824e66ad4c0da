/*
 * Shows a feedback screen where tapping the email text opens an app chooser for a mailto intent
 * with the subject "Feedback".
 */
package com.zalvaria.ui.fragment

import android.content.Intent
import android.net.Uri
import app.dashboard.BaseFragment
import app.databinding.ShareFeedbackBaseBinding
import app.display.setDebouncedClick
import com.pristyn.exact.R

/**
 * Screen from which the user can send feedback by email.
 *
 */
class ShareFeedbackFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_share_feedback
    override fun setupViews() {

        (inflateBinding() as ShareFeedbackBaseBinding).shareFeedbackEmailText.setDebouncedClick {
            val email =
                requireContext().getString(R.string.support_email)
            // ACTION_SENDTO with a mailto: URI limits the handlers to apps that can send email.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:support@mail.example")
                putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            }
            // Wrapping the intent in a chooser shows the picker on every tap instead of reusing a
            // default app.
            startActivity(Intent.createChooser(intent, "Email"))

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
