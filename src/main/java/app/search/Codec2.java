package app.search;

public class Codec2 {
    public static Object primary;

    public static Object secondary;

    public static Object tertiary;
}
