package app.curve10;

public class Canvas7 {
    public static int[] toPrimitive(Integer[] values) {
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }
}
