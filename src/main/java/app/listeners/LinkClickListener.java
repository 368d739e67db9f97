package app.listeners;

import android.view.View;

import app.adapter.TelegramLinksAdapter;

/** A link row's button: the screen opens the link at the position. */
public final class LinkClickListener implements View.OnClickListener {
    public final TelegramLinksAdapter adapter;
    public final int position;
    public final int kind;

    public LinkClickListener(TelegramLinksAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onLinkClick(adapter.links.get(position));
    }
}
