package app.render7;

public class Curve {
    public static Object getActive() {
        return null;
    }

    public static int getBufferLimit() {
        return 0;
    }

    public static boolean isEnabled() {
        return false;
    }
}
