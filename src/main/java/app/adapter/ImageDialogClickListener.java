package app.adapter;

import android.view.View;

import com.tornevo.core.model.TopLooser;

/** A top loser card: the market screen opens the share's detail page. */
public final class ImageDialogClickListener implements View.OnClickListener {
    public final TopLooserAdapter adapter;
    public final TopLooser looser;
    public final int kind;

    public ImageDialogClickListener(TopLooserAdapter adapter, TopLooser looser, int kind) {
        this.adapter = adapter;
        this.looser = looser;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onLooserClicked(looser);
    }
}
