package app.render3;

import app.curve9.SceneModel;

public class SceneRenderer {
    public SceneRenderer() {
    }

    public SceneRenderer(SceneModel sceneModel) {
    }
}
