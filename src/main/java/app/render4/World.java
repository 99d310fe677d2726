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
    public long entities;

    public Object lifetime;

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
        return null;
    }

    public Object getSeed() {
        return null;
    }

    public CurveSampler getStatus() {
        return null;
    }

    public Integer getX() {
        return null;
    }

    public double getY() {
        return 0.0D;
    }

    public Double getZ() {
        return null;
    }

    public void prepareLayer(Object object, TimeWindowScore timeWindowScore, NodeBox nodeBox, Marker marker, Config config) {
    }

    public void setActive(boolean flag) {
    }

    public void setCapacity(int i) {
    }

    public void setPosition(Object object, Object object2, Object object3) {
    }

    public void spawn() {
    }
}
