package scene.view;

public class Anchor {
    public static int getX() {
        return 0;
    }

    public static double getY() {
        return 0.0D;
    }
}
