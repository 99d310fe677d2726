package render5;

public class Format {
    public Format() {
    }

    /** The number as text. */
    public static String format(int value) {
        return String.valueOf(value);
    }
}
