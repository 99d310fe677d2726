package graphics;

public class ColorState {
    public static void setColor(float value, float value2, float value3, float value4) {}
}
