package com.tornevo.core.activity;

import app.ui.binding.PdfViewBinding;

/**
 * The PDF viewer opened from PdfViewerActivity's other view (extras url, title, save_flag): shows
 * the PDF the same way. binding holds the page-pager views that PdfLoadListener fills once the
 * pager layout is bound; isSaved tells whether the file was already saved.
 */
public class NewPDFViewerActivity extends PdfViewerActivity {

    public PdfViewBinding binding;
    public boolean isSaved;
}
