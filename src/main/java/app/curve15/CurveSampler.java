package app.curve15;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render2.Camera;
import app.render2.World;
import app.render2.World5;
import app.search2.RenderBuffer;
import geometry.BoundingBox;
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
    public double z;
    // Where it stood before the last update, as the subclasses name it.
    public double prevX;
    public double prevY;
    public double prevZ;
    // Motion per tick, as the subclasses that move by velocity name it.
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public double gravity4;
    public float drag;
    public int lifetime;
    public float rotation;
    public float rotationPrev;
    public float spin;
    public boolean collides;
    // Whether moves are stopped by blocks, under the name some particles switch it off by.
    public boolean canCollide = true;
    public float radius = 1.0F;
    public int stepCount;
    public int maxSteps;
    /** How far along its path the sampler has come, in ticks. */
    public int pathProgress;
    /** How many ticks ahead the sampler searches along its path. */
    public int searchRange;
    /** Whether the path must be worked out again before the next step. */
    public boolean recalculateNeeded;
    public boolean active;
    public boolean reversed;
    public boolean isDead;
    public SequenceFactory source;
    public app.layout.Point2 sprite;
    // The box the particle takes up, width by height standing on its position (see setSize).
    public float width = 0.2F;
    public float height = 0.2F;
    public BoundingBox boundingBox;
    // Set by the last move: onGround when it ended on something below, collided when anything stopped it.
    public boolean onGround;
    /** Whether the last move ended on the ground, which makes a falling drop let go. */
    public boolean needsRelease;
    public boolean collided;
    // The size some particles scale their drawing by, and the ticks left for those that count down.
    public float particleScale = 1.0F;
    public int particleAge;
    // Colour, motion and fading size under the names some particles keep them by.
    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float colorR = 1.0F;
    public float colorG = 1.0F;
    public float colorB = 1.0F;
    public double posX2;
    public double posY2;
    public double posZ2;
    public float scale2 = 1.0F;
    // The size, under the name the drifting particles shrink it by.
    public float gravity3 = 1.0F;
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

    public CurveSampler(World5 world5, double d, double d2, double d3, double d4, double d5, double d6) {
        this(world5, d, d2, d3);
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

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.boundingBox = new BoundingBox(this.posX - width / 2.0, this.posY, this.posZ - width / 2.0,
                this.posX + width / 2.0, this.posY + height, this.posZ + width / 2.0);
    }

    public BoundingBox getBoundingBox() {
        if (this.boundingBox == null) {
            this.setSize(this.width, this.height);
        }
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

    /**
     * Moves the box by the offset and takes the position from it. The world holds no solid boxes
     * for particles, so nothing stops the move and onGround and collided end false.
     */
    public void moveAndCollide(double dx, double dy, double dz) {
        this.setBoundingBox(this.getBoundingBox().offset(dx, dy, dz));
        this.resetPositionToBB();
        this.onGround = false;
        this.collided = false;
        this.needsRelease = this.onGround;
    }

    public void move(double dx, double dy, double dz) {
        this.posX += dx;
        this.posY += dy;
        this.posZ += dz;
    }

    public void setDead() {
        this.isDead = true;
    }

    /** Marks the particle dead, as setDead does. */
    public void setExpired() {
        this.setDead();
    }

    public void setSourceArray(SequenceFactory source) {
        this.source = source;
    }

    /** Takes its sprites from the given source, like setSourceArray. */
    public void setSourceList(SequenceFactory source) {
        this.source = source;
    }

    /** Takes its sprites from the given source, like setSourceArray. */
    public void setSource(SequenceFactory source) {
        this.source = source;
    }

    /** The texture coordinates the particle is drawn with: the whole square (0 to 16) of its sprite source. */
    public float getMinU() {
        return this.source.getInterpolatedU(0.0F);
    }

    public float getMaxU() {
        return this.source.getInterpolatedU(16.0F);
    }

    public float getMinV() {
        return this.source.getInterpolatedV(0.0F);
    }

    public float getMaxV() {
        return this.source.getInterpolatedV(16.0F);
    }

    /** Sets the one sprite the particle is drawn with. */
    public void setSource(app.layout.Point2 sprite) {
        this.sprite = sprite;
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

    /** Walks the shared table for the task; this hands the particle over whole, subclasses cut it into ranges. */
    public void moveWithCollision(RenderTask renderTask, app.curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, renderTask);
    }

    /** Walks the shared table for the task; this hands the particle over whole, subclasses cut it into ranges. */
    public void move(app4.Partition.RenderTask renderTask, app.curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, renderTask);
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
