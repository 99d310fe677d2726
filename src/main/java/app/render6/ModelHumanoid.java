package app.render6;

import app.curve15.RenderTask;
import app10.Entity;
import app7.PathBuilder;
import client.animation.curve.PageItem;
import curve18.Entity6;
import curve5.Bounds2;
import render3.ModelPart;

public abstract class ModelHumanoid {
    public ModelPart body;

    public ModelPart hat;

    public ModelPart leftLowerArm;

    public ModelPart leftShoulder;

    public ModelPart neck;

    public ModelPart rightLowerArm;

    public ModelPart rightShoulder;

    public ModelHumanoid() {
    }

    public ModelHumanoid(float f, int i, int i2) {
    }

    public void applyBaseRotation(Entity entity, float f, float f1, float f2) {
    }

    public void applyBaseRotation(PageItem item, float f, float f1, float f2) {
    }

    public void applyPose(Entity entity, float f, float f1, float f2, float f3, float f4) {
    }

    public void applyPose(PageItem item, float f, float f1, float f2, float f3, float f4) {
    }

    public void applyPose(Entity6 entity, float f, float f1, float f2, float f3, float f4) {
    }

    public ModelPart getArm(Region region) {
        return null;
    }

    public Iterable<ModelPart> getParts() {
        return null;
    }

    public void subdivide(RenderTask task, Bounds2 bounds) {
    }

    public void translateToHand(Region arm, PathBuilder rootInfo) {
    }
}
