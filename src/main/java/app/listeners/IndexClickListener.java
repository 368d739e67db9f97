package app.listeners;

import android.view.View;

import app.adapter.CommentAdapter;
import app.adapter.GridAdapter2;

/**
 * Click listener for a row's secondary control; kind picks the adapter, position is the row's.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public IndexClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                GridAdapter2 owner = (GridAdapter2) adapter;
                // The dashboard builds this grid without a listener.
                if (owner.listener != null) {
                    // The homes' tile switches match the tile's id, not its place in the grid.
                    owner.listener.onItemClick(owner.items.get(position).getItemID());
                }
                break;
            }
            case 11: {
                // "View replies" opens the comment's thread, as the reply button does.
                CommentAdapter owner = (CommentAdapter) adapter;
                owner.listener.onCommentSelected(owner.comments.get(position));
                break;
            }
        }
    }
}
