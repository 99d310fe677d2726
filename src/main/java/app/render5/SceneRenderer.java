package app.render5;

public class SceneRenderer {
    public static void resetScene() {
    }

    public static void setupScene() {
    }
}
