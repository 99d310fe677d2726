package app.curve8;

import app.curve5.CurveFitter2;
import app.curve11.Item2;
import app6.NearestSearch;
import app4.Partition.RenderTask;
import app.render3.SampleRenderer2;

public abstract class ContainerBlockEntity {
    public abstract void applyMovement(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Item2 getSlotSpec();

    public abstract void handleStatus(byte value);

    public abstract void onAdded(NearestSearch nearestSearch);

    public abstract void readAdditionalData(SampleRenderer2 sampleRenderer2);
}
