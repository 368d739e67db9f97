/*
 * Forwards a click on a home tile to the owning HomeTileAdapter's listener, passing the tile bound
 * at construction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
   
   /**
    * Every value, including those reaching default, leads to the same onTileClicked call, so type
    * has no effect on behaviour.
    */
   public final int type;
   public final HomeTileAdapter owner;
   public final Tile tile;

   public TileClickListener(HomeTileAdapter owner, Tile tile, int type) {
      this.type = type;
      this.owner = owner;
      this.tile = tile;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         // The listener is read from the owner at click time, so a replaced listener receives
         // later clicks.
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 1:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 2:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 3:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 4:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 5:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 6:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 7:
         this.owner.listener.onTileClicked(this.tile);
         return;
      case 8:
         this.owner.listener.onTileClicked(this.tile);
         return;
      default:
         this.owner.listener.onTileClicked(this.tile);
         return;
      }

   }
}
