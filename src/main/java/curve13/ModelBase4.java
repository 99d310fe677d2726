package curve13;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import sampling.BaseEntity;

public class ModelBase4 {
    public void setLivingAnimations(BaseEntity entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public void animateWalk(BaseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
