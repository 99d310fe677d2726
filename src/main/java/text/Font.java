package text;

import app.render7.TextRenderer;
import app7.PathBuilder;
import java.util.List;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

public class Font {
    /** The text renderer that measures and draws for this font; set when the client's fonts are loaded. */
    public TextRenderer renderer;

    public void drawTextLine(PathBuilder pathBuilder, ITextComponent iTextComponent, int i, int i2, int i3) {
    }

    /** The width of the text, as the renderer measures it. */
    public int width(ITextComponent iTextComponent) {
        return this.renderer.getPropertiesWidth(iTextComponent);
    }

    /** The text wrapped into lines no wider than width. */
    public List<ITextProperties> split(ITextProperties text, int width) {
        return this.renderer.splitLines(text, width);
    }

    /** Draws the line without a shadow with its top left corner at x, y. */
    public int draw(PathBuilder builder, ITextProperties text, int x, int y, int color) {
        return this.renderer.drawPropertiesLine(builder, text, x, y, color);
    }

    /** Draws the text without a shadow with its top left corner at x, y. */
    public int drawText(PathBuilder builder, ITextComponent text, float x, float y, int color) {
        return this.renderer.drawPropertiesLine(builder, text, x, y, color);
    }
}
