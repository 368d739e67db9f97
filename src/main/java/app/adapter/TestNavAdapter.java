/*
 * Draws a test's question navigator as numbered cells, one per TestNavModel, styled by the model's
 * state. The view holder binds the image and question_number children and remembers the number's
 * inflated text colours. onBindViewHolder restores those colours for unattempted cells after a
 * recycled cell was painted white.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestNavModel;

import app.ui.binding.VideoPlayerBinding;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class TestNavAdapter extends RecyclerView.Adapter {
    /**
     * Only read here; the adapter never changes it or reports changes to it.
     */
    public final List<TestNavModel> tests;

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public final VideoPlayerBinding binding;
        /**
         * Captured before any bind can change the colour, so it holds the layout's own colours.
         */
        private final ColorStateList defaultTextColors;

        public TestNavViewHolder(View view) {
            super(view);
            // Looks up every child view; the id of the first missing one is reported.
            int i = R.id.image;
            ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (view1 != null) {
                i = R.id.question_number;
                TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
                if (view2 != null) {
                    // The root must be a RelativeLayout; it fills two of the binding's four slots.
                    RelativeLayout layout = (RelativeLayout) view;
                    this.defaultTextColors = view2.getTextColors();
                    this.binding = new VideoPlayerBinding(layout, view1, view2, layout);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        return this.tests.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TestNavViewHolder testNavViewHolder = (TestNavViewHolder) holder;
        TestNavModel testNavModel = this.tests.get(i);
        VideoPlayerBinding videoPlayerBinding = testNavViewHolder.binding;
        ((TextView) videoPlayerBinding.videoView).setText(String.valueOf(i + 1));
        ((TextView) videoPlayerBinding.videoView).setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
        // Cell labels are 1-based, so position 0 shows "1". The background is reset to unattempted
        // before the state is read, so any state other than 1, 2 or 3 keeps that background. The
        // text colour and icon, though, stay as the recycled cell last had them.
        int state = testNavModel.getState();
        // State 1 is unattempted with the icon hidden. State 2 is attempted with white text and
        // the icon hidden. State 3 is attempted with white text and the icon shown.
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    ((TextView) videoPlayerBinding.videoView).setTextColor(Color.WHITE);
                    ((TextView) videoPlayerBinding.videoView).setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                    videoPlayerBinding.imageView.setVisibility(View.VISIBLE);
                }
            } else {
                ((TextView) videoPlayerBinding.videoView).setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                ((TextView) videoPlayerBinding.videoView).setTextColor(Color.WHITE);
                videoPlayerBinding.imageView.setVisibility(View.GONE);
            }
        } else {
            ((TextView) videoPlayerBinding.videoView).setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
            ((TextView) videoPlayerBinding.videoView).setTextColor(testNavViewHolder.defaultTextColors);
            videoPlayerBinding.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The wildcard list is cast to List<TestNavModel>; the adapter only reads from it.
     */
    public TestNavAdapter(List<? extends TestNavModel> list) {
        this.tests = (List<TestNavModel>) list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TestNavViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_ui_2_section_item_dialog_layout, viewGroup, false));
    }
}
