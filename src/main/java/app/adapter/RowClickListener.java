/*
 * On a tap, passes the blog it was built with to the adapter's listener through onBlogSelected;
 * the listener is read at tap time, not at construction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.NewBlogsDataModel;

/** A blog card: the screen opens the blog. */
public final class RowClickListener implements View.OnClickListener {
    public final NewBlogAdapter adapter;
    public final NewBlogsDataModel blog;
    public final int kind;

    public RowClickListener(NewBlogAdapter adapter, NewBlogsDataModel blog, int kind) {
        this.adapter = adapter;
        this.blog = blog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onBlogSelected(blog);
    }
}
