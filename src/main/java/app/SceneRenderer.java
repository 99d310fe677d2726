package app;

public class SceneRenderer {
}
