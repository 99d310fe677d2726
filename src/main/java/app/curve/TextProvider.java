package app.curve;

import net.minecraft.util.text.ITextComponent;

import app.cache.loader.Entity;
import app.curve22.TileFactory;
import app.curve7.Inventory;
import app.search5.Dispatcher;

public interface TextProvider extends TileFactory {
   /**
    * Returns the text shown for this provider.
    */
   ITextComponent getDisplayText();

   /** The menu for the viewer; an implementation gives it under one of the two names. */
   @Override
   default Dispatcher create(int id, Inventory inventory, Entity viewer) {
      return this.createMenu(id, inventory, viewer);
   }

   default Dispatcher createMenu(int id, Inventory inventory, Entity viewer) {
      return this.create(id, inventory, viewer);
   }
}
