package scene.view;

public class Anchor {
    public static Object getX() {
        return null;
    }

    public static double getY() {
        return 0.0D;
    }
}
