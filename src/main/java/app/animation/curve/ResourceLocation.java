package app.animation.curve;

public class ResourceLocation {
    /** The text renderer the layouts draw their text with. */
    public app.render7.TextRenderer textRenderer;

    public app.render7.TextRenderer textRenderer() {
        return this.textRenderer;
    }
}
