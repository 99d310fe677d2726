package app.cache.loader;

public class LineStyle {
}
