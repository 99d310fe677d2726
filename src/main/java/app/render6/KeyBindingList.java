package app.render6;

import app.render7.TextRenderer;
import app7.PathBuilder;
import net.minecraft.util.text.ITextComponent;

public class KeyBindingList {
    /** The client the list draws for. */
    public Client client;

    /** The client parts the list's entries draw with: the font and the screen being shown. */
    public static class Client {
        public Font font;
        public app2.Screen screen;
    }

    /** Measures and draws text components with the client's text renderer. */
    public static class Font {
        private final TextRenderer renderer;

        public Font(TextRenderer renderer) {
            this.renderer = renderer;
        }

        public int getWidth(ITextComponent text) {
            return this.renderer.getPropertiesWidth(text);
        }

        /** Draws the text without a shadow with its top left corner at x, y. */
        public int draw(PathBuilder builder, ITextComponent text, int x, int y, int color) {
            return this.renderer.drawPropertiesLine(builder, text, (float) x, (float) y, color);
        }
    }
}
