package app.render5;

import app.render.curve.Level9;

public class ArcRenderer {
    public ArcRenderer() {
    }

    public ArcRenderer(Level9 level9, Object object) {
    }
}
