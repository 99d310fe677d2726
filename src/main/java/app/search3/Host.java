package app.search3;

public class Host {
    private static Host registry;

    public static Host getRegistry() { return registry; }

    public Object get(String key) { return null; }
}
