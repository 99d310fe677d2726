package text;

/** The font renderer (gui.FontRenderer), under the name the card views import. */
public class FontRenderer extends gui.FontRenderer {
}
