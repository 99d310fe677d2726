package curve8;

public class Style {
    public static Style fill;
    public static Style outline;
    public static Style stroke;
    public static Style defaultStyle;
    public static Style emptyStyle;
    public static Style defaultVariant;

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
}
