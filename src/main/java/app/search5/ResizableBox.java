package app.search5;

import app.animation.curve.PageItem;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app3.Entity;
import app4.AbstractPathNavigator;
import app4.Partition.RenderTask;

public class ResizableBox<T> {
    public Object head;
    public Object body;
    public Object stateA;
    public Object stateB;
    public Object leftArm;
    public double swing;
    public Object rightArm;
    public Object tail;

    public void render(AbstractPathNavigator navigator, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    public void render(PageItem item, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    public void setLivingAnimations(PageItem item, float limbSwing, float limbSwingAmount, float ageInTicks) {}

    public void setLivingAnimations(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks) {}

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    public void subdivide(RenderTask task, CurveFitter2 bounds) { SplineInterpolator.create(this, task); }
}
