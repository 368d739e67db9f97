package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows one web page inside the app (the drawer's web links, the code lab and code help pages, a
 * study item's link): the url argument is loaded in a WebView that keeps the links it follows.
 */
public class WebViewFragment extends Fragment {
    public static final String ARG_URL = "url";

    public WebView webView;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
