package app;

import app.curve.CurveSampler;

public class SceneRenderer {
    public CurveSampler curveSampler;

    public SceneRenderer() {
    }

    public SceneRenderer(CurveSampler curveSampler) {
        this.curveSampler = curveSampler;
    }

}
