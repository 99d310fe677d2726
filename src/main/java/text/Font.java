package text;

import app7.PathBuilder;
import net.minecraft.util.text.ITextComponent;

public class Font {
    public void drawTextLine(PathBuilder pathBuilder, ITextComponent iTextComponent, int i, int i2, int i3) {
    }

    public int width(ITextComponent iTextComponent) {
        return 0;
    }
}
