/*
 * Fills the question grid of a test screen, one numbered cell per navigation item, with a layout
 * and drawables chosen by the UI type of the given TestUiResolver. Each bind first resets the cell
 * to the unattempted drawable and attaches a TestGridClickListener for its position. It then
 * applies the item's state: 2, 3 or 1. Drawables are looked up by name through the resolver
 * against the cell's context.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestUiTypes;

import app.listeners.TestGridClickListener;
import app.ui2.TestUiResolver;
import app.util.InputUtils;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter<TestGridAdapter.GridViewHolder> {
    public final TestActivity activity;
    public final List<TestNavModel> items;
    public final TestUiResolver uiProvider;

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView markReviewImage;
        public TextView questionNumber;
        public RelativeLayout gridLayout;

        public GridViewHolder(View itemView) {
            super(itemView);
            questionNumber = (TextView) itemView.findViewById(R.id.test_grid_question_number);
            gridLayout = (RelativeLayout) itemView.findViewById(R.id.test_grid_layout);
            markReviewImage = (ImageView) itemView.findViewById(R.id.test_grid_mark_review_image);
        }

    }

    public TestGridAdapter(List<TestNavModel> list, TestActivity testActivity, TestUiResolver uiProvider) {
        this.items = list;
        this.activity = testActivity;
        this.uiProvider = uiProvider;
    }

    @Override
    public final GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        GridViewHolder gridViewHolder;
        // The layout is picked from the resolver's UI type, not from viewType, so every cell uses
        // one of four layouts. CTET, KVS and GATE each have their own, and any other type gets the
        // plain grid layout.
        if (uiProvider.uiType == TestUiTypes.CTET) {
            gridViewHolder = new GridViewHolder(InputUtils.inflate(viewGroup, R.layout.element_test_grid_size_ui1, viewGroup, false));
        } else if (uiProvider.uiType == TestUiTypes.KVS) {
            gridViewHolder = new GridViewHolder(InputUtils.inflate(viewGroup, R.layout.element_test_grid_size_ui2, viewGroup, false));
        } else if (uiProvider.uiType == TestUiTypes.GATE) {
            gridViewHolder = new GridViewHolder(InputUtils.inflate(viewGroup, R.layout.element_test_grid_size_ui3, viewGroup, false));
        } else {
            gridViewHolder = new GridViewHolder(InputUtils.inflate(viewGroup, R.layout.element_test_grid_size, viewGroup, false));
        }
        return gridViewHolder;
    }

    @Override
    public final void onBindViewHolder(GridViewHolder gridViewHolder, int position) {
        // Numbers are 1-based. Three or more digits (e.g. "100") drop to 12sp, otherwise 14sp.
        gridViewHolder.questionNumber.setText(String.valueOf(position + 1));
        if (gridViewHolder.questionNumber.getText().length() > 2) {
            gridViewHolder.questionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        } else {
            gridViewHolder.questionNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        }
        // The reset and the listener come before the state checks because state 3 can return
        // early, and a recycled cell must not keep the previous item's background.
        gridViewHolder.questionNumber.setBackgroundResource(uiProvider.getUiResId("ic_test_unattempted", gridViewHolder.gridLayout.getContext()));
        gridViewHolder.gridLayout.setOnClickListener(new TestGridClickListener(this, position, 10));
        // State 2, attempted: white text and no review image.
        if (items.get(position).getState() == 2) {
            // Attempted cells also hide the review image, so an image left visible from an earlier
            // state-3 item on this holder disappears.
            gridViewHolder.questionNumber.setBackgroundResource(uiProvider.getUiResId("ic_test_attempted", gridViewHolder.gridLayout.getContext()));
            gridViewHolder.questionNumber.setTextColor(Color.WHITE);
            gridViewHolder.markReviewImage.setVisibility(View.GONE);
        } else if (items.get(position).getState() == 3) {
            gridViewHolder.questionNumber.setTextColor(Color.WHITE);
            if (uiProvider.uiType.equals(TestUiTypes.CTET) || uiProvider.uiType.equals(TestUiTypes.GATE)) {
                gridViewHolder.questionNumber.setBackgroundResource(uiProvider.getUiResId("ic_test_marked_for_review", gridViewHolder.gridLayout.getContext()));
                gridViewHolder.markReviewImage.setVisibility(View.GONE);
                return;
            }
            gridViewHolder.questionNumber.setBackgroundResource(uiProvider.getUiResId("ic_test_attempted", gridViewHolder.gridLayout.getContext()));
            gridViewHolder.markReviewImage.setVisibility(View.VISIBLE);
        } else if (items.get(position).getState() == 1) {
            gridViewHolder.questionNumber.setBackgroundResource(uiProvider.getUiResId("ic_test_unattempted", gridViewHolder.gridLayout.getContext()));
            if (uiProvider.uiType.equals(TestUiTypes.DEFAULT)) {
                gridViewHolder.questionNumber.setTextColor(Color.parseColor("#818080"));
            }
            gridViewHolder.markReviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // The count follows the list passed in, which is held by reference, so changes to it need
        // a notify call before they show.
        return items.size();
    }
}
