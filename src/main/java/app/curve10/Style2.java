package app.curve10;

import net.minecraft.util.text.ITextComponent;

public class Style2 {
    public ITextComponent displayName;

    public ITextComponent getDisplayName() {
        return this.displayName;
    }
}
