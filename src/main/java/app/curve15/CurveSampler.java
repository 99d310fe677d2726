package app.curve15;

import app.curve5.CurveFitter2;
import app.render2.Camera;
import app.render2.World;
import app.render2.World5;
import app.search2.RenderBuffer;
import app.search4.Particle;
import app.search5.render.RenderType;
import app.render6.SequenceFactory;

public class CurveSampler extends Particle {
    private World5 world5;
    // Where it stood before the last move (the current position is the particle's).
    public double targetX;
    public double surfaceOffset;
    public double previousZ;
    // Motion per tick: x and y are the horizontal parts, speed the vertical one.
    public double x;
    public double speed;
    public double y;
    public float radius = 1.0F;
    public int stepCount;
    public int maxSteps;
    public boolean active;
    public boolean reversed;
    public boolean dead;
    public SequenceFactory source;
    private float scale;
    private RenderType renderType;
    private int brightnessForRender;

    public CurveSampler(World world, double d, double d2, double d3) {
        super(world, d, d2, d3);
        this.setPosition(d, d2, d3);
    }

    public CurveSampler(World world, double d, double d2, double d3, double d4, double d5, double d6) {
        this(world, d, d2, d3);
        this.x = d4;
        this.speed = d5;
        this.y = d6;
    }

    public CurveSampler(World5 world5, double d, double d2, double d3) {
        super(null, d, d2, d3);
        this.world5 = world5;
        this.setPosition(d, d2, d3);
    }

    private void setPosition(double d, double d2, double d3) {
        this.posX = this.targetX = d;
        this.posY = this.surfaceOffset = d2;
        this.posZ = this.previousZ = d3;
    }

    public void move(double dx, double dy, double dz) {
        this.posX += dx;
        this.posY += dy;
        this.posZ += dz;
    }

    public void setDead() {
        this.dead = true;
    }

    public void setSourceArray(SequenceFactory source) {
        this.source = source;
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
