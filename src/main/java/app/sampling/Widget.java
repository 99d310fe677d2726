package app.sampling;

import app.render7.TextRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget {
    public Widget() {
    }

    public Widget(TextRenderer textRenderer, int i, int i2, int i3, int i4, ITextComponent iTextComponent) {
    }
}
