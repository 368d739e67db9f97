/*
 * An abstract data binding base for a row with four MaterialButtons, an icon, and title and
 * subtitle texts. A subclass passes in the views it found, and the root goes to BaseDataBinding
 * and is also kept as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialActionBinding extends BaseDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final ImageView icon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /** The row's root view, as the purchase click handlers name it. */
    public final View rootView;

    public MaterialActionBinding(View root, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, ImageView icon, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // Java requires the super call first, so rootView and the buttons are assigned only after
        // BaseDataBinding has the root.
        super(root);
        this.rootView = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
