package app.render7;

import app.curve15.RenderTask;
import app.curve19.Item2;
import app.curve5.CurveFitter2;
import app4.Partition;
import sampling.Constants2;

public abstract class CurveMetadataType extends Constants2<Item2> {
    public CurveMetadataType() {
        super(Item2.class);
    }

    public void resolve(RenderTask task, CurveFitter2 fitter) {
    }

    public void resolve(Partition.RenderTask metadata, CurveFitter2 scanner) {
    }
}
