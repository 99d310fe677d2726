package app.curve17;

import app.render7.TextRenderer;

public class RenderConfig {
    private TextRenderer font;
    private int distanceSq;
    private Object rotation;

    public TextRenderer getFont() {
        return this.font;
    }

    public int getDistanceSq(Object value) {
        return this.distanceSq;
    }

    public Object getRotation() {
        return this.rotation;
    }
}
