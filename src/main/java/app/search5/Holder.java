package app.search5;

public class Holder<T> {
    public static final Holder DEFAULT = new Holder<>();
    public static final Holder PARTICLE = new Holder<>();
    public static final Holder BATCH = new Holder<>();
    public static final Holder EMPTY = new Holder<>();
}
