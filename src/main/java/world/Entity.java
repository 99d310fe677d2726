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

    /** The box the entity takes up: width across, centred on its position, and height up from its feet. */
    public app.curve10.BoundingBox getBoundingBox() {
        double half = this.width / 2.0;
        return new app.curve10.BoundingBox(this.x - half, this.y, this.z - half, this.x + half, this.y + this.height, this.z + half);
    }
}
