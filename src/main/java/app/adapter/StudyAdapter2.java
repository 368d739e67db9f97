/*
 * Lists study materials as cards. Each card shows a title, an optional cover image, an optional
 * demo button and a main button whose label and action depend on access. onBindViewHolder sets
 * visibility in both directions, because holders are recycled. It then chooses between an open
 * path and a price path, based on the free and purchased status strings. onCreateViewHolder
 * inflates element_book_web using the activity and gathers its views into a PickerDialogBinding.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.PickerDialogBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class StudyAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public List<StudyModel> studies;

    public final class StudyViewHolder extends RecyclerView.ViewHolder {
        public PickerDialogBinding binding;

        public StudyViewHolder(PickerDialogBinding pickerDialogBinding) {
            super(pickerDialogBinding.getConstraintLayout());
            this.binding = pickerDialogBinding;
        }
    }

    public StudyAdapter2(Activity activity, List<StudyModel> list) {
        this.activity = activity;
        this.studies = list;
    }

    @Override
    public int getItemCount() {
        return this.studies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StudyViewHolder studyViewHolder = (StudyViewHolder) viewHolder;
        StudyModel studyModel = this.studies.get(position);
        PickerDialogBinding binding = studyViewHolder.binding;
        ((Button) binding.firstView).setText(this.activity.getResources().getString(R.string.external_buy_now));
        ((TextView) binding.titleView).setText(studyModel.getTitle());
        // Visibility is set on both branches so that a recycled row never keeps the previous
        // item's image state.
        if (CourseUtils.isEmptyString(studyModel.getImage())) {
            ((ImageView) binding.thirdView).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.thirdView).setVisibility(View.VISIBLE);
            CourseUtils.loadImage(this.activity, (ImageView) binding.thirdView, studyModel.getImage());
        }
        // The demo button is hidden when there is no demo PDF. Its listener is still attached on
        // every bind.
        if (CourseUtils.isEmptyString(studyModel.getDemoPdf())) {
            ((Button) binding.secondView).setVisibility(View.GONE);
        } else {
            ((Button) binding.secondView).setVisibility(View.VISIBLE);
        }
        ((Button) binding.secondView).setOnClickListener(new StudyMaterialClickListener(this, studyModel, 0));
        // Both status strings are parsed as integers, so a null or non-numeric value throws
        // NumberFormatException. Access is granted when either value equals 1.
        if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) {
            // Example: a link ending in ".pdf" gets the view_pdf label; any other link keeps the
            // buy-now label. Both cases attach the same listener.
            if (studyModel.getPdfLink().endsWith(".pdf")) {
                ((Button) binding.firstView).setText(this.activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) binding.firstView).setText(this.activity.getResources().getString(R.string.external_buy_now));
            }
            ((Button) binding.firstView).setOnClickListener(new MultiActionClickListener(this, studyModel, studyViewHolder, 14));
            // Returning here skips the price label and the purchase listener below.
            return;
        }
        // Example: a price of "199" shows the rs string, a space, then "199".
        String price = studyModel.getPrice();
        ((Button) binding.firstView).setText(this.activity.getResources().getString(R.string.rs) + " " + price);
        ((Button) binding.firstView).setOnClickListener(new StudyMaterialClickListener(this, studyModel, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the activity rather than the parent's context, but still not attached to
        // the parent.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_book_web, viewGroup, false);
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button);
        if (button != null) {
            id = R.id.demo;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.demo);
            if (button2 != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (imageView != null) {
                    // The layout's root must be a ConstraintLayout. It fills both the root slot
                    // and another slot of the binding.
                    ConstraintLayout relativeLayout = (ConstraintLayout) inflate;
                    id = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        return new StudyViewHolder(new PickerDialogBinding(relativeLayout, button, button2, imageView, relativeLayout, textView));
                    }
                }
            }
        }
        // id names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
