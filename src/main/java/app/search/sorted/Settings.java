package app.search.sorted;

public class Settings {
    public Object resolver;

    public static Settings instance() { return null; }
}
