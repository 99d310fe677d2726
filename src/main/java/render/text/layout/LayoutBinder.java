package render.text.layout;

import app.curve17.SceneHost;

public class LayoutBinder {
    private SceneHost sceneHost;

    public LayoutBinder(SceneHost sceneHost) {
        this.sceneHost = sceneHost;
    }
}
