package color;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve22.Input;
import app.curve5.CurveFitter2;
import app.curve8.Style2;

/**
 * A render style made by one of Style2's factories for a texture: the factory's name and the
 * texture (none for the untextured default) identify it, and each pair is made once.
 */
public class ColorKey extends Style2 {
    private static final Map<String, ColorKey> MADE = new ConcurrentHashMap<>();

    private final Input texture;

    protected ColorKey(String layer, Input texture) {
        super(layer, null, 0, 0, false, false, () -> {
        }, () -> {
        });
        this.texture = texture;
    }

    /** The style the named factory makes for the texture; null for no texture. */
    public static ColorKey of(String layer, Input texture) {
        return MADE.computeIfAbsent(layer + "|" + texture, key -> new ColorKey(layer, texture));
    }

    /** Draws the whole task at once. */
    @Override
    public void draw(RenderTask renderTask, CurveFitter2 curveFitter2) {
        SplineInterpolator.drawAll(this, renderTask);
    }

    @Override
    public Input getInput() {
        return this.texture;
    }

    @Override
    public Optional<Style2> getSource() {
        return Optional.empty();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String toString() {
        return this.getName() + (this.texture != null ? "[" + this.texture + "]" : "");
    }
}
