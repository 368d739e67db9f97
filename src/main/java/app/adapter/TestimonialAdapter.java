/*
 * Shows approved testimonials, each with a photo, name, text and star rating, from a list held by
 * an AsyncListDiffer. The diff callback comes from a Kotlin lazy backed by
 * TestimonialCallbackProvider, and it is read at once while the differ field is set up, so the
 * callback exists as soon as the adapter is constructed. Holders are built by looking up each
 * required child view by id and wrapping them in an OverviewScoreBinding, failing at once with the
 * id of the first missing view. onBindViewHolder then reads the binding's fields through casts to
 * the view types it needs.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import app.course.util.CourseUtils;
import app.ui.binding.OverviewScoreBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestimonialsDataModel;
import com.mikhaellopez.circularimageview.CircularImageView;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TestimonialAdapter extends RecyclerView.Adapter {
    /**
     * Field initializers run in order, so this lazy must be declared before differ, which reads
     * it.
     */
    public final Lazy diffCallbackLazy =
            (LazyKt.lazy(TestimonialCallbackProvider.INSTANCE));
    public final AsyncListDiffer<TestimonialsDataModel> differ = new AsyncListDiffer<>(
            this,
            (TestimonialDiffCallback) diffCallbackLazy.getValue()
    );

    @Override
    public int getItemCount() {
        // Counting and binding both read differ.getCurrentList(), so they always work on the same list.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TestimonialViewHolder.
        final TestimonialViewHolder holderView = (TestimonialViewHolder) holder;
        final TestimonialsDataModel testimonialItem = differ.getCurrentList().get(position);
        final OverviewScoreBinding binding = holderView.binding;

        // An empty or missing image URL loads the bundled default user drawable instead, so a
        // recycled row never keeps the previous person's photo.
        if (!CourseUtils.isEmptyString(testimonialItem.getImage())) {
            Glide.with(binding.getContainer().getContext())
                    .load(testimonialItem.getImage())
                    .into((ImageView) binding.cardLayout);
        } else {
            Glide.with(binding.getContainer().getContext())
                    .load(R.drawable.ic_default_user)
                    .into((ImageView) binding.cardLayout);
        }

        ((TextView) binding.titleText).setText(testimonialItem.getName());
        ((TextView) binding.scoreText).setText(testimonialItem.getTestimonial());
        // The rating is a numeric string; for example "4.5" fills four and a half stars. An empty
        // or missing rating shows no stars.
        ((RatingBar) binding.extraView).setRating(CourseUtils.isEmptyString(testimonialItem.getRating()) ? 0f : Float.parseFloat(testimonialItem.getRating()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws at once from this check. The row is inflated without attaching,
        // since RecyclerView adds it itself.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TestimonialViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.approved_testimonial_item_layout, parent, false)
        );
    }

    /**
     * Each holder owns its binding, built once here and reused on every rebind.
     */
    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final OverviewScoreBinding binding;

        public TestimonialViewHolder(View view) {
            super(view);

            // Holds the id of the view looked up last, reported if it is missing
            int missingId = R.id.image;
            // The lookups run in a fixed order, and the first missing view ends the chain with its
            // id left in missingId. For example, if the name view is absent, missingId holds
            // R.id.name and no binding is built.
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
                                RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_layout);
                                if (topLayout != null) {
                                    missingId = R.id.upper_quote;
                                    ImageView upperQuote = (ImageView) ViewBindings.findChildViewById(view, R.id.upper_quote);
                                    if (upperQuote != null) {
                                        // The root of approved_testimonial_item_layout must be a
                                        // LinearLayout, since the binding is built from the root
                                        // cast to that type.
                                        binding = new OverviewScoreBinding((LinearLayout) view, image, lowerQuote, name,
                                                rating, testimonial, topLayout, upperQuote);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name of missingId goes into
            // the exception message, for example the name of R.id.rating when the rating bar is
            // absent.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
