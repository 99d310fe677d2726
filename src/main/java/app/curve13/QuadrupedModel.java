package app.curve13;

import app.curve15.RenderTask;
import app.curve22.Input;
import app.curve23.SegmentRenderer;
import app.curve5.CurveFitter2;
import app.curve8.Style;
import app.entity.EntityBase;
import app.render3.ModelPart;
import app.search2.Brush;
import app7.PathBuilder;

/**
 * A four-legged model: a head, and the body parts subclasses add, drawn with the style the texture
 * names.
 */
public class QuadrupedModel<T> extends SegmentRenderer {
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
    /** The two body parts subclasses build. */
    public ModelPart body2;
    public ModelPart head2;

    public QuadrupedModel(int i, float f, boolean flag, float f2, float f3, float f4, float f5, int i2) {
        super(Style::fromInput);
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
        this.head.setPos(0.0F, (18 - i), -6.0F);
    }

    public void animateWalk(EntityBase entityBase, float f, float f2, float f3, float f4, float f5) {
    }

    public void setRotationAngles(EntityBase entityBase, float f, float f2, float f3) {
    }

    /** Draws every part the model has, with the given light and overlay. */
    @Override
    public void drawSegment(PathBuilder matrixStack, Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
        for (ModelPart part : new ModelPart[] {this.head, this.body2, this.head2}) {
            if (part != null) {
                part.render(matrixStack, brush, light, overlay);
            }
        }
    }

    public void subdivide(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
