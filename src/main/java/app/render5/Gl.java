package app.render5;

public enum Gl {
    DEFAULT;

    public static Object font;
}
