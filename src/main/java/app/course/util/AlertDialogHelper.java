package app.course.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import co.april2019.sank.R;

import app.ui.ActionClickListener2;

/**
 * The "please wait" dialog shown while a purchase is checked out. Its help link closes it and
 * opens the help screen.
 */
public final class AlertDialogHelper extends Dialog {
    /** Read by callers only to make sure this class is set up before they use it. */
    public static final int DEFAULT_INDEX = 0;

    public final Activity activity;

    public AlertDialogHelper(Activity activity, Context context) {
        super(context);
        this.activity = activity;
        setContentView(R.layout.dialog_checkout_progress);
        View help = findViewById(R.id.help);
        if (help != null) {
            help.setOnClickListener(new ActionClickListener2(this, activity, context, 5));
        }
    }
}
