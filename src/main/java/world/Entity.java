package world;

public class Entity {
    public double rotationYaw;
    public double rotationPitch;

    public double ridingOffset;

    public double getRidingOffset() {
        return this.ridingOffset;
    }

    public double x;
    public double y;
    public double z;

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int entityId;
    public boolean onGround;

    /** Position, yaw and pitch (degrees) a tick ago, and yaw and pitch now, for drawing between ticks. */
    public double prevX;
    public double prevY;
    public double prevZ;
    public float prevYaw;
    public float yaw;
    public float prevPitch;
    public float pitch;

    /** Where the entity is at the given part of the tick, between its position a tick ago and now. */
    public app.render5.Vec3 getPosition(float partialTicks) {
        return new app.render5.Vec3(this.prevX + (this.x - this.prevX) * partialTicks,
                this.prevY + (this.y - this.prevY) * partialTicks, this.prevZ + (this.z - this.prevZ) * partialTicks);
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    /** How wide and how tall the entity is. */
    public double width;
    public double height;

    public float getHeight() {
        return (float) this.height;
    }

    /** The box the entity takes up: width across, centred on its position, and height up from its feet. */
    public app.curve10.BoundingBox getBoundingBox() {
        double half = this.width / 2.0;
        return new app.curve10.BoundingBox(this.x - half, this.y, this.z - half, this.x + half, this.y + this.height, this.z + half);
    }
}
