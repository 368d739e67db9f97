/*
 * Passes a click on to a CourseListAdapter holder's button, so the button's existing handler runs.
 * The grid binding's button is used when index is 0, and the list binding's button for any other
 * index.
 */
package app.adapter;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final CourseListAdapter.CourseViewHolder holder;
    public final int index;

    public HolderClickListener(CourseListAdapter.CourseViewHolder holder, int index){
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if(index==0)
            holder.gridBinding.button.callOnClick();
        else
            holder.listBinding.button.callOnClick();

    }
}
