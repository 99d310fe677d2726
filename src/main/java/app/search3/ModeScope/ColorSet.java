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

    /** The first colour, the fill, as setFill sets it. */
    public ColorSet setA(int value) { return this.setFill(value); }

    /** The second colour, the stroke, as setStroke sets it. */
    public ColorSet setB(int value) { return this.setStroke(value); }

    /** The third colour, the text, as setText sets it. */
    public ColorSet setC(int value) { return this.setText(value); }

    /** How the set is aligned, as setAlignment sets it. */
    public ColorSet setD(Alignment alignment) { return this.setAlignment(alignment); }

    public ColorSet align(Alignment alignment) { return this.setAlignment(alignment); }

    public ColorSet fill(int value) { return this.setFill(value); }

    public ColorSet setLineWidth(int value) { this.lineWidth = value; return this; }

    public ColorSet setStrokeColor(int value) { this.strokeColor = value; return this; }

    public ColorSet setAlignment(Alignment alignment) { this.alignment = alignment; return this; }

    /** The finished set, ready to be handed to a chart. */
    public ColorSet build() { return this; }

    public ColorSet buildColor() { return this.build(); }

    public ColorSet setStroke(int value) { this.stroke = value; return this; }

    public ColorSet setWidth(int value) { this.width = value; return this; }

    public ColorSet setGreen(int value) { this.green = value; return this; }

    public ColorSet line(int value) { return this.setStroke(value); }

    public ColorSet setBorder(int value) { this.border = value; return this; }

    public ColorSet setText(int value) { this.text = value; return this; }

    public ColorSet setAnchor(Alignment alignment) { this.anchor = alignment; return this; }

    public ColorSet setBlue(int value) { this.blue = value; return this; }

    public ColorSet text(int value) { return this.setText(value); }

    public ColorSet setShape(Alignment alignment) { this.shape = alignment; return this; }

    private Jitter jitter;
    private app.curve15.SoundEvent sound;
    private Alignment strokeAlignment;
    private app.search5.curve.Noise noise;
    private app.layout.Point2 tiler;

    public ColorSet setJitter(Jitter jitter) { this.jitter = jitter; return this; }

    public ColorSet setSound(app.curve15.SoundEvent sound) { this.sound = sound; return this; }

    /** The stroke given as an alignment (its sound, timing and scale) rather than a colour. */
    public ColorSet setStroke(Alignment alignment) { this.strokeAlignment = alignment; return this; }

    public ColorSet setNoise(app.search5.curve.Noise noise) { this.noise = noise; return this; }

    public ColorSet setTiler(app.layout.Point2 tiler) { this.tiler = tiler; return this; }
}
