package app.search5;

public interface Formatter {
    default String format(Object value) { return null; }
}
