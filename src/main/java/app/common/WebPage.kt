package app.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pristyn.exact.R

/**
 * Opens the web page screen from the settings on link, with title in the toolbar.
 */
class WebPage(val link: String, val title: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_guestUserSettingFragment_to_webview

    override fun getArguments(): Bundle = Bundle().apply {
        putString("link", link)
        // url is always sent empty and isFromMain always false. The page to open travels only in
        // link.
        putString("url", "")
        putString("title", title)
        putBoolean("isFromMain", false)
    }
}
