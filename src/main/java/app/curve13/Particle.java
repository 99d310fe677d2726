package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.RenderType;
import app.render2.World;

public class Particle {
    private World world;
    private double d;
    private double d2;
    private double d3;
    private double d4;
    private double d5;
    private double d6;
    private RenderType renderType;
    private float scale;
    private int brightnessForRender;

    public Particle(World world, double d, double d2, double d3, double d4, double d5, double d6) {
        this.world = world;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
    }

    public RenderType getRenderType() {
        return this.renderType;
    }

    public void update() {
    }

    public void moveWithCollision(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void moveAndCollide(double d, double d2, double d3) {
    }

    public float getScale(float f) {
        return this.scale;
    }

    public int getBrightnessForRender(float f) {
        return this.brightnessForRender;
    }
}
