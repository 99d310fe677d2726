package curve23;

import app.curve.ChartRenderer;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step ChartRenderer adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RenderTask implements ThrowingAction {
    public ChartRenderer chartRenderer;

    public RenderTask() {
    }

    public RenderTask(ChartRenderer chartRenderer) {
        this.chartRenderer = chartRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
