// Stand-in for MathView (io.github.kexanie.library, a WebView that renders TeX), which the registry doesn't serve.
// It shows the text it is given as an HTML page; no TeX engine is bundled.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";
    private String config = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the MathJax configuration script that the page carries. */
    public void config(String config) {
        this.config = config == null ? "" : config;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><head><script type=\"text/x-mathjax-config\">" + config
                + "</script></head><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }
}
