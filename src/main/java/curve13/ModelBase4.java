package curve13;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import sampling.BaseEntity;

public class ModelBase4 {
    public int value;
    public float second;
    public boolean third;
    public float fourth;
    public float fifth;
    public float sixth;
    public float seventh;
    public int eighth;

    public ModelBase4() {
    }

    public ModelBase4(int value, float second, boolean third, float fourth, float fifth, float sixth, float seventh, int eighth) {
        this.value = value;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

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
