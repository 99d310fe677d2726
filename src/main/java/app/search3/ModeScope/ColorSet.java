package app.search3.ModeScope;

import app.curve23.Alignment;

public class ColorSet {
    private int fillColor;
    private int lineWidth;
    private int strokeColor;
    private Alignment alignment;

    public ColorSet setFillColor(int value) { this.fillColor = value; return this; }

    public Object setFill(int value) { return null; }

    public Object setColor(int value) { return null; }

    public Object setRed(int value) { return null; }

    public Object setA(int value) { return null; }

    public Object fill(int value) { return null; }

    public ColorSet setLineWidth(int value) { this.lineWidth = value; return this; }

    public ColorSet setStrokeColor(int value) { this.strokeColor = value; return this; }

    public ColorSet setAlignment(Alignment alignment) { this.alignment = alignment; return this; }

    public Object build() { return null; }
}
