package app.cache.loader;

import app2.cache.loader.SampleStore;
import app.curve.TextProvider;
import app.curve18.Direction;
import app.text.layout.Vector3;

public class Entity {
    public double experienceLevel;
    public boolean spectator;
    public boolean alive;
    public boolean pending;
    public boolean sneaking;
    public boolean ignored;
    public Vector3 position;
    public TextProvider provider;
    public boolean valid;
    public Direction facing;

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isPending() {
        return this.pending;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean isIgnored() {
        return this.ignored;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public void setProvider(TextProvider textProvider) {
        this.provider = textProvider;
    }

    public boolean isValid() {
        return this.valid;
    }

    public Direction getFacing() {
        return this.facing;
    }

    public Vector3 blockPos;
    public double tickCount;

    public Vector3 getBlockPos() {
        return this.blockPos;
    }

    public double getTickCount() {
        return this.tickCount;
    }

    public double yaw;

    public double getYaw() {
        return this.yaw;
    }

    public SampleStore state;

    public void setState(SampleStore sampleStore) {
        this.state = sampleStore;
    }
}
