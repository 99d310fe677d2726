package app.render6;

import app.render7.TextRenderer;
import net.minecraft.util.text.ITextComponent;

public class KeyBindingList {
    /** The client the list draws for. */
    public Client client;

    /** The client parts the list's entries draw with: the font and the screen being shown. */
    public static class Client {
        public Font font;
        public app2.Screen screen;
    }

    /** The client's font (text.Font draws), measured under the name the list's entries use. */
    public static class Font extends text.Font {
        public Font(TextRenderer renderer) {
            this.renderer = renderer;
        }

        public int getWidth(ITextComponent text) {
            return this.width(text);
        }
    }
}
