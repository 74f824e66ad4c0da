/*
 * Abstract base that keeps final references to a ProgressBar and a WebView, which WebPageBinding
 * finds in its layout and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    public final android.webkit.WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root
        , android.widget.ProgressBar progressBar, android.webkit.WebView webView
    ) {
        // Zero local fields, so nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
