package app.curve;

import net.minecraft.util.text.ITextComponent;

import app.curve22.TileFactory;

public interface TextProvider extends TileFactory {
   /**
    * Returns the text shown for this provider.
    */
   ITextComponent getDisplayText();
}
