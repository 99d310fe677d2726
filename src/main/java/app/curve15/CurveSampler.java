package app.curve15;

import app.curve5.CurveFitter2;
import app.render2.Camera;
import app.render2.World;
import app.render2.World5;
import app.search2.RenderBuffer;
import app.search5.render.RenderType;

public class CurveSampler {
    private World world;
    private double d;
    private double d2;
    private double d3;
    private double d4;
    private double d5;
    private double d6;
    private World5 world5;
    private float scale;
    private RenderType renderType;
    private int brightnessForRender;

    public CurveSampler(World world, double d, double d2, double d3) {
        this.world = world;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public CurveSampler(World world, double d, double d2, double d3, double d4, double d5, double d6) {
        this.world = world;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
    }

    public CurveSampler(World5 world5, double d, double d2, double d3) {
        this.world5 = world5;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public void render(RenderBuffer renderBuffer, Camera camera, float f) {
    }

    public float getScale(float f) {
        return this.scale;
    }

    public Object getRenderType() {
        return this.renderType;
    }

    public void moveWithCollision(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void update() {
    }

    public int getBrightnessForRender(float f) {
        return this.brightnessForRender;
    }

    public void tick() {
    }

    public void render(RenderTask renderTask, curve5.Bounds2 bounds2) {
    }
}
