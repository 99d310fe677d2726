package app.curve13;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.render2.CurveRenderer;

/** The step CurveRenderer adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class IndexSearcher implements ThrowingAction {
    public final CurveRenderer curveRenderer;

    public IndexSearcher(CurveRenderer curveRenderer) {
        this.curveRenderer = curveRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
