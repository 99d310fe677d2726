package app2;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

public interface TextSource {
   ITextComponent getText();

   default boolean isTextMissing() {
      return this.getOptionalText() != null;
   }

   default ITextComponent getDisplayText() {
      return this.getText();
   }

   /**
    * Returns null unless overridden, so isTextMissing is false by default.
    */
   @Nullable
   default ITextComponent getOptionalText() {
      return null;
   }
}
