/*
 * Feeds a card slider with one image card per SliderModel. The list is kept as passed and is read
 * on each bind and count, so replacing or changing it needs a notify call from outside. Each bind
 * loads the model's image through CourseUtils.loadImage and sets a MultiActionClickListener on the
 * card, built from the model, the binding, this adapter and the code 15.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.SliderModel;

import com.github.islamkhsh.CardSliderAdapter;
import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.runnable.LoadingBinding;
import app.ui2.AppConfig;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class SliderAdapter2 extends CardSliderAdapter {
    /**
     * Read from AppConfig once at construction, so a later change to that setting does not reach
     * an existing adapter.
     */
    public final boolean rtlEnabled;
    public List<? extends SliderModel> sliders;

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final LoadingBinding binding;

        /**
         * The root must be a CardView and image_view must exist, or construction throws.
         */
        public SliderViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView == null) {
                String resourceName = view.getResources().getResourceName(R.id.image_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            this.binding = new LoadingBinding((CardView) view, imageView, 4);
        }
    }

    public SliderAdapter2(List<? extends SliderModel> list) {
        super();
        this.sliders = list;
        this.rtlEnabled = AppConfig.isRtlEnabled();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_type_slider_item_layout, viewGroup, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void bindVH(RecyclerView.ViewHolder holder, int i) {
        SliderViewHolder viewHolder = (SliderViewHolder) holder;
        SliderModel model = this.sliders.get(i);
        LoadingBinding binding = viewHolder.binding;
        // The image is loaded with the card's context, and the listener is replaced on each bind
        // so a recycled card clicks through to its current model.
        CourseUtils.loadImage(binding.getRoot().getContext(), (ImageView) binding.viewContainer, model.getImage());
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(model, binding, this, 15);
        binding.getRoot().setOnClickListener(multiActionClickListener);
    }

    @Override
    public int getItemCount() {
        return this.sliders.size();
    }
}
