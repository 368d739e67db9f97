/*
 * Click handler for ContentAdapter whose behaviour is fixed by an action code given at
 * construction. Code 1 shows a short toast saying the PDF is not live. Code 0 and every other code
 * dismiss the adapter's dialog.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final ContentAdapter dialog;

    public @Override final void onClick(final View view) {
        // Each case reads adapter.dialog when the click happens, not at construction, so the
        // dialog must exist by then. The null check fails fast if the listener was built with a
        // null adapter.
        switch(this.action) {
            case 0:  {
                final ContentAdapter adapter = this.dialog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                break;
            }
            case 1: {
                final ContentAdapter adapter = this.dialog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Toast.makeText(adapter.activity, "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                final ContentAdapter adapter = this.dialog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                break;
            }
        }
    }

    public DialogClickListener2(final ContentAdapter dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
