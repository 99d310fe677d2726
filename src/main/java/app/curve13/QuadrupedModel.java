package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.entity.EntityBase;
import app.render3.ModelPart;

public class QuadrupedModel<T> {
    private int i;
    private float f;
    private boolean flag;
    private float f2;
    private float f3;
    private float f4;
    private float f5;
    private int i2;
    /** The head: an 8 by 8 by 8 box grown by f, its pivot i above the feet. */
    public ModelPart head;

    public QuadrupedModel(int i, float f, boolean flag, float f2, float f3, float f4, float f5, int i2) {
        this.i = i;
        this.f = f;
        this.flag = flag;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.i2 = i2;
        this.head = new ModelPart(this, 0, 0);
        this.head.addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, f);
        this.head.setPos(0.0F, (float) (18 - i), -6.0F);
    }

    public void animateWalk(EntityBase entityBase, float f, float f2, float f3, float f4, float f5) {
    }

    public void setRotationAngles(EntityBase entityBase, float f, float f2, float f3) {
    }

    public void subdivide(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
