package com.tornevo.core.activity;

/**
 * A counselling link (extra url) in a web page.
 */
public class CounsellingWebViewActivity extends WebViewActivity {
}
