package app.curve16.render.curve.tasks;

import app.curve4.CurveRenderer2;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

/** The step CurveRenderer2 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RepaintTask implements ThrowingConsumer<Settings> {
    public CurveRenderer2 curveRenderer2;

    public RepaintTask() {
    }

    public RepaintTask(CurveRenderer2 curveRenderer2) {
        this.curveRenderer2 = curveRenderer2;
    }

    @Override
    public void accept(Settings settings) throws Exception {
    }
}
