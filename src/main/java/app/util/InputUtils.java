package app.util;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Small helpers the screens share: inflating rows, list layouts, text of inputs, preferences. */
public final class InputUtils {
    private InputUtils() {
    }

    public static View inflate(ViewGroup context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /** Gives the list a linear layout in the orientation asked (0 horizontal, 1 vertical). */
    public static void setLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Shows the book sheet's layout in the dialog; the flag lets a touch outside close it. */
    public static void attachToDialog(MultiLayoutBinding binding, BottomSheetDialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView(binding.getRelativeLayout());
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public static String getText(TextView input) {
        return input.getText().toString();
    }

    public static int textLength(TextView input) {
        return input.getText().toString().length();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String concat(long value, String suffix) {
        return value + suffix;
    }
}
