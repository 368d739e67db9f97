/*
 * Base data binding for a download row: keeps its MaterialButton and a text value that setText
 * implementations store and push to the row's TextView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadItemBinding extends BaseDataBinding {
    public String text;
    public final MaterialButton button;

    public DownloadItemBinding(View view, MaterialButton materialButton) {
        super(view);
        this.button = materialButton;
    }

    public abstract void setText(String text);
}
