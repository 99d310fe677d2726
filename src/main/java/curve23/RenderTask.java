package curve23;

import app.curve.ChartRenderer;

public class RenderTask {
    public RenderTask() {
    }

    public RenderTask(ChartRenderer chartRenderer) {
    }
}
