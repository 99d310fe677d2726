package app2;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

public interface TextSource {
   ITextComponent getText();

   default boolean isTextMissing() {
      return this.getOptionalText() != null;
   }

   /**
    * Whether the display text may be copied on: the same as isTextMissing.
    */
   default boolean canRetry() {
      return this.isTextMissing();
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
