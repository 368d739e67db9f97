package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

/**
 * The icons of a doubt comment row: with the adapter first, the (own) comment's delete icon, which
 * has the screen remove it; with the comment first, its audio icon, which plays the audio.
 */
public final class DoubtCommentClickListener implements View.OnClickListener {
    public final DoubtCommentAdapter adapter;
    public final DoubtCommentDataModel comment;
    public final int kind;

    public DoubtCommentClickListener(DoubtCommentAdapter adapter, DoubtCommentDataModel comment) {
        this.kind = 0;
        this.adapter = adapter;
        this.comment = comment;
    }

    public DoubtCommentClickListener(DoubtCommentDataModel comment, DoubtCommentAdapter adapter) {
        this.kind = 1;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // The screen's onImageClicked removes the comment with this id.
            adapter.listener.onImageClicked(comment.getId());
        } else {
            adapter.listener.onDoubtClicked(new AllRecordModel(comment.getId(), comment.getUserName(), comment.getAudio()));
        }
    }
}
