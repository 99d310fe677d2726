package app.animation.curve;

public class Config {
    public static String text;

    public static String getText() {
        return text;
    }
}
