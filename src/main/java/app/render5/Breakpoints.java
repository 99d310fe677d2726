package app.render5;

public class Breakpoints {
    public static float values;
}
