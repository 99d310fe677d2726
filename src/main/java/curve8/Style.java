package curve8;

/** How a block or item is drawn; each style is one shared instance, told apart by its name. */
public class Style extends color.ColorKey {
    public static Style fill = new Style("fill");
    public static Style outline = new Style("outline");
    public static Style stroke = new Style("stroke");
    public static Style defaultStyle = new Style("default");
    public static Style emptyStyle = new Style("empty");
    public static Style defaultVariant = new Style("default_variant");

    public final String name;

    public Style(String name) {
        super(name, null);
        this.name = name;
    }

    public static Style fill() {
        return fill;
    }

    public static Style outline() {
        return outline;
    }

    public static Style stroke() {
        return stroke;
    }

    public static Style defaultStyle() {
        return defaultStyle;
    }

    public static Style emptyStyle() {
        return emptyStyle;
    }

    public static Style defaultVariant() {
        return defaultVariant;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
