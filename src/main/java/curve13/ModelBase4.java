package curve13;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import render3.ModelPart;
import sampling.BaseEntity;

public class ModelBase4 {
    /** Texture sheet size. */
    public int health = 64;
    public int textureHeight = 32;
    /** The parts of a four-legged body. */
    public ModelPart head;
    public ModelPart body;
    public ModelPart rightHindLeg;
    public ModelPart leftHindLeg;
    public ModelPart rightFrontLeg;
    public ModelPart leftFrontLeg;
    /** How the model is laid out: its leg height, and how a young one's head and body are scaled and moved. */
    public int legHeight;
    public float scale;
    public boolean scaleHead;
    public float childHeadOffsetY;
    public float childHeadOffsetZ;
    public float childBodyScale;
    public float childHeadScale;
    public int childBodyOffsetY;

    public ModelBase4() {
    }

    public ModelBase4(int legHeight, float scale, boolean scaleHead, float childHeadOffsetY, float childHeadOffsetZ, float childBodyScale, float childHeadScale, int childBodyOffsetY) {
        this.legHeight = legHeight;
        this.scale = scale;
        this.scaleHead = scaleHead;
        this.childHeadOffsetY = childHeadOffsetY;
        this.childHeadOffsetZ = childHeadOffsetZ;
        this.childBodyScale = childBodyScale;
        this.childHeadScale = childHeadScale;
        this.childBodyOffsetY = childBodyOffsetY;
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
