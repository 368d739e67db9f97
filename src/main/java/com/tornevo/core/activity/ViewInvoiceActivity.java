package com.tornevo.core.activity;

/**
 * A purchase invoice (extra url) in a web page; the invoice PDF can be downloaded.
 */
public class ViewInvoiceActivity extends WebViewActivity {

    @Override
    public int downloadMode() {
        return 0;
    }
}
