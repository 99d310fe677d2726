package app;

public class FontRenderer implements spline.FontRef {
}
