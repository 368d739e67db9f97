package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import app.course.util.CourseUtils;
import app.listeners.DismissDialogListener;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

/**
 * A notice from the server (extras title, message, type, apkurl) shown as a dialog: with a link,
 * the positive button opens it (an app update, for one); the screen closes with the dialog.
 */
public class CheckActivity extends PurchaseActivity {

    public static final int classInitMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("apkurl");
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("message"))
                .setOnDismissListener(d -> finish());
        if (!CourseUtils.isEmptyString(link)) {
            builder.setPositiveButton(R.string.update, (d, which) -> CourseUtils.openUrl(this, link));
            builder.setNegativeButton(R.string.cancel, DismissDialogListener.CHECK_DISMISS);
        } else {
            builder.setPositiveButton(android.R.string.ok, DismissDialogListener.CHECK_DISMISS);
        }
        builder.show();
    }
}
