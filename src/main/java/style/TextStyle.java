package style;

import java.util.Optional;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve22.Input;
import app.curve5.CurveFitter2;
import app.curve8.Style2;

/**
 * A named text style: point size and weight/slant, one factory per role in a layout. It is an
 * untextured render style, so a layout's styles stand where render styles are compared.
 */
public class TextStyle extends Style2 {
    public final String name;
    public final float size;
    public final boolean bold;
    public final boolean italic;

    public TextStyle(String name, float size, boolean bold, boolean italic) {
        super(name, null, 0, 0, false, false, () -> {
        }, () -> {
        });
        this.name = name;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
    }

    public static TextStyle heading() {
        return new TextStyle("heading", 18.0F, true, false);
    }

    public static TextStyle body() {
        return new TextStyle("body", 12.0F, false, false);
    }

    public static TextStyle caption() {
        return new TextStyle("caption", 10.0F, false, true);
    }

    public static TextStyle footer() {
        return new TextStyle("footer", 9.0F, false, false);
    }

    public static TextStyle title() {
        return new TextStyle("title", 24.0F, true, false);
    }

    public static TextStyle subtitle() {
        return new TextStyle("subtitle", 16.0F, false, false);
    }

    public static TextStyle note() {
        return new TextStyle("note", 10.0F, false, true);
    }

    public static TextStyle label() {
        return new TextStyle("label", 11.0F, true, false);
    }

    public static TextStyle value() {
        return new TextStyle("value", 11.0F, false, false);
    }

    public static TextStyle margin() {
        return new TextStyle("margin", 12.0F, false, false);
    }

    public static TextStyle border() {
        return new TextStyle("border", 12.0F, false, false);
    }

    /** Draws the whole task at once. */
    @Override
    public void draw(RenderTask renderTask, CurveFitter2 curveFitter2) {
        SplineInterpolator.drawAll(this, renderTask);
    }

    /** A text style names no texture. */
    @Override
    public Input getInput() {
        return null;
    }

    @Override
    public Optional<Style2> getSource() {
        return Optional.empty();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
