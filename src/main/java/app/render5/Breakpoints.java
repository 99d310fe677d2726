package app.render5;

public class Breakpoints {
    public static long[] values;
}
