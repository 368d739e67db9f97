/*
 * Abstract data-binding base for an exam special item. It keeps the banner image, card, play
 * button and three text views that a subclass constructor passes in, plus the model to show.
 * ExamSpecialItemBindingImpl implements setModel, which stores that model and schedules the texts
 * to be rebound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends BaseDataBinding {
    public final ImageView bannerImage;
    public final MaterialCardView card;
    public final ImageButton playButton;
    public final MaterialTextView titleText;
    public final MaterialTextView viewsText;
    public final MaterialTextView dateText;
    /**
     * Read by executeBindings on each pass; setModel also marks the model bit dirty, so assigning
     * this field directly does not trigger a rebind.
     */
    public ExamSpecialModel model;

    public ExamSpecialItemBinding(final View view, final ImageView bannerImage, final MaterialCardView card, final ImageButton playButton, final MaterialTextView titleText, final MaterialTextView viewsText, final MaterialTextView dateText) {
        super(view);
        this.bannerImage = bannerImage;
        this.card = card;
        this.playButton = playButton;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.dateText = dateText;
    }

    public abstract void setModel(final ExamSpecialModel model);
}
