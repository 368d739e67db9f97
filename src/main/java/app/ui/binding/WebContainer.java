/*
 * Holds a LinearLayout root with a toolbar binding and a WebView, plus the variant number passed
 * by the caller, each assigned once.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebContainer {
    public final LinearLayout root;
    public final ToolbarBinding toolbarViews;
    public final WebView webView;
    public final int layoutVariant;

    public WebContainer(LinearLayout root, ToolbarBinding toolbarViews, WebView webView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.toolbarViews = toolbarViews;
        this.webView = webView;
    }
}
