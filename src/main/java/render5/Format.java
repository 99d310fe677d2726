package render5;

public class Format {
    public static Object formatResult;

    public Format() {
    }

    public static Object format(int value) {
        return formatResult;
    }
}
