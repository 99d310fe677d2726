package app.render4;

import app.curve12.Marker;
import app.curve7.TimeWindowScore;
import app.curve9.AbstractEntityGroup;
import app.search.NodeBox;
import app.search.sorted.MobEntity;
import app.search5.Config;
import curve.CurveSampler;
import java.util.Random;

public class World extends AbstractEntityGroup {
    /** Ticks the mob lives for once spawned. */
    public int lifetime;

    public World() {
    }

    public void applyMute(boolean flag) {
    }

    public MobEntity createChild(MobEntity mobEntity) {
        return null;
    }

    public double getMountedHeightOffset() {
        return 0.0D;
    }

    public Random getRandom() {
        return this.random;
    }

    public CurveSampler getStatus() {
        return null;
    }

    public void prepareLayer(Object object, TimeWindowScore timeWindowScore, NodeBox nodeBox, Marker marker, Config config) {
    }

    public void setActive(boolean flag) {
    }

    public void setCapacity(int i) {
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void spawn() {
    }
}
