package text;

public class Fonts {
    public static float lineSpacing() {
        return 0.0F;
    }
}
