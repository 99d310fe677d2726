package app.aim;

import app.render2.World;
import app.render6.SequenceFactory;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render2.Camera;
import app.search2.RenderBuffer;
import geometry.BoundingBox;
import java.util.Random;

public class ColoredParticle extends app.search4.Particle {
    public World world;
    public double posX;
    public double posY;
    public double posZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    /** Added to the vertical motion on every update; negative values make the particle rise. */
    public float gravity;
    /** The sprites the particle is drawn from. */
    public SequenceFactory renderType;
    public final Random rand = new Random();
    public int age;
    public int maxAge;
    public boolean expired;
    /** The size the particle is drawn at. */
    public float scale;
    /** The box the particle takes up: 0.2 wide and high, standing on its position. */
    public BoundingBox boundingBox;
    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float particleAlpha = 1.0F;
    /** The colour faded to in the second half of life, once one is set. */
    public boolean hasTargetColor;
    public float targetRed;
    public float targetGreen;
    public float targetBlue;

    public ColoredParticle() {
    }

    public ColoredParticle(World world, double x, double y, double z, SequenceFactory sequenceFactory, float gravity) {
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.renderType = sequenceFactory;
        this.gravity = gravity;
        this.scale = 0.1F * (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.maxAge = (int) (4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
        this.boundingBox = new BoundingBox(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1);
    }

    public BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    public void setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** Puts the position back at the bottom centre of the box. */
    public void resetPositionToBB() {
        this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0;
        this.posY = this.boundingBox.minY;
        this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0;
    }

    public void setColor(float red, float green, float blue) {
        this.particleRed = red;
        this.particleGreen = green;
        this.particleBlue = blue;
    }

    public void setAlpha(float alpha) {
        this.particleAlpha = alpha;
    }

    /** Sets the colour, given as 0xRRGGBB, that the particle fades to once half its life is spent. */
    public void setTargetColor(int rgb) {
        this.targetRed = ((rgb >> 16) & 0xFF) / 255.0F;
        this.targetGreen = ((rgb >> 8) & 0xFF) / 255.0F;
        this.targetBlue = (rgb & 0xFF) / 255.0F;
        this.hasTargetColor = true;
    }

    /** Moves the particle by the given offset; this one passes through everything. */
    public void moveAndCollide(double dx, double dy, double dz) {
        this.posX += dx;
        this.posY += dy;
        this.posZ += dz;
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

    /** One tick: ages the particle, moves it, slows it down and fades its colour. */
    public void update() {
        if (this.age++ >= this.maxAge) {
            this.expired = true;
            return;
        }
        this.motionY += this.gravity;
        this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
        this.motionX *= this.friction;
        this.motionY *= this.friction;
        this.motionZ *= this.friction;
        if (this.hasTargetColor && this.age > this.maxAge / 2) {
            this.particleRed += (this.targetRed - this.particleRed) * 0.2F;
            this.particleGreen += (this.targetGreen - this.particleGreen) * 0.2F;
            this.particleBlue += (this.targetBlue - this.particleBlue) * 0.2F;
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveWithCollision(app.curve15.RenderTask random, CurveFitter2 event) {
        SplineInterpolator.create(this, random);
    }

    public SequenceFactory sourceArray;
    public float friction = 0.98F;

    public void setSourceArray(SequenceFactory sequenceFactory) {
        this.sourceArray = sequenceFactory;
    }

    public void setFriction(float value) {
        this.friction = value;
    }
}
