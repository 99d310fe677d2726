package particles;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.World;
import app.render6.SequenceFactory;

public class Particle extends particle.Particle {
    private World world;
    private double d;
    private double d2;
    private double d3;
    private float f;
    private float f2;
    private float f3;
    private double d4;
    private double d5;
    private double d6;
    private float f4;
    private SequenceFactory sequenceFactory;
    private float f5;
    private int i;
    private double d7;
    private boolean flag;

    public Particle(World world, double d, double d2, double d3, float f, float f2, float f3, double d4, double d5, double d6, float f4, SequenceFactory sequenceFactory, float f5, int i, double d7, boolean flag) {
        this.world = world;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
        this.f4 = f4;
        this.sequenceFactory = sequenceFactory;
        this.f5 = f5;
        this.i = i;
        this.d7 = d7;
        this.flag = flag;
    }

    public void moveWithCollision(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
