package app.curve10;

import net.minecraft.util.text.ITextComponent;

public class Style2 {
    public ITextComponent displayName;

    public ITextComponent getDisplayName() {
        return this.displayName;
    }

    /** The names of the modules in this group, in the order they are listed. */
    public final java.util.List<String> moduleNames = new java.util.ArrayList<>();
    public final TextStyle textStyle = new TextStyle();

    public java.util.List<String> getModuleNames() {
        return this.moduleNames;
    }

    public TextStyle getTextStyle() {
        return this.textStyle;
    }

    /** How the group's entries are drawn: the color behind them, or null for none. */
    public static class TextStyle {
        public Integer color;

        public Integer getColor() {
            return this.color;
        }
    }
}
