package com.tornevo.core.activity;

/**
 * A news article (extras url, title) in a web page.
 */
public class NewsWebViewActivity extends WebViewActivity {
}
