package app.search3.ModeScope;

/** Holds one int value, read and written through get and set. */
public class Buffer4 {
    private int value;

    public static int get(Buffer4 buffer4) {
        return buffer4.value;
    }

    public static void set(Buffer4 buffer4, int value) {
        buffer4.value = value;
    }
}
