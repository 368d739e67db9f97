/*
 * Shows course cards in a RecyclerView, with a loading row for each null entry in the list.
 * setCourses replaces the list and addCourses appends to it, and both redraw every row.
 * getItemViewType turns null entries into type 1, onCreateViewHolder inflates the course card only
 * for type 0, and onBindViewHolder fills only CourseViewHolder rows. Which buttons a card shows
 * depends on the model's isPaid and price strings and on display flags read once from AppConfig in
 * the constructor. Each tap goes to a listener object built on every bind around this adapter and
 * the row's model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseCardBinding;

import co.april2019.sank.R;

import app.util.CollectionUtils;

import com.tornevo.core.model.CourseModel;

import app.course.util.CourseUtils;

import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener;

import app.runnable.LoadingBinding;

import app.ui.view.DynamicLinkView;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;

public final class CourseAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null: the constructor rejects null through Intrinsics before storing it.
     */
    public final CourseListener listener;
    /**
     * Decides only whether buyButton shows on unpaid courses; paid courses hide it regardless.
     */
    public final boolean showEnrollButton;
    /**
     * Fixed at false by the constructor, so freeButton is visible on every unpaid course.
     */
    public final boolean hideBuyButton;
    /**
     * May hold null entries, which become loading rows; replaced by setCourses and grown by
     * addCourses.
     */
    public List<CourseModel> courses;
    public final AppConfig config;
    /**
     * Read once at construction, so a later change to the AppConfig value does not reach an
     * adapter that already exists.
     */
    public final boolean show_download_icon;
    // The same flag under the name the share handler reads: with it a share goes out as a link.
    public final boolean showDownloadIcon;
    /**
     * Controls shareText on unpaid cards only; paid cards always hide it.
     */
    public final boolean show_share_button;
    /**
     * Label put on buyButton for every bound course card.
     */
    public final String enrollText;


    public CourseAdapter4(CourseListener listener, boolean showEnrollButton) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.showEnrollButton = showEnrollButton;
        this.hideBuyButton = false;
        this.courses = new ArrayList<>();
        this.config = AppConfig.instance;
        this.show_download_icon = AppConfig.showDownloadIcon();
        this.showDownloadIcon = this.show_download_icon;
        this.show_share_button = AppConfig.showShareButton();
        this.enrollText = AppConfig.enrollText();
    }

    /**
     * Replaces the whole list with the result of CollectionUtils.copyList and redraws every row; a
     * null argument throws before the list changes.
     */
    public final void setCourses(List<? extends CourseModel> data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.courses = CollectionUtils.copyList(data);
    this.notifyDataSetChanged();
}

  
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // Holders that are not CourseViewHolder are loading rows and get no data.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel model = this.courses.get(position);
            // Throws on a null model; null entries get type 1 and a loading holder, so they do not
            // reach this branch.
            Intrinsics.checkNotNull(model);
            CourseCardBinding binding = courseViewHolder.binding;
            ((TextView) binding.viewDemoButton).setText(model.getCourseName());
            ((TextView) binding.viewDemoButton).setSelected(false);
            // The thumbnail is loaded into imageView with the card's context on every bind.
            CourseUtils.loadImage(((CardView) binding.cardView).getContext(), (ImageView) binding.imageView, model.getCourseThumbnail());
            // priceLayout is hidden for every course, and both branches below set the visibility
            // of every other button, so a recycled card keeps none of the previous course's
            // layout.
            binding.priceLayout.setVisibility(View.GONE);
            // Only an isPaid of exactly "0" counts as unpaid. Null, "1" or any other value gets
            // the paid layout, where only the view-detail button shows.
            if (Intrinsics.areEqual(model.getIsPaid(), "0")) {
                binding.buyButton.setVisibility(this.showEnrollButton ? View.VISIBLE : View.GONE);
                if (this.show_share_button) {
                    ((Button) binding.shareText).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.shareText).setVisibility(View.GONE);
                }
                ((Button) binding.freeButton).setVisibility(hideBuyButton ? View.GONE : View.VISIBLE);
                ((Button) binding.viewDetailButton).setVisibility(View.GONE);
                // a price of -10 on an unpaid course marks it as free
                if (Intrinsics.areEqual("-10", model.getPrice()) && Intrinsics.areEqual("0", model.getIsPaid())) {
                    ((Button) binding.likeLayout).setVisibility(View.VISIBLE);
                    // Example: isPaid "0", price "-10" and showEnrollButton true first make
                    // buyButton visible, then hide it here so that likeLayout shows in its place.
                    binding.buyButton.setVisibility(View.GONE);
                } else {
                    ((Button) binding.likeLayout).setVisibility(View.GONE);
                }
            } else {
                // Paid layout: viewDetailButton is the only button left visible.
                binding.buyButton.setVisibility(View.GONE);
                ((Button) binding.likeLayout).setVisibility(View.GONE);
                ((Button) binding.shareText).setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.GONE);
                ((Button) binding.freeButton).setVisibility(View.GONE);
                ((Button) binding.viewDetailButton).setVisibility(View.VISIBLE);
            }

            // Only a gifdisplay of exactly "1" plays the newbatch drawable as a GIF in shareIcon.
            // An empty value or any other value hides it with INVISIBLE, which keeps its space in
            // the layout.
            if (!CourseUtils.isEmptyString(model.getGifdisplay())) {
                if (model.getGifdisplay().equals("1")) {
                    Glide.with(((CardView) binding.cardView).getContext()).asGif().load(R.drawable.newbatch).into((ImageView) binding.shareIcon);
                    ((ImageView) binding.shareIcon).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.shareIcon).setVisibility(View.INVISIBLE);
                }
            } else {
                ((ImageView) binding.shareIcon).setVisibility(View.INVISIBLE);
            }

            ((Button) binding.likeLayout).setOnClickListener(new ActionClickListener(binding, model, this, 16));
            ((Button) binding.newBatchTag).setVisibility(model.getShowEmiPay() == 1 ? 0 : 8);
            ((Button) binding.newBatchTag).setOnClickListener(new InstallmentClickListener(binding, model));
            ((Button) binding.viewDetailButton).setOnClickListener(new CourseClickListener12(this, model, 0));

            ((CardView) binding.cardView).getContext();
            // buyButton's text, enabled state and listener are set on every bind, even when the
            // button is hidden, so they are ready whichever branch shows it.
            binding.buyButton.setText(this.enrollText);

            binding.buyButton.setEnabled(true);
            binding.buyButton.setOnClickListener(new MultiActionClickListener(model, binding, this, 17));
            ((Button) binding.shareText).setOnClickListener(new CourseClickListener12(this, model, 1));
            ((Button) binding.freeButton).setOnClickListener(new DispatchClickListener(this, model, 29));

            // shareLayout follows the download-icon flag for paid and unpaid courses alike, and it
            // gets its listener whether it is visible or not.
            if (this.show_download_icon) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }

            binding.shareLayout.setOnClickListener(new CourseClickListener12(this, model, 2));
            ((CardView) binding.cardView).setOnClickListener(new InstallmentClickListener(model, binding));
            // Left to CourseUtils, which gets the card's like button and the model.
            CourseUtils.setLikesCountIfEnabled(binding.likeBinding.likeButton, model);
        } else {
            if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Type 0 gets folder_course_item_layout; every other type, 1 included, gets item_loading.
        if (viewType != 0) {
            if (viewType != 1) {
                viewHolder = (RecyclerView.ViewHolder) (new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)));
            } else {
                viewHolder = (RecyclerView.ViewHolder) (new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)));
            }
        } else {
            viewHolder = (RecyclerView.ViewHolder) (new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false)));
        }

        return viewHolder;
    }

    /**
     * Appends in place to the stored list and redraws all rows. After setCourses, the stored list
     * is whatever copyList returned, and it must accept addAll. A null loading entry already in
     * the list stays where it is unless the caller removes it.
     */
    public final void addCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.courses.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        // Example: a list of course, course, null gives types 0, 0 and 1, so the last row is drawn
        // from item_loading.
        return this.courses.get(position) == null ? 1 : 0;
    }

    /**
     * Wraps the inflated card in CourseCardBinding once, so binding reads typed fields.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding binding;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = CourseCardBinding.bind(itemView);
        }
    }

    /**
     * Binds the loading layout but keeps no reference to it; onBindViewHolder leaves these rows
     * untouched.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingBinding.bind(itemView);
        }
    }

    /**
     * Callbacks on the screen side. Because it extends DynamicLinkView, an implementer must also
     * supply that interface's members.
     */
    public interface CourseListener extends DynamicLinkView {
        void onCourseClick2(CourseModel course);

        void onBuyClick(CourseModel course);

        void onCourseClick(CourseModel course);

        void onShareClick(CourseModel course);

        // A card's view-details and select taps, handed to the screen's course callbacks.
        default void openCourse(CourseModel course) {
            onCourseClick2(course);
        }

        default void selectCourse(CourseModel course) {
            onCourseClick(course);
        }
    }
}
