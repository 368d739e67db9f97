package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

/**
 * A tap on a home tile, whatever the tile's theme (the kind): the tile goes to the adapter's
 * listener, which opens what the tile stands for.
 */
public final class TileActionListener implements View.OnClickListener {
    public final HomeTileAdapter adapter;
    public final Tile tile;
    /** The tile theme's holder that set this listener. */
    public final int kind;

    public TileActionListener(HomeTileAdapter adapter, Tile tile, int kind) {
        this.adapter = adapter;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTileClick(tile);
    }
}
