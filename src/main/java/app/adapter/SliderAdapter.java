package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import app.course.util.CourseUtils;

import java.util.List;

/**
 * The home screens' banner slider (SliderView): one image a slide. A tap opens what the slide
 * points to (a course, a test series, a video, a link), as ClickActionListener's slider branch
 * decides.
 */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    public final Context context;
    public final List<? extends SliderModel> sliders;
    /** Tells the opened course screen that the slide was shown for a study pass. */
    public final boolean isStudyPass;
    /** Where slides set flags the opened screens read (TEST_PASS_FLOW_ON). */
    public final android.content.SharedPreferences prefs;
    /** A folder course slide opens the explore screen, unless the new folder course screen is on. */
    public final boolean folderMode;

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;

        public SliderViewHolder(View view) {
            super(view);
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (image == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view)));
            }
            this.imageView = image;
        }
    }

    public SliderAdapter(Context context, List<? extends SliderModel> sliders, boolean isStudyPass) {
        this.context = context;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
        this.prefs = CourseUtils.getPrefs(context);
        this.folderMode = !app.ui2.AppConfig.isFolderNewCourseEnabled();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        SliderModel model = this.sliders.get(position);
        CourseUtils.loadImage(viewHolder.itemView.getContext(), viewHolder.imageView, model.getImage());
        viewHolder.itemView.setOnClickListener(new ClickActionListener(this, model, 17));
    }

    @Override
    public int getCount() {
        return this.sliders.size();
    }
}
