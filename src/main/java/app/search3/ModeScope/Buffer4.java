package app.search3.ModeScope;

public class Buffer4 {
    public static Object get(Buffer4 buffer4) { return null; }

    public static void set(Buffer4 buffer4, int value) {}
}
