package app;

public class Entity {
    public double x;
    public double y;
    public double z;
    public boolean removed;
    public boolean spectator;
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

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public boolean world;

    /** The box the entity takes up where it stands; null while it has none. */
    public math.BoundingBox box;

    /** Where the entity stands, as the box it takes up there. */
    public math.BoundingBox getPosition() {
        return this.box;
    }

    /** The server world the entity was last sent to; null while it has not moved between worlds. */
    public engine.server.ServerContext destination;

    /** Moves the entity into the given server world. */
    public void teleportTo(engine.server.ServerContext target) {
        this.destination = target;
    }
}
