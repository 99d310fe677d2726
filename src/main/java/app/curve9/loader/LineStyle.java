package app.curve9.loader;

public class LineStyle {
}
