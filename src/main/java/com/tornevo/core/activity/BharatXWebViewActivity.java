package com.tornevo.core.activity;

/**
 * The BharatX pay-later checkout (extra url) in a web page.
 */
public class BharatXWebViewActivity extends WebViewActivity {
}
