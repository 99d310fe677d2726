package app.search5;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class ResizableBox<T> {
    public app.render3.ModelPart head;
    public app.render3.ModelPart body;
    public app.render6.Kind2 stateA;
    public app.render6.Kind2 stateB;
    public app.render3.ModelPart leftArm;
    /** How far the model is into its swimming pose, 0 to 1. */
    public float swing;
    public app.render3.ModelPart rightArm;
    public app.render3.ModelPart tail;
    private float value;
    private float value2;
    private int value3;
    private int value4;

    public ResizableBox() {
    }

    public ResizableBox(float value, float value2, int value3, int value4) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public void setLivingAnimations(Object value, float value2, float value3, float value4) {}

    public void render(Object value, float value2, float value3, float value4, float value5, float value6) {}

    /** The same posing for the entity kinds the models name; each goes to the plain form above. */
    public void setLivingAnimations(app.animation.curve.PageItem item, float value2, float value3, float value4) { this.setLivingAnimations((Object) item, value2, value3, value4); }

    public void setLivingAnimations(app3.Entity entity, float value2, float value3, float value4) { this.setLivingAnimations((Object) entity, value2, value3, value4); }

    public void render(app4.AbstractPathNavigator navigator, float value2, float value3, float value4, float value5, float value6) { this.render((Object) navigator, value2, value3, value4, value5, value6); }

    public void render(app.animation.curve.PageItem item, float value2, float value3, float value4, float value5, float value6) { this.render((Object) item, value2, value3, value4, value5, value6); }

    public void render(app3.Entity entity, float value2, float value3, float value4, float value5, float value6) { this.render((Object) entity, value2, value3, value4, value5, value6); }

    public void subdivide(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    /** The angle the share amount of the way from the angle from to the angle to, turning the short way round. */
    protected float approach(float amount, float from, float to) {
        float turn = (to - from) % ((float) Math.PI * 2.0F);
        if (turn < -(float) Math.PI) {
            turn += (float) Math.PI * 2.0F;
        }
        if (turn >= (float) Math.PI) {
            turn -= (float) Math.PI * 2.0F;
        }
        return from + amount * turn;
    }
}
