package app.search.sorted;

import app.curve23.Alignment;

public class ColorSet {
    private int color;
    private int fill;
    private int primary;
    private int background;
    private int highlight;
    private int stroke;
    private int secondary;
    private int width;
    private int tertiary;
    private int alpha;
    private Alignment alignment;
    private Alignment anchor;

    public ColorSet setColor(int value) { this.color = value; return this; }

    public ColorSet setFill(int value) { this.fill = value; return this; }

    public ColorSet fill(int value) { return this; }

    public Object primaryColor(int value) { return null; }

    public ColorSet setPrimary(int value) { this.primary = value; return this; }

    public ColorSet setBackground(int value) { this.background = value; return this; }

    public Object withHue(int value) { return null; }

    public Object withValue(int value) { return null; }

    public ColorSet withPrimary(int value) { return this; }

    public Object setBase(int value) { return null; }

    public Object setForeground(int value) { return null; }

    public Object primary(int value) { return null; }

    public ColorSet color(int value) { return this; }

    public ColorSet withTint(int value) { return this; }

    public ColorSet withFill(int value) { return this; }

    public ColorSet setHighlight(int value) { this.highlight = value; return this; }

    public ColorSet setStroke(int value) { this.stroke = value; return this; }

    public ColorSet setSecondary(int value) { this.secondary = value; return this; }

    public Object setBorder(int value) { return null; }

    public Object withSecondary(int value) { return null; }

    public Object withShade(int value) { return null; }

    public ColorSet withStroke(int value) { return this; }

    public ColorSet setWidth(int value) { this.width = value; return this; }

    public Object setShadow(int value) { return null; }

    public Object setText(int value) { return null; }

    public ColorSet setTertiary(int value) { this.tertiary = value; return this; }

    public Object withShadow(int value) { return null; }

    public ColorSet setAlpha(int value) { this.alpha = value; return this; }

    public ColorSet setAlignment(Alignment alignment) { this.alignment = alignment; return this; }

    public Object build() { return null; }

    public ColorSet setAnchor(Alignment alignment) { this.anchor = alignment; return this; }

    public ColorSet stroke(int value) { return this; }

    public ColorSet width(int value) { return this; }

    public ColorSet text(int value) { return this; }

    public Object shadow(int value) { return null; }

    public ColorSet align(Alignment alignment) { return this; }

    public Object thickness(int value) { return null; }

    public ColorSet labelAlign(Alignment alignment) { return this; }
}
