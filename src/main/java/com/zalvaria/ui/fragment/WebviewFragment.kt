package com.zalvaria.ui.fragment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.dashboard.BaseFragment
import app.databinding.WebViewBinding
import com.pristyn.exact.R

/**
 * The web page screen: shows the page at the "link" argument, with "title" as the screen's title
 * until the screen goes, when the title it replaced comes back.
 */
class WebviewFragment : BaseFragment() {
    /**
     * The title shown before this screen, put back when its view is destroyed.
     */
    private var replacedTitle: CharSequence? = null

    override fun getLayoutId(): Int = R.layout.fragment_web_view

    override fun setupViews() {
        val binding = inflateBinding() as WebViewBinding
        // The toolbar's title as shown; a section may have set it on the toolbar itself.
        replacedTitle = (requireActivity() as AppCompatActivity).supportActionBar?.title
        // A missing title argument clears the title.
        requireActivity().title = arguments?.getString("title")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // A missing link loads an empty URL.
        binding.webView.loadUrl(arguments?.getString("link") ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Put back through the activity title, which the action bar shows.
        requireActivity().title = replacedTitle
    }
}
