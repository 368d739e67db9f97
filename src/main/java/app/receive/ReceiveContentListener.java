/*
 * Pastes clip data into the TextView passed as the view. The first item that coerces to non-null
 * text replaces the current selection, and each later item is inserted after a newline at the
 * selection end.
 */
package app.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(payload);
        }
        // When payload.getSource() is 2, the payload is returned untouched. Every other payload is
        // consumed here and the method ends with null.
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The view must be a TextView whose text is an Editable; otherwise these casts throw
        // ClassCastException.
        TextView target = (TextView) view;
        Editable editable = (Editable) target.getText();
        Context context = target.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence str;
            ClipData.Item item = clip.getItemAt(i);
            // With flag bit 1 set, text is coerced to plain text and any Spanned result is
            // flattened to a String, which drops styling; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                str = item.coerceToText(context);
                str = str instanceof Spanned ? str.toString() : str;
            } else {
                str = item.coerceToStyledText(context);
            }
            if (str != null) {
                if (!didFirst) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Start and end may come reversed or as -1. For example, start 5 and end 2
                    // give the range 2 to 5, and -1 is clamped to 0.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, str);
                    didFirst = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), str);
                }
            }
        }
        // Returning null tells the caller that no part of the payload is left unconsumed.
        return null;
    }
}
