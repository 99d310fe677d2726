package app.search3.ModeScope;

import app.curve23.Alignment;
import app9.Jitter;

public class ColorSet {
    private int fillColor;
    private int fill;
    private int color;
    private int red;
    private int lineWidth;
    private int strokeColor;
    private Alignment alignment;
    private int stroke;
    private int width;
    private int green;
    private int border;
    private int text;
    private Alignment anchor;
    private int blue;
    private Alignment shape;

    public ColorSet setFillColor(int value) { this.fillColor = value; return this; }

    public ColorSet setFill(int value) { this.fill = value; return this; }

    public ColorSet setColor(int value) { this.color = value; return this; }

    public ColorSet setRed(int value) { this.red = value; return this; }

    public Object setA(int value) { return null; }

    public ColorSet fill(int value) { return this; }

    public ColorSet setLineWidth(int value) { this.lineWidth = value; return this; }

    public ColorSet setStrokeColor(int value) { this.strokeColor = value; return this; }

    public ColorSet setAlignment(Alignment alignment) { this.alignment = alignment; return this; }

    public Object build() { return null; }

    public ColorSet setStroke(int value) { this.stroke = value; return this; }

    public ColorSet setWidth(int value) { this.width = value; return this; }

    public ColorSet setGreen(int value) { this.green = value; return this; }

    public ColorSet line(int value) { return this; }

    public ColorSet setBorder(int value) { this.border = value; return this; }

    public ColorSet setText(int value) { this.text = value; return this; }

    public ColorSet setAnchor(Alignment alignment) { this.anchor = alignment; return this; }

    public ColorSet setBlue(int value) { this.blue = value; return this; }

    public Object text(int value) { return null; }

    public ColorSet setShape(Alignment alignment) { this.shape = alignment; return this; }

    public Object setJitter(Jitter jitter) { return null; }
}
