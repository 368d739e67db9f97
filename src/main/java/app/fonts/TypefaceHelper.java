package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Shows a question's text in the font the question names: the app's font resource of that name,
 * or the view's own font when the name is empty or the app has no such font.
 */
public final class TypefaceHelper {
    public void applyFont(String fontName, TextView textView, Context context) {
        if (fontName == null || fontName.trim().isEmpty()) {
            return;
        }
        String resourceName = fontName.trim().toLowerCase().replace(' ', '_').replace('-', '_');
        int fontId = context.getResources().getIdentifier(resourceName, "font", context.getPackageName());
        if (fontId == 0) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(context, fontId);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
