package app.aim;

import app.render2.World;
import app.render6.SequenceFactory;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render2.Camera;
import app.search2.RenderBuffer;

public class ColoredParticle {
    public World world;
    public double second;
    public double third;
    public double fourth;
    public float sixth;

    public ColoredParticle() {
    }

    public ColoredParticle(World world, double second, double third, double fourth, SequenceFactory sequenceFactory, float sixth) {
        this.world = world;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    public void moveAndCollide(double dx, double dy, double dz) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveWithCollision(app4.Partition.RenderTask renderTask, CurveFitter2 curveFitter) {
        SplineInterpolator.create(this, renderTask);
    }

    public void render(RenderBuffer buffer, Camera camera, float partial) {
    }

    public void update() {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveWithCollision(app.curve15.RenderTask random, CurveFitter2 event) {
        SplineInterpolator.create(this, random);
    }

    public SequenceFactory sourceArray;
    public float friction;

    public void setSourceArray(SequenceFactory sequenceFactory) {
        this.sourceArray = sequenceFactory;
    }

    public void setFriction(float value) {
        this.friction = value;
    }
}
