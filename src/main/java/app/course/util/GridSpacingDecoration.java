/*
 * Gives each grid cell side insets that add up to one spacing between neighbouring columns and a
 * full spacing at the outer edges. Only the first row gets a top inset, and every cell gets a
 * bottom inset.
 */
package app.course.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the cells of a grid with the given number of columns. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // The products use integer division after multiplying. With spanCount 3 and spacing 12,
        // columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12, so each inner gap sums to 12.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
