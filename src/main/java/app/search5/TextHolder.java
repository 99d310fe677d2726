/*
 * Declares an object that holds source and display text, a formatter, a context Builder and state
 * flags such as wrapping and hidden; the default methods derive formatted text and wrap answers
 * from these getters.
 */
package app.search5;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

import app.curve6.Change;

import app.search2.TextFormatter;

import app.curve20.Builder;

public interface TextHolder {
   /**
    * Formats the source text, not the display text, through the Builder that getContext returns.
    */
   default ITextProperties getFormattedText() {
      return this.getContext().format(this.getSourceText());
   }

   void setStyle(Change style);

   boolean isTruncated();

   boolean isHidden();

   void reset();

   TextFormatter getFormatter();

   boolean isWrapping();

   /**
    * Returns the opposite of isWrapping: the wrapping branch sets hue to 1057 & ~1057 = 0, and the
    * other branch sets it to 8923 | 8194, which is nonzero.
    */
   default boolean needsWrap() {
      int feedbackCode = 969228477 ^ -1688957292 ^ -1822270515;
      int hue = 0;
      if (this.isWrapping()) {
         feedbackCode -= 1509473121 | 1028;
         hue = 1057 & ~1057;
      } else {
         hue = 8923 | 8194;
      }

      feedbackCode = 711740276 - 1321680871 + 615702705;
      return hue != 0;
   }

   /**
    * True only when wrapping and not hidden: that branch gives 33 & 5449 = 1, and the other branch
    * gives 0.
    */
   default boolean isFitting() {
      int feedbackCode = 213395789 + 133988229 + 122038764;
      int hue = 0;
      if (!this.isWrapping() || this.isHidden()) {
         feedbackCode = -673096966 & 1659958551 & -91293678;
         hue = 1683014 ^ 1683014;
      } else {
         feedbackCode = 557390824 ^ 1887231577 ^ 1381584185;
         hue = 33 & 5449;
      }

      feedbackCode = 436563617 & -369872660 | -174204727;
      return hue != 0;
   }

   boolean isEllipsis();

   void clearFormatting();

   boolean isEmpty();

   ITextComponent getDisplayText();

   ITextComponent getSourceText();

   void flush();

   void refresh();

   Builder getContext();
}
