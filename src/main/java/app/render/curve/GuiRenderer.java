package app.render.curve;

import geometry.Bounds2;
import app11.curve.Curve4;
import app.curve5.CurveFitter2;
import app.curve3.FlowProbe;
import content.text.Path6;
import app.curve15.RenderTask;

public abstract class GuiRenderer {
    public static final GuiRenderer DEFAULT_STATE = null;

    public void fitSegments(Curve4 curve4, CurveFitter2 curveFitter2) {
    }

    public void render(Path6 path6, Bounds2 bounds2) {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void setModel(FlowProbe flowProbe) {
    }
}
