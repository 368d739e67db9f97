/*
 * Feeds a card slider with testimonial cards, each showing a photo, a name, a text and a star
 * rating. The list starts empty, so the slider shows nothing until setTestimonials replaces it
 * with the result of CollectionUtils.copyList and redraws every card. Each bind loads a default
 * user drawable when the photo URL is empty, turns the rating string into stars through
 * parseRating, and sets a ClickDispatcher on the card built from the binding, the model and the
 * code 8.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import com.github.islamkhsh.CardSliderAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.OverviewScoreBinding;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class TestimonialAdapter2 extends CardSliderAdapter {
    public List<TestimonialsDataModel> testimonials;

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final OverviewScoreBinding binding;

        /**
         * The root must be a CardView, which only the final cast checks, once all seven children
         * have been found.
         */
        public TestimonialViewHolder(View view) {
            super(view);
            // Every child view is required; the id of the first missing one is reported
            int missingId = R.id.image;
            CircularImageView image = (CircularImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) ViewBindings.findChildViewById(view, R.id.lower_quote);
                if (lowerQuote != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        missingId = R.id.rating;
                        RatingBar rating = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating);
                        if (rating != null) {
                            missingId = R.id.testimonial;
                            TextView testimonial = (TextView) ViewBindings.findChildViewById(view, R.id.testimonial);
                            if (testimonial != null) {
                                missingId = R.id.top_layout;
                                FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_layout);
                                if (topLayout != null) {
                                    missingId = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) ViewBindings.findChildViewById(view, R.id.upper_quote);
                                    if (upperQuote != null) {
                                        this.binding = new OverviewScoreBinding((CardView) view, image, lowerQuote,
                                                name, rating, testimonial, topLayout, upperQuote);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestimonialAdapter2() {
        this.testimonials = new ArrayList();
    }

    /**
     * notifyDataSetChanged rebinds every card rather than diffing, so even an unchanged list
     * redraws in full.
     */
    public final void setTestimonials(List<TestimonialsDataModel> list) {
        this.testimonials = CollectionUtils.copyList(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.testimonial_item_layout, viewGroup, false);
        return new TestimonialViewHolder(view);
    }

    @Override
    public void bindVH(RecyclerView.ViewHolder holder, int i) {
        TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
        // The list is read fresh on each bind, so it must not change without the notify that
        // setTestimonials performs.
        TestimonialsDataModel model = this.testimonials.get(i);
        // getRating() is a number string. "4" shows four stars and "4.5" four and a half, while an
        // empty string, null or unreadable value shows no stars.
        OverviewScoreBinding binding = viewHolder.binding;
        // CourseUtils.isEmptyString decides whether the URL counts as empty; if it does,
        // R.drawable.ic_default_user is loaded instead, so a recycled card does not keep the
        // previous person's photo.
        if (CourseUtils.isEmptyString(model.getImage())) {
            Glide.with(binding.getCardView().getContext()).load(R.drawable.ic_default_user).into((CircularImageView) binding.binding);
        } else {
            Glide.with(binding.getCardView().getContext()).load(model.getImage()).into((CircularImageView) binding.binding);
        }
        ((TextView) binding.innerView).setText(model.getName());
        ((TextView) binding.tabLayout).setText(model.getTestimonial());
        ((RatingBar) binding.viewPager).setRating(parseRating(model.getRating()));
        // The listener is set on each bind so the click refers to the current model, not the one a
        // recycled card last showed.
        CardView cardView = binding.getCardView();
        ClickDispatcher listener = new ClickDispatcher(binding, model, 8);
        cardView.setOnClickListener(listener);
    }

    /**
     * Surrounding spaces are trimmed, so " 4 " gives 4.0, while "3,5" and "" throw
     * NumberFormatException and give 0. The parsed value is returned without clamping.
     */
    private static float parseRating(String rating) {
        if (rating == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(rating.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public int getItemCount() {
        return this.testimonials.size();
    }
}
