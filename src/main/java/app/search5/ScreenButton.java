package app.search5;

/** A text field placed on a screen. */
public class ScreenButton extends app.sampling.Widget {
    public ScreenButton(app.curve9.BaseScreen screen, text.Font font, int x, int y, int width, int height, net.minecraft.util.text.ITextComponent title) {
        super(font, x, y, width, height, title);
    }
}
